/*
 * Shows the selected multi-city flight bounds as a scrollable list of cards with a footer button,
 * and routes user actions to a view model or to a navigation callback. FlightCard draws one bound,
 * and WBSSelectedFlightContent lays out the app bar, the cards and the footer, turning each tap
 * into a SelectedFlightEvent. WBSSelectedFlightScreen handles those events by calling the view
 * model or by sending a SelectedFlightAction. Two effects collect the view model's error and event
 * flows: errors open a popup dialog, and a confirmed flight moves on to the next step.
 */
package com.prinodex.mazu.ui.booking.multicity.wbs.selectedflight

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.booking.multicity.FlightCardData
import app.theme.AppColors
import app.theme.AppTypography
import app.ui.common.MazuAppBar
import app.ui.common.MazuPopupDialogState
import app.ui.common.MazuScaffold
import app.ui.common.PopupDialogData
import app.chars.testTag
import app.chars.clickableSingle
import booking.multicity.promotion.CompleteFlightCard
import logging.Logger2
import kotlinx.coroutines.flow.collectLatest

/**
 * Draws one bound's heading, an optional mixed-cabin notice and the flight card. The index is
 * zero-based and is passed back unchanged in both of the card's events.
 */
@Composable
private fun FlightCard(
    index: Int,
    data: FlightCardData,
    modifier: Modifier = Modifier,
    onEvent: (SelectedFlightEvent) -> Unit
) {
    // The heading number is one-based, so index 0 shows as "1.".
    val number = (index + 1).toString()
    // The format string gets the departure city first and then the arrival city.
    val fromTo = String.format(stringResource(R.string.cp_from_to), data.departureCityName, data.arrivalCityName)

    Column( modifier = modifier ) {

        Text(
            modifier = Modifier.padding(bottom = 12.dp),
            style = AppTypography.headline,
            text = "$number. $fromTo"
        )

        // The notice shows only when isMixedCabin is exactly true, and any other value hides it.
        if ( data.isMixedCabin == true ) {
            Row( modifier = Modifier.padding( bottom = 9.dp ) ) {
                Icon(
                    painter = painterResource(R.drawable.icon_28_px_info),
                    contentDescription = null,
                    tint = Color.Unspecified
                )
                // The cabins value is inserted into the format string as it is, with no formatting
                // here.
                Text(
                    modifier = Modifier.padding( start = 9.dp ),
                    style = AppTypography.caption,
                    text = String.format(stringResource(R.string.cp_init_includes_multiple_classes), data.cabins)
                )
            }
        }
        
        // Both callbacks pass this card's index, so the handler can tell which bound was tapped.
        // CodeShareView takes only the carbon-help click, so the card with both is used.
        CompleteFlightCard( flightCardData = data, onCarbonEmissionsClick = {
            onEvent.invoke( SelectedFlightEvent.GoCarbonEmissions( index ) )
        }, onClick = {
            onEvent.invoke( SelectedFlightEvent.ChangeFlight( index ) )
        })

    }

}

/**
 * Builds the whole screen from boundList and reports every user action through event. Apart from
 * the scroll position, it holds no state of its own.
 */
@Composable
fun WBSSelectedFlightContent(
    boundList: List<FlightCardData>,
    modifier: Modifier = Modifier,
    event: (SelectedFlightEvent) -> Unit
) {

    val scrollState = rememberScrollState()
    Surface(modifier = Modifier.fillMaxSize(), color = AppColors.ivory) {
        Column {
            MazuAppBar(
                title = stringResource(R.string.lb_wbs_selected_flight),
                showLeftIcon = true,
                showRightIcon = true,
                leftIcon = {
                    event.invoke( SelectedFlightEvent.DismissFlightEvent )
                },
                rightIcon = {
                    event.invoke( SelectedFlightEvent.ResetFlightEvent )
                }
            )

            // weight(1f) gives the list the height left between the app bar and the footer, so
            // only the cards scroll and the footer stays visible. The caller's modifier is applied
            // here, not to the Surface.
            Column(
                modifier = modifier.padding( top = 28.dp ).padding( horizontal = 16.dp ).weight( 1f ).verticalScroll( scrollState )
            ) {
                // Cards follow the order of boundList, and each card's position in the list is the
                // index its events carry.
                boundList.forEachIndexed { index, data ->
                    FlightCard( index, data, Modifier.padding( bottom = 28.dp ), event)
                }
            }

            Box(modifier = Modifier.fillMaxWidth().background(AppColors.footerBackground)) {
                // Padding before background insets the button from the footer edges, and padding
                // after it spaces the label inside the button.
                Box(modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 39.dp, vertical = 16.dp)
                    .background(AppColors.stone, RoundedCornerShape(4.dp, 4.dp, 4.dp, 4.dp))
                    .padding(horizontal = 16.dp, vertical = 15.dp)
                    .clickableSingle {
                        // WBSSelectedFlightScreen handles this event by starting the
                        // cheapest-offer search, not by navigating.
                        event.invoke( SelectedFlightEvent.ReturnToSearchEvent )
                    }.testTag("btnNext")
                ) {
                    Row( modifier = Modifier.align(Alignment.Center) ) {
                        Text(
                            modifier = Modifier.padding( start = 0.dp, top = 0.dp, end = 8.dp, bottom = 0.dp ),
                            text = stringResource(R.string.btn_next),
                            textAlign = TextAlign.Center,
                            style = AppTypography.button
                        )
                    }
                }
            }
        }
    }

}

/**
 * Connects the content to the view model and forwards every navigation to navigationEvent, so the
 * screen never navigates by itself.
 */
@Composable
fun WBSSelectedFlightScreen( viewModel: SelectedFlightViewModel, modifier: Modifier = Modifier, navigationEvent:(SelectedFlightAction) -> Unit ) {
    // Remembered so the same dialog state survives recomposition. It is shared with MazuScaffold,
    // which displays the dialog.
    val dialogState = remember { MazuPopupDialogState() }

    val loading by viewModel.loadingState.collectAsState()
    val context = LocalContext.current

    // Keyed on Unit, so collection starts once and runs while the screen stays composed.
    // collectLatest drops the handling of an older value when a newer one arrives, and a null
    // value shows nothing.
    LaunchedEffect( Unit ) {
        viewModel.errorMessageState.collectLatest {
            it?.let {
                when ( it.jxErrorCode ) {
                    // This error lets the user go back to the search or dismiss the message
                    "99202" -> dialogState.show( PopupDialogData(message = it.message,
                        confirmButtonText = context.getString(R.string.alert_confirm), cancelButtonText = context.getString(R.string.alert_cancel) ), primaryAction = {
                        navigationEvent.invoke( SelectedFlightAction.ReturnToSearchAction )
                    }, secondaryAction = {
                        viewModel.clearErrorMessage()
                    } )
                    else -> {
                        // Every other code gets a single-button dialog whose action clears the
                        // error message.
                        Logger2.log( "errorMessage showDialog" )
                        dialogState.show( PopupDialogData(message = it.message ), primaryAction = { viewModel.clearErrorMessage() })
                    }
                }
            }
        }
    }

    // Only a found offer navigates. Any other event is ignored here, so failures must reach
    // the user through errorMessage.
    LaunchedEffect( Unit ) {
        // The data in action is passed on unchanged to the next step.
        viewModel.events.collectLatest { action ->
            if ( action is SelectedFlightEvent.ConfirmFlightEvent ) {
                navigationEvent.invoke( SelectedFlightAction.GoNextStep( action.data ) )
            }
        }
    }

    // The loading flow drives the scaffold's loading state. getSelectedFlights is called each time
    // this content composes, so the cards reflect the view model's current selection.
    MazuScaffold( dialogState = dialogState, isLoading = loading, content = {
        WBSSelectedFlightContent( viewModel.getSelectedFlights(), modifier, event = {
             when ( it ) {
                 SelectedFlightEvent.ResetFlightEvent -> {
                     navigationEvent.invoke( SelectedFlightAction.ResetFlightAction )
                 }
                 SelectedFlightEvent.DismissFlightEvent -> {
                     navigationEvent.invoke( SelectedFlightAction.DismissFlightAction )
                 }
                 SelectedFlightEvent.ReturnToSearchEvent -> {
                     // Nothing navigates here. If an offer is found, the view model sends
                     // ConfirmFlightEvent, and the events collector above turns it into
                     // GoNextStep.
                     viewModel.searchCheapestAirOffer()
                 }
                 is SelectedFlightEvent.GoCarbonEmissions -> {
                     // The carbon data is fetched at tap time for the tapped bound only.
                     val data = viewModel.getCarbonEmissionsFragData( it.index )
                     navigationEvent.invoke( SelectedFlightAction.GoCarbonEmissions( data ) )
                 }
                 is SelectedFlightEvent.ChangeFlight -> {
                     // The route text, the index and the replacement cards all come from the same
                     // bound index, so the change screen gets a matching set.
                     val result = viewModel.buildChangeFlightCards( it.index )
                     navigationEvent.invoke( SelectedFlightAction.ChangeFlight(viewModel.formatBoundRoute(it.index),  it.index, result ) )
                 }
                 // Sent only by the view model, through viewModel.events above.
                 is SelectedFlightEvent.ConfirmFlightEvent -> {}
             }
        } )
    } )


}
