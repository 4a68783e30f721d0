/*
 * Draws the full fare rule screen: an app bar, a category picker and a scrollable description of
 * the chosen category. MelroRexRuleScreen gets a view model from Koin, seeded with the conditions,
 * and collects its conditionFlow into uiState. It passes that state to the stateless
 * MelroRexRuleContentScreen. A picker click comes back as a ConditionType event that opens a
 * single-choice dialog. Confirming a choice calls updateCondition, and the shared scroll state is
 * then reset to the top.
 */
package app.melrorex

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.fullfarerule.MelroRexConditionData
import app.ui.common.MazuAppBar
import app.ui.common.singleChoiceDialog
import app.picker.FareConditionPicker
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import app.theme.AppColors
import app.theme.AppTypography

@Composable
fun MelroRexRuleScreen(
    fareConditions: MelroRexConditionData,
    navController: NavHostController = rememberNavController(),
) {
    // parametersOf passes this screen's conditions into the view model's construction, so the view
    // model starts from the same data the dialog lists.
    val viewModel: MelroRexConditionViewModel = koinViewModel(
        parameters = { parametersOf(fareConditions) },
    )
    val scrollState = rememberScrollState()
    val coroutineScope = rememberCoroutineScope()
    // Collection runs only while the lifecycle is at least STARTED, and each new emission
    // recomposes the content with fresh picker and description text.
    val uiState by viewModel.conditionFlow.collectAsStateWithLifecycle()
    // rememberSaveable keeps the dialog open across configuration changes such as rotation.
    var isCategoryPickerExpanded by rememberSaveable { mutableStateOf(false) }

    MelroRexRuleContentScreen(
        state = uiState,
        navController = navController,
        scrollState = scrollState,
        onEvent = { type ->
            when (type) {
                // The event only sets a flag; the dialog is drawn below, outside the content
                // composable.
                ConditionType.Category -> isCategoryPickerExpanded = true
            }
        },
    )

    if (isCategoryPickerExpanded) {
        // Options follow the order of fullConditions, so the index passed to onPositive is a
        // position in that list. For example, picking the third entry gives idx 2.
        singleChoiceDialog(
            onDismiss = { isCategoryPickerExpanded = false },
            title = stringResource(R.string.btn_full_fare_rule_category),
            initialSelectedIndex = viewModel.selectedIndex,
            options = fareConditions.fullConditions.map { it.category },
            onPositive = { idx, category ->
                viewModel.updateCondition(idx, category)
                // Show the newly chosen category's description from the top.
                coroutineScope.launch {
                    // scrollTo is a suspending call, so it runs in the remembered composition
                    // scope rather than directly in the callback.
                    scrollState.scrollTo(0)
                }
            },
        )
    }
}

/**
 * Holds no state of its own: it reads only state and the passed scroll state, and reports clicks
 * through onEvent.
 */
@Composable
private fun MelroRexRuleContentScreen(
    state: MelroRexRuleUiState,
    navController: NavHostController = rememberNavController(),
    scrollState: ScrollState = rememberScrollState(),
    onEvent: (ConditionType) -> Unit = {},
) {
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = AppColors.screenBackground,
    ) {
        Column {
            MazuAppBar(
                navController = navController,
                title = stringResource(R.string.lb_full_fare_rule_title),
                showLeftIcon = true,
            )

            Column(
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp),
            ) {
                // Padding comes before background, so the picker colour fills only the area inside
                // the 16dp inset.
                Box(
                    modifier = Modifier
                        .padding(16.dp)
                        .background(AppColors.pickerBackground),
                ) {
                    FareConditionPicker(
                        subtitle = state.pickerText,
                        onClick = { onEvent(ConditionType.Category) },
                    )
                }

                // This scroll state is the one the parent resets, so a long description scrolls
                // within the remaining height and returns to the top after a new pick.
                Text(
                    text = state.fareDescription,
                    modifier = Modifier
                        .padding(start = 16.dp, top = 20.dp, end = 16.dp)
                        .fillMaxWidth()
                        .fillMaxHeight()
                        .verticalScroll(scrollState),
                    style = AppTypography.body,
                )
            }
        }
    }
}
