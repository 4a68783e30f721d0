/*
 * Builds the first-class service screen for one flight: it gets an activity-scoped MyTripViewModel
 * and a FirstClassServiceViewModel built from the fragment data, then collects that view model's
 * UI state, loading flag, effects and errors. The layout puts a passenger pager above a scrolling
 * list of service entries, and the state flags decide which entries appear. Clicks take two paths:
 * navigation-style FirstClassServiceEvent values go up through onEvent, while ShuttleEvent values
 * are handled here by calling the view model or opening a custom tab. The pager sends the visible
 * passenger to the view model through selectTraveler. The reservation-form and TPE entries pass
 * state.currentTraveler when clicked.
 */
package com.prinodex.mazu.ui.mytrip.firstclassservice

import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.PassengerType
import com.prinodex.mazu.core.model.local.mytrip.PassengerItemData
import com.prinodex.mazu.core.model.local.mytrip.firstclassservice.FirstClassServiceFragData
import com.prinodex.mazu.core.model.remote.mytrip.ItineraryOrderResp
import app.ui.common.MazuScaffold
import app.ui.common.MazuAppBar
import app.ui.common.PopupDialogData
import app.ui.common.rememberMazuPopupDialogState
import app.ui.common.VerticalSpacer
import app.binding2.getTransformedString
import app.binding2.openCustomTab
import app.mytrip.firstclass.FirstClassServiceState
import firstclass.ServiceItemData
import app.core2.PassengerFormatter
import kotlinx.coroutines.flow.collectLatest
import app.chars.clickableSingle
import apierror.MyTripViewModel
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import passenger.PassengerCard
import app.theme.AppColors
import app.theme.AppTypography

/**
 * Entry point for the screen; fragData supplies the flightId and fromToText used to build the view
 * model, and onEvent receives every event this screen does not handle itself.
 */
@Composable
fun FirstClassServiceScreen(
    fragData: FirstClassServiceFragData,
    onEvent: (FirstClassServiceEvent) -> Unit = {},
) {
    val context = LocalContext.current
    // Using the activity as the ViewModelStoreOwner gives this screen the same MyTripViewModel
    // instance as any other composable in the activity that scopes it the same way, rather than a
    // fresh one per screen.
    val myTripViewModel = koinViewModel<MyTripViewModel>(viewModelStoreOwner = context as ComponentActivity)
    // The parameters go in the order fromToText, flightId, myTripViewModel, and the Koin
    // definition for this view model must read them in that same order.
    val viewModel = koinViewModel<FirstClassServiceViewModel>(
        parameters = { parametersOf(fragData.fromToText, fragData.flightId, myTripViewModel) },
    )

    // Kept as a State object rather than a delegate, so the content below reads state.value on
    // each recomposition.
    val state = viewModel.uiState.collectAsStateWithLifecycle()
    val dialogState = rememberMazuPopupDialogState()
    val isLoading by viewModel.loadingState.collectAsState()

    // Keyed on Unit, so collection starts once while the screen stays composed. This is the second
    // half of the reservation flow started by authorizeTraveler below: an OnFirstClassAuthResult
    // effect becomes a web-view event carrying its token and travelerId, and every other effect
    // type is ignored here.
    LaunchedEffect(Unit) {
        viewModel.effects.collectLatest { event ->
            if (event is AuthEvent.OnFirstClassAuthResult) {
                onEvent(FirstClassServiceEvent.OnGoFirstClassServiceWebView(event.token, event.travelerId))
            }
        }
    }

    // Each emitted error opens the shared popup dialog; collectLatest drops handling of an older
    // error if a newer one arrives first.
    LaunchedEffect(Unit) {
        viewModel.errorStream.collectLatest { error ->
            dialogState.show(PopupDialogData(error = error))
        }
    }

    MazuScaffold(dialogState = dialogState, isLoading = isLoading) {
        // A null trip token becomes an empty string, so the TPE shuttle event always gets a
        // non-null orderToken.
        FirstClassServiceContent(
            token = myTripViewModel.tripTokenLive.value.orEmpty(),
            flightId = fragData.flightId,
            state = state.value,
            onEvent = onEvent,
            onShuttleAction = { event ->
                when (event) {
                    is ShuttleEvent.OnSecretaryServiceReservedClick -> {
                        // Nothing is returned here; the outcome comes back later through
                        // viewModel.effects, which the collector above turns into navigation.
                        viewModel.authorizeTraveler(event.traveler)
                    }
                    ShuttleEvent.OnLAXPrivateLoungeServiceClick -> {
                        // The airport entries do not go through the view model: each one resolves
                        // its URL string resource with getTransformedString and opens it in a
                        // custom tab.
                        context.openCustomTab(context.getTransformedString(R.string.url_first_class_lax_service))
                    }
                    ShuttleEvent.OnSFOShuttleReservationClick -> {
                        context.openCustomTab(context.getTransformedString(R.string.url_first_class_sfo_shuttle_service_reservation))
                    }
                    ShuttleEvent.OnSEAShuttleReservationClick -> {
                        context.openCustomTab(context.getTransformedString(R.string.url_first_class_sea_shuttle_service_reservation))
                    }
                    ShuttleEvent.OnSINShuttleReservationClick -> {
                        context.openCustomTab(context.getTransformedString(R.string.url_first_class_sin_shuttle_service_reservation))
                    }
                    ShuttleEvent.OnBKKShuttleReservationClick -> {
                        context.openCustomTab(context.getTransformedString(R.string.url_first_class_bkk_shuttle_service_reservation))
                    }
                    is ShuttleEvent.UpdateSelectedPassengerData -> {
                        // Sent by the pager whenever the visible page changes, including once for
                        // the first page.
                        viewModel.selectTraveler(event.traveler)
                    }
                }
            },
        )
    }
}

/**
 * Stateless layout that draws everything from the state passed in and forwards every click to
 * onEvent or onShuttleAction.
 */
@Composable
private fun FirstClassServiceContent(
    token: String,
    flightId: String,
    state: FirstClassServiceState,
    onEvent: (FirstClassServiceEvent) -> Unit,
    onShuttleAction: (ShuttleEvent) -> Unit = {},
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.ink),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        MazuAppBar(
            title = state.appBarTitle,
            showLeftIcon = true,
            leftIcon = { onEvent(FirstClassServiceEvent.OnBackPressed) },
        )
        // The pager sits outside the scrolling column, so it stays fixed at the top while the
        // service list scrolls under it.
        ServicesFirstClassServicePassengerContainer(
            passengers = state.travelerList,
            onEvent = onEvent,
            onShuttleAction = onShuttleAction,
        )
        VerticalSpacer(height = 24.dp)
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .verticalScroll(rememberScrollState()),
        ) {
            Text(
                text = stringResource(R.string.lb_my_trip_first_class_service_title),
                style = AppTypography.title(),
            )
            VerticalSpacer(height = 8.dp)
            Text(
                text = stringResource(R.string.lb_my_trip_first_class_service_select_depiction),
                style = AppTypography.body(),
            )
            VerticalSpacer(height = 12.dp)
            // The contact entry is passed up through onEvent, but the reservation-form entry below
            // goes through onShuttleAction, so that the traveler is authorized first.
            FirstClassServiceItem(
                item = ServiceItemData(
                    icon = R.drawable.icon_60_px_secretary,
                    label = R.string.lb_my_trip_first_class_contact_secretary,
                ),
                onClick = { onEvent(FirstClassServiceEvent.OnContactSecretaryClick) },
            )
            // The traveler comes from the state of the latest composition, which is the one last
            // reported by the pager.
            FirstClassServiceItem(
                item = ServiceItemData(
                    icon = R.drawable.icon_60_px_appointment,
                    label = R.string.lb_my_trip_first_class_service_reserved_form,
                ),
                onClick = { onShuttleAction(ShuttleEvent.OnSecretaryServiceReservedClick(state.currentTraveler)) },
            )

            // Unlike the other shuttle entries, TPE is handled by the caller and carries the order
            // token, flightId and current traveler instead of opening a fixed URL.
            if (state.showTPEShuttleService) {
                FirstClassServiceItem(
                    item = ServiceItemData(
                        icon = R.drawable.icon_60_px_car,
                        label = R.string.lb_my_trip_first_class_shuttle_reservation,
                    ),
                    onClick = {
                        onEvent(
                            FirstClassServiceEvent.OnTPEShuttleReservationClick(
                                orderToken = token,
                                flightId = flightId,
                                traveler = state.currentTraveler,
                            )
                        )
                    },
                )
            }

            // Each airport flag is checked on its own, so any number of these entries, from none
            // to all, can appear together in this order.
            if (state.showLAXPrivateLoungeService) {
                FirstClassServiceItem(
                    item = ServiceItemData(
                        icon = R.drawable.icon_60_px_concierge_service_new,
                        label = R.string.lb_first_class_lax_service,
                    ),
                    onClick = { onShuttleAction(ShuttleEvent.OnLAXPrivateLoungeServiceClick) },
                )
            }

            if (state.showSFOShuttleService) {
                FirstClassServiceItem(
                    item = ServiceItemData(
                        icon = R.drawable.icon_60_px_car,
                        label = R.string.lb_first_class_sfo_shuttle_reservation,
                    ),
                    onClick = { onShuttleAction(ShuttleEvent.OnSFOShuttleReservationClick) },
                )
            }

            if (state.showSEAShuttleService) {
                FirstClassServiceItem(
                    item = ServiceItemData(
                        icon = R.drawable.icon_60_px_car,
                        label = R.string.lb_first_class_sea_shuttle_reservation,
                    ),
                    onClick = { onShuttleAction(ShuttleEvent.OnSEAShuttleReservationClick) },
                )
            }

            if (state.showSINShuttleService) {
                FirstClassServiceItem(
                    item = ServiceItemData(
                        icon = R.drawable.icon_60_px_car,
                        label = R.string.lb_first_class_sin_shuttle_reservation,
                    ),
                    onClick = { onShuttleAction(ShuttleEvent.OnSINShuttleReservationClick) },
                )
            }

            if (state.showBKKShuttleService) {
                FirstClassServiceItem(
                    item = ServiceItemData(
                        icon = R.drawable.icon_60_px_car,
                        label = R.string.lb_first_class_bkk_shuttle_reservation,
                    ),
                    onClick = { onShuttleAction(ShuttleEvent.OnBKKShuttleReservationClick) },
                )
            }
        }
    }
}

/**
 * One tappable service row: the item's icon, its label taking the free width, and a trailing arrow
 * icon.
 */
@Composable
private fun FirstClassServiceItem(
    item: ServiceItemData,
    onClick: () -> Unit = {},
) {
    // Modifier order matters: padding comes before background and clickableSingle, so the 12 dp
    // gap above each row is neither painted ink nor clickable.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 12.dp)
            .background(AppColors.ink)
            .clickableSingle(onClick = onClick),
    ) {
        // The white rounded fill is drawn on the Row inside the ink Box, so the card sits on the
        // ink background.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppColors.white, RoundedCornerShape(4.dp)),
        ) {
            // A tint of Color.Unspecified keeps the drawable's own colors instead of applying the
            // icon tint.
            Icon(
                painter = painterResource(item.icon),
                contentDescription = null,
                modifier = Modifier
                    .padding(vertical = 16.dp)
                    .padding(start = 12.dp),
                tint = Color.Unspecified,
            )
            // weight(1f) gives the label all width the two icons leave, which keeps the arrow
            // pinned to the end even for long labels.
            Text(
                text = stringResource(item.label),
                modifier = Modifier
                    .padding(vertical = 16.dp)
                    .padding(end = 8.dp)
                    .weight(1f),
                style = AppTypography.label(),
            )
            Icon(
                painter = painterResource(R.drawable.icon_28_px_back_brown),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(end = 10.dp),
                tint = Color.Unspecified,
            )
        }
    }
}

/**
 * Pager of passenger cards that tells the caller which passenger is on screen; an empty or null
 * list leaves the screen instead.
 */
@Composable
private fun ServicesFirstClassServicePassengerContainer(
    passengers: List<ItineraryOrderResp.Traveler>?,
    onEvent: (FirstClassServiceEvent) -> Unit,
    onShuttleAction: (ShuttleEvent) -> Unit,
) {
    // Without passengers there is nothing to serve, so leave the screen.
    if (passengers.isNullOrEmpty()) {
        // LaunchedEffect makes the back event fire once for this state rather than on every
        // recomposition, and the early return skips building the pager.
        LaunchedEffect(Unit) { onEvent(FirstClassServiceEvent.OnBackPressed) }
        return
    }
    // The page count is read from passengers.size, and the pager always starts on the first
    // passenger.
    val pagerState = rememberPagerState(initialPage = 0) { passengers.size }

    // Report the passenger on the current page as the selected one.
    LaunchedEffect(pagerState) {
        // snapshotFlow emits the current page as soon as collection starts and then only when it
        // changes, so passengers[0] is reported at once and a swipe from page 0 to 1 reports
        // passengers[1].
        snapshotFlow { pagerState.currentPage }.collect { page ->
            onShuttleAction(ShuttleEvent.UpdateSelectedPassengerData(passengers[page]))
        }
    }

    HorizontalPager(
        state = pagerState,
        modifier = Modifier
            .fillMaxWidth()
            .background(AppColors.navy),
        contentPadding = PaddingValues(
            start = 12.dp,
            top = 9.dp,
            end = 12.dp,
            bottom = 9.dp,
        ),
    ) { page ->
        val item = PassengerItemData(passengers[page])
        // The traveler's type text is matched by exact, case-sensitive equality against
        // PassengerType constant names; a match yields the typed title built from that constant's
        // lokalise string, while a null type or no match falls back to the plain passenger label.
        val title = item.traveler.type
            ?.let { raw -> PassengerType.values().firstOrNull { it.name == raw } }
            ?.let { type -> stringResource(R.string.cp_passenger_with_type, stringResource(type.lokalise)) }
            ?: stringResource(R.string.lb_passenger)
        // Names are joined surname first via PassengerFormatter, and a missing infant name becomes
        // an empty string.
        PassengerCard(
            title = title,
            name = PassengerFormatter.joinName(item.lastName, item.firstName),
            infantName = item.infantName.orEmpty(),
            isError = item.isError,
        )
    }
}
