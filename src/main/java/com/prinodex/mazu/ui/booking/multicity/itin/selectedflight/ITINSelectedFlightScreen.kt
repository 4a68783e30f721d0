/*
 * Shows the multi-city itinerary summary: the chosen fare family, one numbered card per selected
 * bound, and a bottom bar with the total price. ITINSelectFlightScreen reads its data from
 * MultiCityViewModel during composition and passes it to the stateless ITINSelectFlightContent.
 * The content reports taps as SelectedFlightAction values. The screen turns each one into an
 * ITINSelectedFlightAction for the host, sometimes after changing view-model state or asking for
 * confirmation in a popup. FlightCard draws one bound with its heading and an optional mixed-cabin
 * note.
 */
package com.prinodex.mazu.ui.booking.multicity.itin.selectedflight

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.prinodex.cale.R
import app.theme.AppColors
import app.theme.AppTypography
import app.ui.common.MazuAppBar
import app.ui.common.MazuScaffold
import app.ui.common.PopupDialogData
import app.chars.clickableSingle
import app.ui.common.rememberMazuPopupDialogState
import app.flights.FareFamilyUIData
import app.flights.MultiCityViewModel
import app.flights.TotalPriceData
import com.prinodex.mazu.core.model.local.booking.multicity.FlightCardData
import com.prinodex.mazu.ui.booking.multicity.promotion.PromotionAction
import com.prinodex.mazu.ui.booking.multicity.promotion.PromotionBottomBar
import booking.multicity.promotion.CompleteFlightCard

/**
 * Reads the fare, bounds and price from the view model on each recomposition and turns every
 * SelectedFlightAction from the content into a navigation event, so the content itself never
 * touches the view model.
 */
@Composable
fun ITINSelectFlightScreen(
    viewModel: MultiCityViewModel,
    modifier: Modifier = Modifier,
    navigationEvent: (ITINSelectedFlightAction) -> Unit,
) {
    // The dialog state is remembered across recompositions and handed to MazuScaffold; the pending
    // alert and the fare-change confirmation are both shown through it.
    val popupDialogState = rememberMazuPopupDialogState()
    val context = LocalContext.current

    // Keyed on Unit, this effect runs once when the screen enters composition, so only an alert
    // already set on the view model at that moment is shown here. The primary button clears
    // viewModel.alert, so a later return to this screen does not show it again.
    LaunchedEffect(Unit) {
        viewModel.alert?.let { data ->
            popupDialogState.show(data, primaryAction = { viewModel.alert = null })
        }
    }

    MazuScaffold(dialogState = popupDialogState) {
        ITINSelectFlightContent(
            fareFamilyUIData = viewModel.getFareSummary(),
            boundList = viewModel.getFlightsData(),
            totalPriceData = viewModel.getTotalPriceData(),
            modifier = modifier,
            event = {
                when (it) {
                    // The app bar's close button is reported to the host as Close, and its back
                    // arrow, below, as Back.
                    SelectedFlightAction.Close -> navigationEvent.invoke(ITINSelectedFlightAction.Close)
                    SelectedFlightAction.GoBack -> navigationEvent.invoke(ITINSelectedFlightAction.Back)
                    is SelectedFlightAction.ChangeFlight -> {
                        // boundIndex is the zero-based list position (the card labelled "2." sends
                        // 1); the result of clearSelectionFrom is passed unchanged to the host
                        // inside ClearFlightSelection.
                        val clearedSelectionFrom = viewModel.clearSelectionFrom(it.boundIndex)
                        navigationEvent.invoke(ITINSelectedFlightAction.ClearFlightSelection(clearedSelectionFrom))
                    }

                    SelectedFlightAction.GoDetail -> {
                        navigationEvent.invoke(ITINSelectedFlightAction.OpenDetail)
                    }

                    SelectedFlightAction.OnBtnNextStepClick -> {
                        // Order matters: a non-empty airport list takes precedence over passenger
                        // entry. Login is read from the view model at tap time. Both passenger
                        // branches pass the same data and differ only in the action type.
                        val airports = viewModel.routeAirports
                        if (airports.isNotEmpty()) {
                            navigationEvent.invoke(ITINSelectedFlightAction.ShowRouteAirports(airports))
                        } else if (viewModel.isLoggedIn()) {
                            navigationEvent.invoke(
                                ITINSelectedFlightAction.ShowSavedPassengerInfo(
                                    viewModel.getPassengerInfo(),
                                    viewModel.getBookingPaxInfo()
                                )
                            )
                        } else {
                            navigationEvent.invoke(
                                ITINSelectedFlightAction.ShowPassengerInfo(
                                    viewModel.getPassengerInfo(),
                                    viewModel.getBookingPaxInfo()
                                )
                            )
                        }
                    }

                    SelectedFlightAction.ChangeFareFamily -> {
                        // Changing the fare family asks for confirmation first: only the primary
                        // button sends ChangeFareEvent, and the secondary action runs no code of
                        // its own.
                        popupDialogState.show(
                            data = PopupDialogData(
                                title = context.getString(R.string.alert_itin_change_fare_family_title),
                                message = context.getString(R.string.alert_itin_change_fare_family)
                            ), primaryAction = { navigationEvent.invoke(ITINSelectedFlightAction.ChangeFareEvent) },
                            secondaryAction = {},
                        )
                    }
                }
            })
    }
}

/**
 * Takes plain data and reports every tap through event; its only own state is the scroll position
 * of the card list.
 */
@Composable
internal fun ITINSelectFlightContent(
    fareFamilyUIData: FareFamilyUIData,
    boundList: List<FlightCardData>,
    totalPriceData: TotalPriceData,
    modifier: Modifier = Modifier,
    event: (SelectedFlightAction) -> Unit,
) {
    Surface(modifier = Modifier.fillMaxSize(), color = AppColors.ink) {
        Column {
            MazuAppBar(
                title = stringResource(R.string.lb_itin_selected_all_flight_title),
                showLeftIcon = true,
                showRightIcon = true,
                leftIcon = { event(SelectedFlightAction.GoBack) },
                rightIcon = { event(SelectedFlightAction.Close) },
            )
            // weight(1f) gives this column the height left between the app bar and
            // PromotionBottomBar, so the cards scroll while the bar stays at the bottom. The
            // caller's modifier is applied here, not to the Surface.
            Column(modifier.weight(1f).verticalScroll(rememberScrollState())) {
                Column(Modifier.padding(top = 24.dp).padding(horizontal = 16.dp)) {
                    // Modifier order sets the spacing: the first padding lies outside the
                    // background and separates the fare box from the cards, while the padding
                    // after background sits inside the coloured area.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 22.dp)
                            .background(AppColors.cardBackground)
                            .padding(top = 15.dp, bottom = 18.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Text(
                            text = stringResource(R.string.lb_itin_fare_product),
                            style = AppTypography.label
                        )
                        Text(
                            modifier = Modifier.padding(top = 5.dp, bottom = 30.dp),
                            text = fareFamilyUIData.fareName,
                            style = AppTypography.CabinTitle,
                        )
                        // The Change pill uses clickableSingle and sends ChangeFareFamily, which
                        // the screen turns into a confirmation dialog rather than navigating at
                        // once.
                        Box(
                            Modifier
                                .background(AppColors.stone, RoundedCornerShape(12.dp))
                                .padding(horizontal = 30.dp, vertical = 3.dp)
                                .clickableSingle { event(SelectedFlightAction.ChangeFareFamily) },
                        ) {
                            Text(text = stringResource(R.string.btn_change), style = AppTypography.button)
                        }
                    }
                    // Cards are labelled from 1, while ChangeFlight carries the zero-based index
                    // i; an empty boundList leaves only the fare box on screen.
                    boundList.forEachIndexed { i, cardData ->
                        FlightCard(
                            i + 1,
                            modifier = Modifier.padding(bottom = 28.dp),
                            data = cardData,
                            onClick = { event(SelectedFlightAction.ChangeFlight(i)) }
                        )
                    }
                }
            }
            PromotionBottomBar(
                totalPrice = totalPriceData.totalPrice,
                currency = totalPriceData.currency,
                buttonText = stringResource(R.string.btn_next_step_passenger_info),
                onAction = { action ->
                    when (action) {
                        // Continue on the bottom bar sends GoDetail, which the screen maps to
                        // OpenDetail; Skip sends OnBtnNextStepClick, which leads to the airport or
                        // passenger step.
                        PromotionAction.Continue -> event(SelectedFlightAction.GoDetail)
                        PromotionAction.Skip -> event(SelectedFlightAction.OnBtnNextStepClick)
                    }
                },
            )
        }
    }
}

/**
 * Draws one bound as a numbered heading, an optional mixed-cabin note and a CompleteFlightCard,
 * which receives onClick unchanged.
 */
@Composable
private fun FlightCard(
    index: Int,
    data: FlightCardData,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The cp_from_to template is filled with the departure city as the first argument and the
    // arrival city as the second.
    val detail = String.format(
        stringResource(R.string.cp_from_to), data.departureCityName, data.arrivalCityName
    )
    Column(modifier = modifier) {
        // index arrives already one-based from the caller, so for index 3 the heading is "3. "
        // followed by the formatted route.
        Text(
            modifier = Modifier.padding(bottom = 12.dp),
            text = "$index. $detail",
            style = AppTypography.title
        )
        // The note appears only for mixed-cabin bounds; data.cabins is the single format argument
        // passed to cp_init_includes_multiple_classes.
        if (data.isMixedCabin) {
            Row(modifier = Modifier.padding(bottom = 9.dp)) {
                // A null contentDescription marks the icon as decorative for accessibility, and
                // Color.Unspecified leaves the drawable's own colours untinted.
                Icon(
                    painter = painterResource(R.drawable.icon_28_px_info),
                    contentDescription = null,
                    tint = Color.Unspecified
                )
                Text(
                    modifier = Modifier.padding(start = 9.dp),
                    text = String.format(
                        stringResource(R.string.cp_init_includes_multiple_classes),
                        data.cabins
                    ),
                    style = AppTypography.caption
                )
            }
        }
        CompleteFlightCard(data, onClick = onClick)
    }
}
