/*
 * Builds the special-assistance screen from SpecialAssistanceViewModel's state flows and sends
 * every user action back as a SpecialAssistanceEvent through one handler. That handler turns the
 * back, toggle, confirm and passenger-change events into view model calls and passes every other
 * event to onUiEvent. The pager reports the page shown as the selected passenger. Each option row
 * collects its own reviewed, confirmed and status-text flows, so a change to one option redraws
 * only that row.
 */
package app.mytrip.assistance

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import app.chars.clickableSingle
import app.core2.PassengerFormatter
import app.mytrip.servicepayment.ServicesBottomPaymentContainer
import app.mytrip.servicepayment.ServicesCommonTopContainer
import app.theme.AppColors
import app.theme.AppTypography
import app.ui.common.MazuAppBar
import app.ui.common.MazuScaffold
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.mytrip.PassengerItemData
import org.koin.androidx.compose.koinViewModel
import passenger.PassengerCard

/**
 * Special-assistance screen of one flight: the route, a pager of the trip's passengers, the four
 * assistance options of the passenger shown, and the summary with the confirm button.
 *
 * The view model is the one ServicesSpecialAssistanceFragment created with the flight and the
 * shared MyTripViewModel; the fragment handles the info and order-summary events.
 */
@Composable
fun ServicesSpecialAssistanceScreen(navController: NavController) {
    // koinViewModel returns the instance held by the current ViewModelStoreOwner, so recomposition
    // reuses the same view model.
    val viewModel: SpecialAssistanceViewModel = koinViewModel()
    val state = viewModel.uiState
    // Every child gets this one lambda; events with no branch below, such as the info and
    // order-summary clicks, fall through to onUiEvent.
    val onEvent: (SpecialAssistanceEvent) -> Unit = { event ->
        when (event) {
            // The Boolean that popBackStack returns is ignored.
            SpecialAssistanceEvent.OnBackPressed -> navController.popBackStack()
            is SpecialAssistanceEvent.OnSpecialAssistanceItemClicked -> viewModel.onItemToggled(event.state)
            SpecialAssistanceEvent.OnConfirmClicked -> viewModel.submitAssistance()
            is SpecialAssistanceEvent.UpdateSelectedPassengerData -> viewModel.selectTraveler(event.index)
            else -> viewModel.onUiEvent(event)
        }
    }

    // The loading flag is collected only while the lifecycle is at least STARTED.
    MazuScaffold(isLoading = state.isLoading.collectAsStateWithLifecycle().value) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(AppColors.ink),
        ) {
            // The right icon acts as the back action and sends OnBackPressed.
            MazuAppBar(
                title = state.routeText.collectAsStateWithLifecycle().value,
                showRightIcon = true,
                rightIcon = { onEvent(SpecialAssistanceEvent.OnBackPressed) },
            )
            ServicesCommonTopContainer(
                state = state.specialServiceItem,
                onInfoClick = { onEvent(SpecialAssistanceEvent.OnSpecialAssistanceInfoClicked) },
            )
            // Sits outside the scrolling column, so the passenger cards stay in view while the
            // options scroll.
            SpecialAssistancePassengerPager(
                passengers = state.passengerInfos.collectAsStateWithLifecycle().value,
                onEvent = onEvent,
            )
            // Only the options scroll; the app bar, pager and summary keep their place.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 16.dp)
                    .verticalScroll(rememberScrollState()),
            ) {
                // The rows come in a fixed order: blind, deaf, wheelchair, seat. Each row has its
                // own state object, which is what a click passes back.
                listOf(state.blindItem, state.deafItem, state.wheelchairItem, state.seatItem).forEach { item ->
                    SpecialAssistanceItem(item = item, onEvent = onEvent)
                }
            }
            // Below the weighted column, so it stays at the bottom of the screen.
            ServicesBottomPaymentContainer(
                state = state.summaryItem,
                onOrderSummaryClicked = { onEvent(SpecialAssistanceEvent.OnOrderSummaryClicked) },
                onConfirmClick = { onEvent(SpecialAssistanceEvent.OnConfirmClicked) },
            )
        }
    }
}

@Composable
private fun SpecialAssistancePassengerPager(
    passengers: List<PassengerItemData>,
    onEvent: (SpecialAssistanceEvent) -> Unit,
) {
    // With no passengers, the pager state and the page effect are skipped, so no
    // UpdateSelectedPassengerData is sent until passengers arrive.
    if (passengers.isEmpty()) return
    // The page count is a lambda, so the pager follows the passenger list's size without a new
    // state.
    val pagerState = rememberPagerState(initialPage = 0) { passengers.size }
    // The page shown is the selected traveler; page 0 is reported on entry.
    LaunchedEffect(pagerState) {
        // snapshotFlow emits the current page when collection starts and then only when the page
        // changes; settling on the same page again sends nothing.
        snapshotFlow { pagerState.currentPage }.collect { page ->
            onEvent(SpecialAssistanceEvent.UpdateSelectedPassengerData(page))
        }
    }
    HorizontalPager(
        state = pagerState,
        modifier = Modifier
            .fillMaxWidth()
            .background(AppColors.navy),
        contentPadding = PaddingValues(horizontal = 12.dp, vertical = 9.dp),
    ) { page ->
        val item = passengers[page]
        // joinName gets the last name first, then the first name; a null infant name is shown as
        // an empty string.
        PassengerCard(
            title = stringResource(R.string.lb_passenger),
            name = PassengerFormatter.joinName(item.lastName, item.firstName),
            infantName = item.infantName.orEmpty(),
            isError = item.isError,
        )
    }
}

/**
 * One option row. It can be tapped only while the option is open to the traveler (reviewed), and
 * shows its confirmed mark and status text.
 */
@Composable
private fun SpecialAssistanceItem(
    item: SpecialAssistanceItemState,
    onEvent: (SpecialAssistanceEvent) -> Unit,
) {
    // When reviewed is false, the row is drawn at 0.4 opacity and clicks are ignored.
    val reviewed = item.reviewedFlow.collectAsStateWithLifecycle().value
    val confirmed = item.confirmedFlow.collectAsStateWithLifecycle().value
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 12.dp)
            .alpha(if (reviewed) 1f else 0.4f)
            .background(AppColors.navy, RoundedCornerShape(4.dp))
            .clickableSingle(enabled = reviewed) {
                // The whole item state goes to onItemToggled, which picks the option from it.
                onEvent(SpecialAssistanceEvent.OnSpecialAssistanceItemClicked(item))
            },
    ) {
        // With no icon resource the row starts straight with the text column.
        item.iconRes?.let {
            Icon(
                painter = painterResource(it),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(start = 12.dp, top = 12.dp, bottom = 12.dp),
                tint = Color.Unspecified,
            )
        }
        // The weight takes the remaining width, which keeps the check mark at the row's right end.
        Column(
            modifier = Modifier
                .weight(1f)
                .align(Alignment.CenterVertically)
                .padding(horizontal = 12.dp),
        ) {
            Text(text = stringResource(item.textRes), style = AppTypography.title)
            // textFlow holds a string resource id, so a change of status re-resolves the text
            // here.
            Text(text = stringResource(item.textFlow.collectAsStateWithLifecycle().value), style = AppTypography.body)
        }
        // Orange when the option is confirmed, grey otherwise.
        Icon(
            painter = painterResource(if (confirmed) R.drawable.icon_16_px_select_orange else R.drawable.icon_16_px_select_space_gary),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(end = 16.dp),
            tint = Color.Unspecified,
        )
    }
}
