/*
 * Renders a scrollable terms screen and opens the document a tapped row refers to. TermsScreen
 * gets a TermsViewModel from Koin and passes its state to TermsContentScreen. TermsContentScreen
 * draws an app bar and one MoreItem row per entry in state.items, with a divider between rows. A
 * tap passes the row's MoreItemType to openTermsUrl, which resolves that type's URL string
 * resource and opens it with openCustomTab. Only six types are mapped, so any other type placed in
 * state.items throws when tapped.
 */
package terms

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.binding2.getTransformedString
import app.binding2.openCustomTab
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.more.MoreItemType
import app.ui.common.MazuAppBar
import app.more.MoreItem
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import org.koin.androidx.compose.koinViewModel
import app.theme.AppColors

@Composable
private fun TermsContentScreen(
    state: TermsState,
    navigator: DestinationsNavigator
) {
    // Context is captured during composition because the click lambdas run outside composition,
    // where LocalContext cannot be read.
    val context = LocalContext.current
    Surface(color = AppColors.navy) {
        Column {
            MazuAppBar(
                navigator = navigator,
                title = stringResource(R.string.lb_terms_title),
                showLeftIcon = true
            )
            // The padding comes before verticalScroll, so it stays outside the scrolling area and
            // the rows scroll within it.
            Column(
                modifier = Modifier
                    .padding(top = 32.dp)
                    .padding(horizontal = dimensionResource(R.dimen.horizontal_space))
                    .verticalScroll(rememberScrollState())
            ) {
                // Items List
                Column(
                    modifier = Modifier
                        .background(AppColors.ink)
                ) {
                    val items = state.items
                    items.forEachIndexed { index, item ->
                        MoreItem(moreItemType = item, onClick = { context.openTermsUrl(it) })
                        // Dividers go only between rows: with three items, indices 0 and 1 get one
                        // and index 2, the lastIndex, gets none, while an empty list draws no rows
                        // or dividers.
                        if (index != items.lastIndex) {
                            Divider(
                                modifier = Modifier.padding(horizontal = 17.dp),
                                color = AppColors.navy,
                                thickness = 1.dp
                            )
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun TermsScreen(
    navigator: DestinationsNavigator
) {
    val viewModel: TermsViewModel = koinViewModel()
    TermsContentScreen(
        state = viewModel.state,
        navigator = navigator
    )
}

private fun Context.openTermsUrl(type: MoreItemType) {
    // Each branch resolves its URL through getTransformedString before the tab is opened; any type
    // without a branch throws IllegalArgumentException instead of opening a page.
    val url = when (type) {
        MoreItemType.TERMS_CONDITION_OF_CARRIAGE -> getTransformedString(R.string.url_condition_of_carriage)
        MoreItemType.TERMS_RAMP_CONTINGENCY_PLAN -> getTransformedString(R.string.url_terms_ramp_plan)
        MoreItemType.TERMS_APP_TERMS_OF_USE -> getTransformedString(R.string.url_terms_intellectual_property)
        MoreItemType.TERMS_COOKIES_USAGE_POLICY -> getTransformedString(R.string.url_terms_cookie_policy)
        MoreItemType.TERMS_PRIVACY_POLICY -> getTransformedString(R.string.url_terms_privacy_policy)
        MoreItemType.TERMS_CUSTOMER_SERVICES_PROMISE -> getTransformedString(R.string.url_customer_service_promise)
        else -> throw IllegalArgumentException()
    }
    openCustomTab(url)
}
