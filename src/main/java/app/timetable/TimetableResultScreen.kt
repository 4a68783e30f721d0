/*
 * Draws the result of a timetable search as a Compose screen. The screen has a route header with
 * week links, a card per flight and a note footer, with a booking button fixed below them.
 * timetableResultScreen fetches the view models and sends their error and loading flows to one
 * popup state. It then hands a TimetableStateHolder and a TimetableEventHandler to
 * timetableResultScreenContent. That content reads the schedules and headerState flows with
 * collectAsStateWithLifecycle. The private composables below it never change state. They only pass
 * TimetableResultEvent values back up through onEvent, so the event handler is the one place where
 * user actions take effect.
 */
package app.timetable

import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import bookingflow.BookingFlowViewModel
import app.ui.common.PopupDialogData
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import app.theme.AppColors
import app.theme.AppTypography
import app.ui.common.FlightDurationText
import app.ui.common.MazuButton
import app.ui.common.MazuScaffold
import app.ui.common.rememberMazuPopupDialogState
import app.chars.clickableSingle
import app.util.getLocalizedTerminalName
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.more.timetable.TimetableDetailArgs
import com.prinodex.mazu.core.model.local.more.timetable.TimetableResultArgs
import kotlinx.coroutines.flow.collectLatest
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * Draws one equal-weight cell per day state, in the same order and with the same weight as
 * showWeekMonthDayRow, so each status cell sits under its date column. The rounded corners key on
 * indices 0 and 6, which are the two ends when the list has seven entries.
 */
@Composable
private fun showFlightAvailableStatusRow(list:List<TimetableResultSingleDayState>){
    Row(
        modifier = Modifier.fillMaxWidth(),
    ) {
        // mapIndexed runs only to emit one Box per entry; the list it returns is discarded.
        list.mapIndexed { index, e ->
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(62.dp)
                    .background(
                        e.statusColor2,
                        // the first and the last day cell round their outer bottom corner
                        when (index) {
                            0 -> RoundedCornerShape(bottomStart = 4.dp)
                            6 -> RoundedCornerShape(bottomEnd = 4.dp)
                            else -> RoundedCornerShape(0.dp)
                        }
                    ),
                contentAlignment = Alignment.Center,
            ) {
                // Days without a flight keep only their background colour. For days with a flight,
                // statusColor is passed to painterResource, so it holds a drawable id, while
                // statusColor2 is the cell background.
                if(e.hasFlight) {
                    Icon(
                        painter = painterResource(e.statusColor),
                        contentDescription = null,
                        tint = Color.Unspecified,
                    )
                }
            }
        }
    }
}
/**
 * Stacks five rows for one flight. They hold the flight number with operator and aircraft, the
 * times with duration and day offset, the airport codes with the stop line, the airport names and
 * the terminals.
 */
@Composable
private fun showFlightInfoColumn(cardState : TimetableResultFlightCardState){
    val timetable = cardState.timetable
    val context = LocalContext.current
    Column(
        modifier = Modifier.padding(horizontal = 8.dp)
    ) {
        Row {
            Text(timetable.flightNo,
                style = AppTypography.Body
            )
            Spacer(modifier = Modifier.weight(1f))
            Column {
                // The operator and aircraft lines use the same rule: a null or empty value gives
                // an empty Text rather than no Text, so the column always has two lines.
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = if((timetable.operatingAirline ?: "").isEmpty()) "" else stringResource(R.string.cp_operated_by,timetable.operatingAirline ?: ""),
                    textAlign = TextAlign.End,
                    style = AppTypography.OperatedBy,
                )
                Text(modifier = Modifier.fillMaxWidth(),
                    text = if((timetable.aircraftModel ?: "").isEmpty()) "" else stringResource(R.string.cp_aircraft_type,timetable.aircraftModel ?: ""),
                    textAlign = TextAlign.End,
                    style = AppTypography.AircraftType,
                )
            }
        }
        Row {
            Text(timetable.depTime, style = AppTypography.FlightTime)
            Box(
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.Bottom),
                contentAlignment = Alignment.Center,
            ) {
                FlightDurationText(timetable.duration, AppTypography.Duration)
            }
            // Any nonzero arrivalDaysDifference switches the arrival time to the highlight style
            // and adds an offset label.
            Text(
                timetable.arrTime,
                style = if (timetable.arrivalDaysDifference != 0) AppTypography.FlightTimeHighlight else AppTypography.FlightTime
            )
            if(timetable.arrivalDaysDifference != 0){
                // A value of 1 prints "+1". A value of -1 prints "-1", because toString already
                // carries the minus sign and no plus is added.
                Text(
                    text = if(timetable.arrivalDaysDifference > 0){
                        "+${timetable.arrivalDaysDifference}"
                    } else timetable.arrivalDaysDifference.toString()
                    , color = AppColors.Coral
                    , style = AppTypography.DayDifference
                )
            }
        }
        // IntrinsicSize.Max sizes the row to its tallest child, the airport code text. The middle
        // Box can then fillMaxHeight and centre the divider at that height.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Max)
        ) {
            Text(timetable.depAirport, style = AppTypography.AirportCode)
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .padding(horizontal = 20.dp)
            ) {
                // Stop labels are drawn on top of this line with the card background colour and
                // 5dp padding, so the line looks broken around each code.
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(AppColors.Coral)
                        .align(Alignment.Center),
                    color = AppColors.Neutral,
                    thickness = 1.dp,
                )
                // isOneTrans and isTwiceTrans are checked separately, and each draws its own
                // labels centred in the same Box.
                if (cardState.isOneTrans) {
                    Text(
                        cardState.oneTransAirportCode,
                        modifier = Modifier
                            .align(Alignment.Center)
                            .background(AppColors.CardBackground)
                            .padding(5.dp),
                        style = AppTypography.StopLabel,
                    )
                }
                if (cardState.isTwiceTrans) {
                    // twiceTransAirportCode is destructured into two codes. The three weight(1f)
                    // spacers around them share the width that is left evenly, which puts the
                    // codes near one third and two thirds of the line.
                    val (firstStop, secondStop) = cardState.twiceTransAirportCode
                    Row(modifier = Modifier.align(Alignment.Center)) {
                        Spacer(modifier = Modifier.weight(1f))
                        Text(
                            firstStop,
                            modifier = Modifier
                                .background(AppColors.CardBackground)
                                .padding(5.dp),
                            style = AppTypography.StopLabel,
                        )
                        Spacer(modifier = Modifier.weight(1f))
                        Text(
                            secondStop,
                            modifier = Modifier
                                .background(AppColors.CardBackground)
                                .padding(5.dp),
                            style = AppTypography.StopLabel,
                        )
                        Spacer(modifier = Modifier.weight(1f))
                    }
                }
            }
            Text(timetable.arrAirport, style = AppTypography.AirportCode)
        }
        // The two names each get half the width with a 4dp gap between them, and the arrival name
        // is aligned to the end, so long names wrap in their own half.
        Row(modifier = Modifier.fillMaxWidth()) {
            Text(
                timetable.depAirportName,
                modifier = Modifier
                    .weight(0.5f)
                    .padding(end = 4.dp),
                style = AppTypography.AirportName,
            )
            Text(
                timetable.arrAirportName,
                modifier = Modifier
                    .weight(0.5f)
                    .padding(start = 4.dp),
                textAlign = TextAlign.End,
                style = AppTypography.AirportName,
            )
        }
        Row(modifier = Modifier.fillMaxWidth()) {
            // Terminal codes go through context.getLocalizedTerminalName before being put into the
            // cp_terminal format. A null or empty terminal leaves the half blank but keeps its
            // weight.
            Text(
                modifier = Modifier.weight(0.5f),
                text = if((timetable.depTerminal ?: "").isEmpty()) "" else stringResource(R.string.cp_terminal,context.getLocalizedTerminalName(timetable.depTerminal ?: "")),
                style = AppTypography.Terminal,
            )
            Text(
                modifier = Modifier.weight(0.5f),
                text = if((timetable.arrTerminal ?: "").isEmpty()) "" else stringResource(R.string.cp_terminal,context.getLocalizedTerminalName(timetable.arrTerminal ?: "")),
                textAlign = TextAlign.End,
                style = AppTypography.Terminal,
            )
        }
    }
}
/**
 * Emits GoBooking and nothing more. Background comes before padding in the modifier chain, so the
 * 40dp and 16dp padding area is also painted in the card colour.
 */
@Composable
private fun showGoBookingButton(onEvent: (TimetableResultEvent) -> Unit = {}) {
    MazuButton(
        text = stringResource(R.string.btn_itinerary_go_booking),
        modifier = Modifier
            .background(AppColors.CardBackground)
            .padding(horizontal = 40.dp, vertical = 16.dp),
        onClick = {
            onEvent(TimetableResultEvent.GoBooking)
        }
    )
}
/**
 * Builds one flight card. buildCardStates is called once and the same list feeds both the date row
 * and the status row, so their cells match one to one.
 */
@Composable
private fun showTimetableFlightCard(
    cardState: TimetableResultFlightCardState,
    onFlightClick: (TimetableResultEvent) -> Unit = {},
){
    val timetable = cardState.timetable
    val scheduleList = cardState.buildCardStates()
    // only flights with one to three stops open the detail page
    val toDetail = if (timetable.stops.isNotEmpty() && timetable.stops.size <= 3) {
        Modifier.clickableSingle {
            // The detail args carry the card date, flight number and stop list. A null
            // aircraftModel or aircraftCode is passed as an empty string.
            onFlightClick.invoke(
                TimetableResultEvent.GoTimetableDetail(
                    TimetableDetailArgs(
                        cardState.date,
                        cardState.timetable.flightNo,
                        cardState.timetable.aircraftModel ?: "",
                        cardState.timetable.aircraftCode ?: "",
                        cardState.timetable.stops,
                    )
                )
            )
        }
    } else Modifier
    // The order of the modifiers matters. The 15dp padding is outside the rounded background, and
    // the click modifier comes last, so taps only count inside the visible card and not in its
    // margin.
    Box(
        modifier = Modifier
            .padding(15.dp)
            .background(AppColors.CardBackground, RoundedCornerShape(4.dp))
            .then(toDetail)
    ) {
        // The two dividers split the card into the flight info, the date row and the status row.
        // The status row has no bottom padding, so its rounded bottom corners match the card's 4dp
        // corners.
        Column(modifier = Modifier.padding(top = 10.dp)) {
            showFlightInfoColumn(cardState)
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                color = AppColors.Neutral,
                thickness = 1.dp,
            )
            showWeekMonthDayRow(scheduleList)
            Divider(
                modifier = Modifier.fillMaxWidth(),
                color = AppColors.Neutral,
                thickness = 1.dp,
            )
            showFlightAvailableStatusRow(scheduleList)
        }
    }
}
/**
 * Shown in place of the card list when the schedule list is empty.
 */
@Composable
private fun showTimetableResultEmpty() {
    Text(
        text = stringResource(R.string.lb_timetable_flight_empty),
        modifier = Modifier.padding(start = 32.dp, top = 75.dp, end = 32.dp, bottom = 75.dp),
        textAlign = TextAlign.Center,
        lineHeight = 20.sp,
        style = AppTypography.EmptyMessage,
    )
}
/**
 * Padding, then background, then padding gives a 52dp gap above the panel that stays outside its
 * colour. The inner padding then sits inside the panel.
 */
@Composable
private fun showTimetableResultFooter() {
    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(top = 52.dp)
        .background(AppColors.PanelBackground)
        .padding(start = 32.dp, top = 12.dp, end = 32.dp, bottom = 48.dp)) {
        Text(
            text = stringResource(R.string.lb_search_result_note),
            style = AppTypography.Title)
        Text(
            text = stringResource(R.string.lb_search_result_note_content),
            modifier = Modifier.padding(top = 12.dp),
            lineHeight = 20.sp,
            style = AppTypography.NoteContent,
        )
    }
}

/**
 * The title fills the cp_from_to format through formatWithCities. The date label only appears when
 * hasFlight is false.
 */
@Composable
private fun showTimetableResultHeader(
    headerState: TimetableResultHeaderState,
    onChangeDate: (TimetableResultEvent) -> Unit = {},
) {
    Column {
        Column(
            modifier = Modifier
                .padding(start = 16.dp, top = 32.dp, end = 16.dp)
                .background(AppColors.PanelBackground)
                .padding(vertical = 10.dp),
        ) {
            Text(
                text = headerState.formatWithCities(stringResource(R.string.cp_from_to)),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = AppTypography.Title,
            )
            if(!headerState.hasFlight) Text(
                text = headerState.dateLabel,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                textAlign = TextAlign.Center,
                style = AppTypography.DateLabel,
            )
        }
        // A fixed legend row: an approval icon and label pushed to the end by the weighted spacer.
        Row(
            modifier = Modifier.padding(top = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Spacer(modifier = Modifier.weight(1f))
            Icon(
                painter = painterResource(R.drawable.icon_14_px_approval),
                contentDescription = null,
                tint = Color.Unspecified,
            )
            Spacer(modifier = Modifier.width(4.dp))
            Text(
                text = stringResource(R.string.lb_pending_approval),
                modifier = Modifier.padding(end = 16.dp),
                style = AppTypography.PendingApproval,
            )
        }
        // Each week link is shown on its own flag. The previous week link appears only when
        // isFarFuture is true and sends ChangeDate(-7). The next week link appears only when
        // isImminent is true and sends ChangeDate(7). The spacer keeps the previous link at the
        // start and the next link at the end, even when only one is shown.
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 15.dp)
        ) {
            if(headerState.isFarFuture)
                Text(
                    text = stringResource(R.string.btn_previous_week),
                    modifier = Modifier
                        .clickableSingle {
                            onChangeDate(TimetableResultEvent.ChangeDate(-7L))
                        }
                        .padding(6.dp),
                    style = AppTypography.WeekLink,
                )
            Spacer(modifier = Modifier.weight(1f))
            if(headerState.isImminent)
                Text(
                    text = stringResource(R.string.btn_next_week),
                    modifier = Modifier
                        .clickableSingle {
                            onChangeDate(TimetableResultEvent.ChangeDate(7L))
                        }
                        .padding(6.dp),
                    style = AppTypography.WeekLink,
                )
        }
    }
}

/**
 * A null args draws nothing and skips all view model setup. The args are passed to Koin through
 * parametersOf, so the TimetableSearchViewModel is built for this search.
 */
@Composable
fun timetableResultScreen(
    navigator: DestinationsNavigator,
    args: TimetableResultArgs? = null,
) {
    if(args == null) return
    val context = LocalContext.current
    // The cast throws a ClassCastException if the composition's context is not a
    // ComponentActivity. The activity is also needed as the store owner on the next line.
    val activity = context as ComponentActivity
    // Using the activity as the store owner makes this the activity-scoped BookingFlowViewModel
    // that the booking screen observes. It is shared with other screens rather than tied to this
    // destination.
    val bookingViewModel = viewModel<BookingFlowViewModel>(viewModelStoreOwner = activity)
    val viewModel = koinViewModel<TimetableSearchViewModel>(parameters = { parametersOf(args) })
    val popupState = rememberMazuPopupDialogState()
    // LaunchedEffect(Unit) starts this collector once when the screen enters composition and
    // cancels it when it leaves. Each error shows the shared popup, and collectLatest drops a
    // pending show if a newer error arrives.
    LaunchedEffect(Unit) {
        viewModel.errorStream.collectLatest {
            popupState.show(PopupDialogData(error = it))
        }
    }
    // A search for today to the day after offers the flight status instead.
    LaunchedEffect(Unit) {
        // A new GoToStatusPrompt is built for every loading value and given the same popup,
        // context, navigator and view model before emit is called.
        viewModel.loading.collectLatest { isReady ->
            GoToStatusPrompt(popupState, context, navigator, viewModel).emit(isReady)
        }
    }
    // Despite its name, headerState is the whole TimetableStateHolder. It supplies the loading
    // flag for the scaffold and the schedules and header flows for the content.
    val stateHolder = viewModel.headerState
    // The handler is built again on every recomposition of this function. It is not remembered.
    val eventHandler = TimetableEventHandler(viewModel, context, bookingViewModel, navigator)
    MazuScaffold(
        popupState,
        stateHolder.isLoading.collectAsStateWithLifecycle().value,
    ) {
        // The header slot is filled with SearchResultHeader using the same navigator. Every event
        // from the content goes to eventHandler.handleEvent.
        timetableResultScreenContent(
            state = stateHolder,
            header = { SearchResultHeader(navigator) },
            onEvent = { event ->
                eventHandler.handleEvent(event)
            },
        )
    }
}
/**
 * The optional header stays above the scroll area. The scrolling Column takes weight(1f), so it
 * uses the leftover height and the booking button stays pinned at the bottom outside the scroll.
 */
@Composable
fun timetableResultScreenContent(
    state: TimetableStateHolder,
    modifier: Modifier = Modifier,
    header: (@Composable () -> Unit)? = null,
    onEvent: (TimetableResultEvent) -> Unit = {  },
){
    // Both flows are collected here and read through value, so a new schedule list or header state
    // recomposes the content.
    val schedules = state.schedules.collectAsStateWithLifecycle().value
    val headerState = state.headerState.collectAsStateWithLifecycle().value
    Surface(
        modifier = modifier.fillMaxSize(),
        color = AppColors.Neutral,
    ) {
        Column {
            header?.invoke()
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .weight(1f)
            ) {
                showTimetableResultHeader(headerState, { onEvent(it) })
                // An empty schedule list shows the empty message instead of cards. The footer is
                // drawn in both cases.
                if (schedules.isNotEmpty()) {
                    schedules.map { item ->
                        showTimetableFlightCard(item, { onEvent(it) })
                    }
                } else {
                   showTimetableResultEmpty()
                }
                showTimetableResultFooter()
            }
            showGoBookingButton(
                onEvent = { onEvent(it) }
            )
        }
    }
}
/**
 * Draws one weighted column per day with the week, month and day texts. The column background
 * comes from weekColor and all three texts share dateColor, so a day is styled through its state
 * alone.
 */
@Composable
private fun showWeekMonthDayRow(list:List<TimetableResultSingleDayState>){
    Row(
        modifier = Modifier.fillMaxWidth(),
    ) {
        list.map { e ->
            Column(
                modifier = Modifier
                    .weight(1f)
                    .background(e.weekColor)
                    .padding(vertical = 6.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = e.week,
                    color = e.dateColor,
                    style = AppTypography.Body,
                )
                Text(
                    text = e.month,
                    color = e.dateColor,
                    style = AppTypography.Body,
                )
                Text(
                    text = e.day,
                    color = e.dateColor,
                    style = AppTypography.Body,
                )
            }
        }
    }
}
