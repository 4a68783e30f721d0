/*
 * Shows the itinerary's flight cards for changing a flight and turns taps into navigation events.
 * ITINChangeFlightContent holds no state: it draws an app bar, a from/to heading, one card per
 * flight and an optional award-details link, and reports each tap as a BasicDestination.
 * ITINChangeFlightScreen feeds it the view model's routeLabel, cards and hasPrevious, then maps
 * each BasicDestination to a CalendarDayItem for navigationEvent. A RemoveFlight tap on a card the
 * view model reports as departing within 24 hours goes through a confirmation dialog first.
 */
package com.prinodex.mazu.ui.booking.multicity.itin.changeflight

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import booking.multicity.promotion.SelectFlightCard
import com.prinodex.mazu.core.model.local.flightdetails.FlightDetail
import com.prinodex.cale.R
import app.ui.common.MazuAppBar
import app.ui.common.PopupDialogData
import app.ui.common.MazuScaffold
import app.ui.common.rememberMazuPopupDialogState
import app.multicity.ITINChangeFlightCardData
import app.multicity.MultiCityFlightCardsViewModel
import app.chars.clickableRippleless
import app.theme.AppColors
import app.theme.AppTypography

@Composable
fun ITINChangeFlightContent(
    title: String,
    flightCardList: List<ITINChangeFlightCardData>,
    showAwardDetails: Boolean,
    modifier: Modifier = Modifier,
    event: (BasicDestination) -> Unit
) {
    // The Surface fills the screen with Modifier.fillMaxSize, while the caller's modifier is
    // applied to the LazyColumn and the award footer instead.
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = AppColors.pageBackground,
        content = {
            Column {
                // The right icon reports ChooseClick and the left reports BackClick, which the
                // screen turns into CloseFlow and Back respectively.
                MazuAppBar(
                    title = title,
                    showLeftIcon = true,
                    showRightIcon = true,
                    rightIcon = { event(BasicDestination.ChooseClick) },
                    leftIcon = { event(BasicDestination.BackClick) }
                )
                // With an empty list only the app bar is drawn; this guard also keeps first()
                // below from throwing NoSuchElementException.
                if (flightCardList.isNotEmpty()) {
                    // weight(1f) gives the list the height left over in the Column after the app
                    // bar and footer, so the award footer stays at the bottom while the cards
                    // scroll.
                    LazyColumn(
                        modifier = modifier
                            .weight(1f)
                            .padding(top = 28.dp)
                    ) {
                        item {
                            // The heading uses only the first card's departure and arrival city
                            // names, inserted in that order into the cp_from_to format string.
                            Text(
                                text = String.format(
                                    stringResource(id = R.string.cp_from_to),
                                    flightCardList.first().flight.departureCityName,
                                    flightCardList.first().flight.arrivalCityName
                                ),
                                modifier = Modifier
                                    .padding(bottom = 12.dp)
                                    .padding(horizontal = 16.dp),
                                style = AppTypography.sectionTitle()
                            )
                        }
                        // flightIndex serves as the item key, so it must be unique across the
                        // list; LazyColumn throws on duplicate keys.
                        items(flightCardList, key = { it.flightIndex }) { flightCard ->
                            SelectFlightCard(
                                flightCardData = flightCard.flight,
                                onFlightInfoClick = { event(BasicDestination.SelectFlight(flightCard.flightDetails)) },
                                onCarbonEmissionsClick = { event(BasicDestination.ViewDetails(flightCard)) },
                                modifier = Modifier
                                    .padding(bottom = 28.dp)
                                    .padding(horizontal = 16.dp),
                                onSelectClick = { event(BasicDestination.RemoveFlight(flightCard)) }
                            )
                        }
                        item {
                            // A trailing spacer the height of the navigation bar lets the last
                            // card scroll clear of the system bar.
                            Spacer(modifier = Modifier.navigationBarsPadding())
                        }
                    }

                    // The screen fills showAwardDetails from viewModel.hasPrevious, so the footer
                    // appears only when that flag is true.
                    if (showAwardDetails) {
                        Column(
                            modifier = modifier
                                .fillMaxWidth()
                                .background(AppColors.smoke)
                                .padding(horizontal = 16.dp)
                                .padding(top = 17.dp, bottom = 20.dp)
                        ) {
                            Text(
                                text = stringResource(id = R.string.lb_award_details),
                                modifier = Modifier.clickableRippleless { event(
                                    BasicDestination.AwardDetails) },
                                textDecoration = TextDecoration.Underline,
                                style = AppTypography.linkText()
                            )
                        }
                    }
                }
            }
        }
    )
}

@Composable
fun ITINChangeFlightScreen(
    viewModel: MultiCityFlightCardsViewModel,
    modifier: Modifier = Modifier,
    navigationEvent: (CalendarDayItem) -> Unit,
) {
    // The context is captured here because the event lambda runs outside composition, where
    // stringResource cannot be called, so dialog text is read with context.getString.
    val context = LocalContext.current
    // The dialog state is remembered across recompositions and handed to MazuScaffold, so show()
    // below displays the dialog inside that scaffold.
    val alertDialogState = rememberMazuPopupDialogState()

    MazuScaffold(
        dialogState = alertDialogState,
        content = {
            ITINChangeFlightContent(
                title = viewModel.routeLabel,
                flightCardList = viewModel.cards,
                showAwardDetails = viewModel.hasPrevious,
                modifier = modifier,
                event = {
                    when (it) {
                        BasicDestination.BackClick -> {
                            navigationEvent(CalendarDayItem.Back)
                        }

                        BasicDestination.ChooseClick -> {
                            navigationEvent(CalendarDayItem.CloseFlow)
                        }

                        is BasicDestination.RemoveFlight -> {
                            // Departures within 24 hours need confirmation first
                            if (viewModel.isDepartureWithin24Hours(it.flightCard.flightIndex)) {
                                // Confirming sends the same FlightSelected event as the else
                                // branch; the secondary action is empty, so dismissing leaves the
                                // screen as it was.
                                alertDialogState.show(
                                    data = PopupDialogData(
                                        title = context.getString(R.string.alert_departure_less_than_24_hours_title),
                                        message = context.getString(R.string.alert_departure_less_than_24_hours_content)
                                    ),
                                    primaryAction = {
                                        navigationEvent(CalendarDayItem.FlightSelected(it.flightCard))
                                    },
                                    secondaryAction = {  }
                                )
                            } else {
                                navigationEvent(CalendarDayItem.FlightSelected(it.flightCard))
                            }
                        }

                        is BasicDestination.ViewDetails -> {
                            // filterIsInstance keeps only FlightDetail elements before the carbon
                            // data is built; for example, a list holding two FlightDetail items
                            // and one other object passes two.
                            navigationEvent(CalendarDayItem.CarbonEmissions(viewModel.buildCarbonEmissionsData(it.flightCard.flightDetails.filterIsInstance<FlightDetail>())))
                        }

                        BasicDestination.AwardDetails -> {
                            navigationEvent(CalendarDayItem.SelectingDetail)
                        }

                        is BasicDestination.SelectFlight -> {
                            // The same FlightDetail filtering is applied before opening the flight
                            // details destination.
                            navigationEvent(CalendarDayItem.FlightDetails(it.flightDetails.filterIsInstance<FlightDetail>()))
                        }
                    }
                },
            )
        },
    )
}
