/*
 * Renders the award flight selection screen in Jetpack Compose: a horizontal row of date cards
 * built from state.calendarList, a vertically scrolling list of flight cards, and a notes footer.
 * SelectFlightScreen gets a SelectFlightViewModel from Koin, built with args.flightData, collects
 * its stateFlow with lifecycle awareness and passes the state down to SelectFlightScreenContent.
 * Each user tap in the content becomes a SelectFlightAction, which goes back to
 * viewModel.handleAction together with the context, the popup dialog state and the onEvent
 * callback. Events from eventFlow close the popup dialog before they are forwarded to onEvent, and
 * errors from errorFlow open it. The composables keep only UI-local state (scroll positions, a
 * one-time scroll flag and the last tapped date index), while date highlighting follows the state
 * itself.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.award.selectflight

import android.widget.TextView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.AirCalendarStatus
import com.prinodex.mazu.core.model.CabinType
import com.prinodex.mazu.core.model.RedeemType
import app.ui.common.AutoSizeText
import app.ui.common.FlightDurationText
import app.ui.common.MazuAppBar
import app.ui.common.MazuButton
import app.ui.common.MazuScaffold
import app.ui.common.UpdateEffect
import app.ui.common.rememberMazuPopupDialogState
import app.chars.testTag
import app.chars.clickableSingle
import app.chars.suspendClickableSingle
import app.flight.select.AirCalendarState
import app.flight.select.SelectFlightFragmentArgs
import app.flight.select.SelectFlightState
import app.core2.AmountFormatter
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import app.theme.AppColors
import app.theme.AppTypography
import app.util.orFalse
import app.binding.ViewBindings
import app.ui.common.PopupDialogData

// 选择航班界面

// =====================================================================
// Date card composable — LazyRow item
// =====================================================================

/** Width in dp of the date card at [index] in the date row; every card is as wide. */
private fun dateCardWidth(@Suppress("UNUSED_PARAMETER") index: Int): Int = 80

/**
 * Draws one date cell. Colours and text styles depend on item.isSelected, and where the label goes
 * depends on whether the status is AVAILABLE. The reason string comes from item.status.awardReason
 * in both cases. An available date shows it in the column under the date. Any other status leaves
 * the column label empty and draws the reason in a second Text pinned to the bottom of the Box.
 */
@Composable
private fun DateCard(
    index: Int,
    item: AirCalendarState,
    modifier: Modifier = Modifier
) {
    // A selected card gets the Primary background and the flightTitle date style. Every other card
    // gets Sage and Dark, whatever its status.
    val backgroundColor = if (item.isSelected) AppColors.Primary else AppColors.Sage
    val dateTextStyle = if (item.isSelected) AppTypography.flightTitle else AppTypography.Dark
    val reason = stringResource(item.status.awardReason)
    // Selection takes precedence over availability, so a selected available date uses Light, not
    // Available. Only unselected available dates use Available.
    val labelTextStyle = if (item.isSelected) {
        AppTypography.Light
    } else if (item.status == AirCalendarStatus.AVAILABLE) {
        AppTypography.Available
    } else {
        AppTypography.Dark
    }

    // Modifier order matters here. padding(4.dp) comes before background, so it leaves an
    // uncoloured gap around the card. The later padding insets the text inside the coloured area.
    // With dateCardWidth = 80, the coloured part is 80 - 2*4 = 72dp wide.
    Box(
        modifier = modifier
            .width(dateCardWidth(index).dp)
            .padding(4.dp)
            .background(backgroundColor)
            .padding(horizontal = 6.dp, vertical = 8.dp)
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            // The 26dp bottom padding keeps the date text apart from the label area below it,
            // whichever of the two label Texts is drawn.
            AutoSizeText(
                text = item.date,
                textStyle = dateTextStyle,
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally)
                    .padding(bottom = 26.dp),
                textAlign = TextAlign.Center
            )
            // Unavailable dates get an empty string here, because their reason is drawn by the
            // bottom-aligned Text further down instead.
            Text(
                text = if (item.status == AirCalendarStatus.AVAILABLE) reason else "",
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally),
                textAlign = TextAlign.Center,
                style = labelTextStyle
            )
        }
        // Unavailable dates show their reason at the bottom of the card
        if (item.status != AirCalendarStatus.AVAILABLE) {
            Text(
                text = reason,
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter),
                textAlign = TextAlign.Center,
                style = labelTextStyle
            )
        }
    }
}

// =====================================================================
// Flight card composable
// =====================================================================

@Composable
private fun FlightCard(
    card: FlightCardState,
    modifier: Modifier = Modifier,
    onAction: (SelectFlightAction) -> Unit
) {
    // Lays out one FlightCardState as a rounded card with these rows: cabin header, flight numbers
    // with an info icon and the duration, dates, times, route, carbon emissions, and a select
    // button. The card holds no state. Each tap sends a SelectFlightAction through onAction.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .background(
                color = AppColors.CardBackground,
                shape = RoundedCornerShape(4.dp, 4.dp, 4.dp, 4.dp)
            )
    ) {
        // Cabin Name Row
        val cabinName = stringResource(card.cabinName)
        // The mixed-cabin label gets a leading space so it reads after the cabin name. Otherwise
        // the suffix is empty and the header is just cabinName.
        val mixedCabin = if (card.isMixedCabin) " " + stringResource(R.string.lb_award_confirm_flight_mixed_cabin) else ""
        // Is null when flightDetails is null. all on an empty list returns true, so an empty
        // details list counts as operated by JX.
        val isOperateByJX = card.flight.flightDetails?.all { it.isOperateByJX }
        // Cabin colours apply only when every segment is operated by JX
        val backgroundColor = if (isOperateByJX.orFalse()) {
            // Matches cabinCode against the CabinType codes. An unrecognised code falls back to
            // Sage, the same colour as economy.
            when (card.cabinCode) {
                CabinType.ECO.code -> AppColors.Sage
                CabinType.ECO_PREMIUM.code -> AppColors.Lilac
                CabinType.BUSINESS.code -> AppColors.Navy
                CabinType.FIRST.code -> AppColors.Plum
                else -> AppColors.Sage
            }
        } else {
            // Fog is used when flightDetails is null or any segment is not operated by JX.
            AppColors.Fog
        }
        // Only the top corners are rounded, so the header sits flush on the card body beneath it.
        Text(
            text = cabinName + mixedCabin,
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = backgroundColor,
                    shape = RoundedCornerShape(4.dp, 4.dp, 0.dp, 0.dp)
                )
                .padding(horizontal = 8.dp, vertical = 2.dp),
            style = AppTypography.Title
        )

        // Flight Detail Row
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp)
                .padding(top = 18.dp)
        ) {
            // Flight numbers
            Row(modifier = Modifier.weight(1f)) {
                // Flight numbers are chained with a triangle icon before every segment except the
                // first. Two segments render as flightNo, triangle, flightNo.
                card.segments.forEachIndexed { index, segment ->
                    if (index != 0) {
                        Icon(
                            painter = painterResource(R.drawable.icon_8_px_triangle),
                            contentDescription = null,
                            modifier = Modifier
                                .align(Alignment.CenterVertically)
                                .padding(end = 4.dp),
                            tint = Color.Unspecified
                        )
                    }
                    Text(
                        text = segment.flightNo,
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .padding(end = 4.dp),
                        style = AppTypography.FlightNumber
                    )
                }
                // The info icon sends FlightDetail with the whole card. It uses the suspend
                // variant of the single-click modifier, unlike the other taps here.
                Icon(
                    painter = painterResource(R.drawable.ic_16_px_info_blue),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .suspendClickableSingle(rippleEnabled = false) {
                            onAction(SelectFlightAction.FlightDetail(card))
                        },
                    tint = Color.Unspecified
                )
            }

            // Both children of this row have weight 1f, so the numbers and the right-aligned
            // duration each get half the width.
            FlightDurationText(card.duration, AppTypography.Duration, Modifier.weight(1f), TextAlign.End)
        }

        // Dates
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp)
                .padding(top = 5.dp)
        ) {
            // Departure and arrival dates split the row equally, with arrival aligned to the end.
            // The times row below uses the same layout.
            Text(
                text = card.departureDate,
                modifier = Modifier.weight(1f),
                style = AppTypography.Date
            )
            Text(
                text = card.arrivalDate,
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.End,
                style = AppTypography.Date
            )
        }

        // Times
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp)
                .padding(top = 4.dp)
        ) {
            Text(
                text = card.departureTime,
                modifier = Modifier.weight(1f),
                style = AppTypography.Time
            )
            Text(
                text = card.arrivalTime,
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.End,
                style = AppTypography.Time
            )
        }

        // Segment locations
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp)
                .padding(top = 4.dp)
        ) {
            // The route line has this shape: first segment's departure, a weighted divider, then
            // each later segment's departure as a stop followed by its own divider, then the last
            // segment's arrival. Segments A-B and B-C render as A —— B —— C, with the dividers
            // sharing the free width equally. first() and last() throw on an empty list, so every
            // card needs at least one segment.
            Text(
                text = card.segments.first().departure,
                style = AppTypography.Airport
            )
            Divider(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 16.dp)
                    .align(Alignment.CenterVertically),
                color = AppColors.Background,
                thickness = 1.dp
            )
            card.segments.forEachIndexed { index, segment ->
                if (index != 0) {
                    Text(
                        text = segment.departure,
                        modifier = Modifier.align(Alignment.CenterVertically),
                        style = AppTypography.Stop
                    )
                    Divider(
                        modifier = Modifier
                            .weight(1f)
                            .padding(horizontal = 16.dp)
                            .align(Alignment.CenterVertically),
                        color = AppColors.Background,
                        thickness = 1.dp
                    )
                }
            }
            Text(
                text = card.segments.last().arrival,
                textAlign = TextAlign.End,
                style = AppTypography.Airport
            )
        }

        // Carbon emissions
        Row(
            modifier = Modifier
                .padding(start = 8.dp, top = 6.dp)
                .clickableSingle(rippleEnabled = false) {
                    // Sends only card.flightCarbonEmissions, not the card.
                    onAction(SelectFlightAction.FlightCarbonEmissionsClick(card.flightCarbonEmissions))
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both branches keep the row clickable, so FlightCarbonEmissionsClick is dispatched even when
            // no figure can be shown. Only the valid branch formats carbonSum.
            if (card.hasInvalidCarbonEmissions) {
                Text(
                    text = stringResource(R.string.lb_estimated_carbon_emission),
                    style = AppTypography.Caption
                )
                Spacer(modifier = Modifier.width(4.dp))
                Icon(
                    painter = painterResource(R.drawable.icon_14_px_question),
                    contentDescription = null,
                    modifier = Modifier.size(14.dp),
                    tint = Color.Unspecified
                )
            } else {
                // This is the only branch that reads carbonSum. AmountFormatter.formatInt formats
                // it and the result fills the cp_carbon_emissions_exceeding template.
                Text(
                    text = stringResource(
                        R.string.cp_carbon_emissions_exceeding,
                        AmountFormatter.formatInt(card.carbonSum)
                    ),
                    style = AppTypography.Caption
                )
                Spacer(modifier = Modifier.width(4.dp))
                Icon(
                    painter = painterResource(R.drawable.icon_14_px_question),
                    contentDescription = null,
                    modifier = Modifier.size(14.dp),
                    tint = Color.Unspecified
                )
            }
        }

        // Select button
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 10.dp)
        ) {
            // canSelect picks between two pills. One is a Primary, clickable Select pill that
            // sends FlightSelected. The other is an Inactive Not available pill with no click
            // handler. Both carry the "select" test tag, so tests can find the same node in either
            // state.
            if (card.canSelect) {
                Box(
                    modifier = Modifier
                        .testTag("select")
                        .align(Alignment.CenterEnd)
                        .clickableSingle(rippleEnabled = false) {
                            // clickableSingle is applied before background and padding, so the
                            // whole padded pill is the tap area.
                            onAction(SelectFlightAction.FlightSelected(card))
                        }
                        .background(color = AppColors.Primary, shape = RoundedCornerShape(12.dp))
                        .padding(horizontal = 30.dp, vertical = 3.dp)
                ) {
                    Text(
                        text = stringResource(R.string.btn_select),
                        style = AppTypography.Button
                    )
                }
            } else {
                Box(
                    modifier = Modifier
                        .testTag("select")
                        .align(Alignment.CenterEnd)
                        .background(color = AppColors.Inactive, shape = RoundedCornerShape(12.dp))
                        .padding(horizontal = 30.dp, vertical = 3.dp)
                ) {
                    Text(
                        text = stringResource(R.string.btn_not_available),
                        style = AppTypography.Button
                    )
                }
            }
        }
    }
}

/**
 * Shows a notes heading and an HTML notes body. The string resource is chosen by redeemType: JX
 * and PARTNER each have their own content. The when is an expression with no else, so any new
 * RedeemType value needs a branch here before it compiles.
 */
@Composable
private fun FlightFooter(
    redeemType: RedeemType,
    modifier: Modifier = Modifier
) {
    val notesContent = stringResource(
        when (redeemType) {
            RedeemType.JX -> R.string.html_award_select_flight_notes_content
            RedeemType.PARTNER -> R.string.html_award_partner_select_flight_notes_content
        }
    )

    Column(
        modifier = modifier
            .background(AppColors.Navy)
            .padding(horizontal = 32.dp, vertical = 18.dp)
    ) {
        Text(
            text = stringResource(R.string.lb_notes_title),
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally)
                .padding(top = 4.dp, bottom = 16.dp),
            style = AppTypography.Heading
        )
        // The notes content is HTML, so it is rendered by a TextView
        AndroidView(
            factory = { context ->
                TextView(context).apply {
                    // The text appearance and the link text are set only in factory, which runs
                    // when the TextView is created. There is no update lambda here.
                    setTextAppearance(R.style.FontDefault60BodyLight)
                    ViewBindings.setLinkText(this, notesContent)
                }
            },
            modifier = Modifier
        )
    }
}

// =====================================================================
// Main Screen Content
// =====================================================================

@Composable
private fun SelectFlightScreenContent(
    state: SelectFlightState,
    redeemType: RedeemType,
    modifier: Modifier = Modifier,
    onAction: (SelectFlightAction) -> Unit
) {
    // listState drives the horizontal date row, and scrollState drives the vertical flight list.
    // They are independent.
    val listState = rememberLazyListState()
    val scrollState = rememberScrollState()
    val scope = rememberCoroutineScope()
    // Both values are rememberSaveable, so they survive configuration changes. The one-time scroll
    // to the selected date is therefore not repeated after, for example, a rotation.
    var isScrolled by rememberSaveable { mutableStateOf(false) }
    var selectedIndex by rememberSaveable { mutableStateOf(0) }
    // Only FlightCardState entries of state.flightCards are drawn, and any other element types are
    // dropped. Every isEmpty and isNotEmpty check below uses this filtered list.
    val flightCards = state.flightCards.filterIsInstance<FlightCardState>()

    // Scroll the flight list back to the top whenever the results change
    UpdateEffect(state.flightCards) {
        // Only the flight list's scrollState is reset here. The date row keeps its position.
        scrollState.scrollTo(0)
    }

    Surface(
        modifier = modifier.fillMaxSize(),
        color = AppColors.Background
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .onGloballyPositioned {
                    // Bring the selected date into view once
                    if (!isScrolled) {
                        isScrolled = true
                        // indexOfFirst returns -1 when no date is selected, and coerceAtLeast(0)
                        // turns that into the first date. If the selected date is at position 5,
                        // scrollToItem(5) brings it to the start of the row. scrollToItem
                        // suspends, which is why it is launched in scope.
                        selectedIndex = state.calendarList.indexOfFirst { it.isSelected }.coerceAtLeast(0)
                        scope.launch { listState.scrollToItem(selectedIndex) }
                    }
                }
        ) {
            // The left icon sends GoBack and the right icon sends Close. These are distinct
            // actions for the view model to handle.
            MazuAppBar(
                title = state.fromTo,
                showLeftIcon = true,
                showRightIcon = true,
                leftIcon = { onAction(SelectFlightAction.GoBack) },
                rightIcon = { onAction(SelectFlightAction.Close) }
            )

            // Trip summary (cities)
            Text(
                text = state.fromToCity,
                modifier = Modifier
                    .padding(top = 28.dp, bottom = 14.dp)
                    .padding(horizontal = 16.dp),
                style = AppTypography.Heading
            )

            // About award ticket
            if (flightCards.isNotEmpty()) {
                // The about-award-ticket link only appears when there is at least one flight card.
                // Both the icon and the text send AboutNordeRa.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 12.dp)
                ) {
                    Icon(
                        painter = painterResource(R.drawable.icon_28_px_info),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(end = 6.dp)
                            .align(Alignment.CenterVertically)
                            .clickableSingle(rippleEnabled = false) {
                                onAction(SelectFlightAction.AboutNordeRa)
                            },
                        tint = Color.Unspecified
                    )
                    Text(
                        text = stringResource(R.string.lb_about_award_ticket),
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .clickableSingle(rippleEnabled = false) {
                                onAction(SelectFlightAction.AboutNordeRa)
                            },
                        style = AppTypography.Link
                    )
                }
            }

            // Date cards
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                state = listState,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The index is passed through to size the card (dateCardWidth).
                itemsIndexed(state.calendarList) { index, item ->
                    DateCard(
                        index = index,
                        item = item,
                        modifier = Modifier.clickableSingle(rippleEnabled = false) {
                            // The local index is updated before the action is sent. The
                            // highlighted card still follows item.isSelected from the state.
                            selectedIndex = index
                            // The index sent is the item's position in state.calendarList, the
                            // same list the row is built from.
                            onAction(SelectFlightAction.CalendarChange(index))
                        }
                    )
                }
            }

            // Flight cards
            if (flightCards.isEmpty()) {
                // When no flight cards exist, the screen shows state.calendarReasonDescription in
                // place of the list and offers a new search.
                val description = state.calendarReasonDescription
                Spacer(modifier = Modifier.padding(top = 96.dp))
                Text(
                    text = description,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    textAlign = TextAlign.Center,
                    style = AppTypography.Body
                )
                // In a Column, weight(1f) takes the remaining height, which pushes MazuButton to
                // the bottom of the screen.
                Spacer(modifier = Modifier.weight(1f))
                MazuButton(
                    stringResource(R.string.btn_start_a_new_search),
                    Modifier.padding(horizontal = 16.dp, vertical = 22.dp),
                    RoundedCornerShape(100.dp)
                ) {
                    onAction(SelectFlightAction.ReSearch)
                }
            } else {
                // The cards and the footer share a single verticalScroll, so the footer scrolls
                // into view after the last card. This scrollState is the one reset when the
                // results change.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .verticalScroll(scrollState)
                ) {
                    flightCards.forEach { card ->
                        FlightCard(
                            card = card,
                            modifier = Modifier.padding(top = 16.dp),
                            onAction = onAction
                        )
                    }
                    if (flightCards.isNotEmpty()) {
                        // Adds a 52dp gap between the last card and the footer.
                        Spacer(modifier = Modifier.height(52.dp))
                    }

                    // Disclaim
                    FlightFooter(redeemType)
                }
            }
        }
    }
}

// =====================================================================
// Entry point with ViewModel
// =====================================================================

@Composable
fun SelectFlightScreen(
    args: SelectFlightFragmentArgs,
    onEvent: (SelectFlightEvent) -> Unit
) {
    val context = LocalContext.current
    // args.flightData is handed to the view model as a Koin parameter. koinViewModel keeps the
    // same instance across recompositions.
    val viewModel: SelectFlightViewModel = koinViewModel(parameters = { parametersOf(args.flightData) })
    val popupDialogState = rememberMazuPopupDialogState()

    // Forward view model events
    LaunchedEffect(Unit) {
        // LaunchedEffect(Unit) starts collecting once, while the screen is in composition.
        // collectLatest cancels an unfinished handler when a newer event arrives. The dialog is
        // dismissed before each event is forwarded, so a popup from this screen does not stay open
        // while the event is handled.
        viewModel.eventFlow.collectLatest { event ->
            popupDialogState.dismiss()
            onEvent(event)
        }
    }
    // Show error dialogs
    LaunchedEffect(Unit) {
        // Each error opens the popup dialog through show, with a PopupDialogData that wraps the
        // error.
        viewModel.errorFlow.collectLatest { error ->
            popupDialogState.show(PopupDialogData(error = error))
        }
    }

    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED. Each new
    // state triggers recomposition of the content below.
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()

    // The scaffold receives the shared popupDialogState and state.isLoading, and wraps the screen
    // content.
    MazuScaffold(
        dialogState = popupDialogState,
        isLoading = state.isLoading
    ) {
        // redeemType comes from the navigation args, not from the state. Each action is passed to
        // handleAction together with the context, the dialog state and onEvent, so the view model
        // can show dialogs or emit events directly.
        SelectFlightScreenContent(
            state = state,
            redeemType = args.flightData.redeemType,
            onAction = { action ->
                viewModel.handleAction(action, context, popupDialogState, onEvent)
            }
        )
    }
}
