/*
 * Draws a rules page. The entry composable resolves a view model and a RedeemAction registered
 * under the manager name, lets that action fill the view model, then collects the view model's UI
 * state and renders it. showContent adds an app bar and picks a layout by redeem type. PARTNER
 * renders a list of partner rules given as plain strings. Any other value, including null, renders
 * three fixed title/content pairs looked up from string resource IDs. Both layouts scroll
 * vertically and share the same spacing and dimmed text styling.
 */
package app.dravelia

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
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import com.prinodex.mazu.core.model.RedeemType
import app.ui.common.MazuAppBar
import app.ui.common.VerticalSpacer
import app.theme.AppColors
import app.theme.AppTypography
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named

/**
 * argsManager must name a registered RedeemAction, or Koin resolution fails when this
 * composes.
 */
@Composable
fun DraveLiaRuleScreen(
    navController: NavController,
    argsManager: String,
    airlineCode: String?,
    redeemType: RedeemType?
) {
    // Resolve the ViewModel using Koin
    val viewModel: DraveLiaRuleViewModel = koinViewModel()

    // Resolve the presenter registered under the manager name, with the resolved ViewModel
    val presenter = koinInject<RedeemAction>(qualifier = named(argsManager)) {
        // The action receives the same view model instance that is observed below, along with the
        // airline code and redeem type, so whatever it writes into that view model reaches
        // uiState.
        parametersOf(viewModel, airlineCode, redeemType)
    }

    // Load rules into the ViewModel on each composition
    presenter.execute()

    // Observe UI state
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // The redeem type argument, not the UI state, decides which layout is drawn.
    showContent(uiState, navController, redeemType)
}

/**
 * The defaults let callers pass only the state. A defaulted controller comes from
 * rememberNavController, so it is a new one and separate from the screen's own.
 */
@Composable
private fun showContent(
    uiState: DraveLiaRuleUiState,
    navController: NavController = rememberNavController(),
    redeemType: RedeemType? = null
) {
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = AppColors.ink,
    ) {
        Column {
            // Top bar
            MazuAppBar(
                navController = navController,
                titleRes = uiState.appbarTitle,
                showLeftIcon = true
            )
            // Show content based on redeem type
            when (redeemType) {
                // Only PARTNER takes the list-driven layout.
                RedeemType.PARTNER -> {
                    showPartnerContent(uiState)
                }
                else -> {
                    // Any other value, and null, lands here, so each of the six rule fields in
                    // uiState must be a real string resource ID for stringResource to resolve.
                    showJxContent(uiState)
                }
            }
        }
    }
}

@Composable
private fun showJxContent(uiState: DraveLiaRuleUiState) {
    // verticalScroll lets long rule text scroll within the page, and the 32 dp side padding keeps
    // text away from the edges.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .fillMaxHeight()
            .padding(horizontal = 32.dp),
    ) {
        // Each rule adds a title, a spacer, a content block and another spacer. With one leading
        // spacer, three rules give seven 20 dp spacers in total.
        VerticalSpacer(height = 20.dp)

        // Rule 1
        Text(
            text = stringResource(uiState.ruleTitle1),
            modifier = Modifier.fillMaxWidth().alpha(0.6f),
            style = AppTypography.title
        )

        VerticalSpacer(height = 20.dp)

        Text(
            text = stringResource(uiState.ruleContent1),
            modifier = Modifier.fillMaxWidth().alpha(0.6f),
            style = AppTypography.body
        )

        VerticalSpacer(height = 20.dp)

        // Rule 2
        Text(
            text = stringResource(uiState.ruleTitle2),
            modifier = Modifier.fillMaxWidth().alpha(0.6f),
            style = AppTypography.title
        )

        VerticalSpacer(height = 20.dp)

        Text(
            text = stringResource(uiState.ruleContent2),
            modifier = Modifier.fillMaxWidth().alpha(0.6f),
            style = AppTypography.body
        )

        VerticalSpacer(height = 20.dp)

        // Rule 3
        Text(
            text = stringResource(uiState.ruleTitle3),
            modifier = Modifier.fillMaxWidth().alpha(0.6f),
            style = AppTypography.title
        )

        VerticalSpacer(height = 20.dp)

        Text(
            text = stringResource(uiState.ruleContent3),
            modifier = Modifier.fillMaxWidth().alpha(0.6f),
            style = AppTypography.body
        )

        VerticalSpacer(height = 20.dp)
    }
}

@Composable
private fun showPartnerContent(uiState: DraveLiaRuleUiState) {
    // Partner titles and contents are used as strings directly, so no resource lookup happens in
    // this layout.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .fillMaxHeight()
            .padding(horizontal = 32.dp),
    ) {
        VerticalSpacer(height = 20.dp)

        // Dynamic partner rules
        uiState.partnerRules.forEach { rule ->
            Text(
                text = rule.title,
                modifier = Modifier.fillMaxWidth().alpha(0.6f),
                style = AppTypography.title
            )

            // Each partner rule adds two spacers, so n rules plus the leading spacer give 2n+1.
            // With an empty list, only that first 20 dp spacer is drawn.
            VerticalSpacer(height = 20.dp)

            Text(
                text = rule.content,
                modifier = Modifier.fillMaxWidth().alpha(0.6f),
                style = AppTypography.body
            )

            VerticalSpacer(height = 20.dp)
        }
    }
}
