/*
 * Shows the timetable search screen and connects it to TimetableViewModel. The view model's
 * one-shot streams (events, warnings, noResults, errorStream) are each collected in their own
 * LaunchedEffect. They are turned into navigation, a platform date dialog or popups on the shared
 * popupState. The uiState is collected with lifecycle awareness and passed to the stateless
 * TimetableSearchScreenContent, which reports taps as TimetableSearchEvent values that the screen
 * maps back to view model calls. Airport choices return from the selection screen through
 * resultRecipient and go into selectAirports.
 */
package app.timetable

import android.app.DatePickerDialog
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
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
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.navigation.contactus.SelectAirportScreenDestination
import app.navigation.contactus.TimetableResultScreenDestination
import app.picker.DatePickerRow
import app.picker.MazuDarkPickerState
import app.picker.darkPicker
import app.theme.AppColors
import app.theme.AppTypography
import app.util.formatDate
import app.util.setMaxDateFromMillis
import app.util.setMinDateFromMillis
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.NavResult
import com.ramcosta.composedestinations.result.ResultRecipient
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.selectlist.airport.SelectAirportResultData
import app.ui.common.AirportPickerView
import app.ui.common.DrataVexEvent
import app.ui.common.DrataVexViewModel
import app.ui.common.MazuAppBar
import app.ui.common.MazuButton
import app.ui.common.MazuScaffold
import app.ui.common.PopupDialogData
import app.ui.common.rememberMazuPopupDialogState
import java.util.Calendar
import kotlinx.coroutines.flow.collectLatest
import org.koin.androidx.compose.koinViewModel

@Destination
@Composable
fun TimetableSearchScreen(
    navigator: DestinationsNavigator,
    resultRecipient: ResultRecipient<SelectAirportScreenDestination, SelectAirportResultData>
) {
    // Resolved through Koin; every collector, the uiState read and the event handler below use
    // this same instance.
    val viewModel = koinViewModel<TimetableViewModel>()
    val context = LocalContext.current
    // Shared by the warning, no-results and error collectors, and handed to MazuScaffold, so all
    // three kinds of popup go through one dialog state.
    val popupState = rememberMazuPopupDialogState()

    // Receives the result of the SelectAirportScreenDestination opened at 80; a cancel makes no
    // view model call, so the current selection stays.
    resultRecipient.onNavResult { result ->
        when (result) {
            is NavResult.Value -> {
                val airportResult = result.value
                // Departure and arrival are passed together in one call, as they come in the
                // result.
                viewModel.selectAirports(airportResult.depAirport, airportResult.arrAirport)
            }

            NavResult.Canceled -> Unit
        }
    }

    // Keyed on Unit, so the collector starts once when the screen enters composition and
    // recomposition does not restart it.
    LaunchedEffect(Unit) {
        viewModel.events.collectLatest { state ->
            when (state) {
                is DatePickerState.Airport -> {
                    navigator.navigate(SelectAirportScreenDestination(state.data))
                }

                is DatePickerState.Date -> {
                    // DatePickerDialog months are zero-based while java.time monthValue is
                    // one-based, hence the minus one: a date in March (3) opens with month 2. The
                    // callback's newMonth is still zero-based and is passed to selectDate
                    // unchanged, so selectDate must expect that.
                    DatePickerDialog(context, { _, newYear, newMonth, newDay ->
                        viewModel.selectDate(newYear, newMonth, newDay)
                    }, state.date.year, state.date.monthValue - 1, state.date.dayOfMonth).apply {
                        // Selectable range: today up to 360 days ahead
                        val maxDate = Calendar.getInstance().apply {
                            // The maximum is the current moment plus 360 calendar days, taken when
                            // the dialog is built, not when a date is picked.
                            add(Calendar.DAY_OF_MONTH, 360)
                        }
                        datePicker.setMaxDateFromMillis(maxDate.time.time)
                        // The minimum is read from a separate Calendar at this moment, so dates
                        // before now cannot be picked.
                        datePicker.setMinDateFromMillis(Calendar.getInstance().time.time)
                    }.show()
                }

                is DatePickerState.Result -> {
                    navigator.navigate(
                        TimetableResultScreenDestination(
                            state.args
                        )
                    )
                }
            }
        }
    }

    LaunchedEffect(Unit) {
        viewModel.warnings.collectLatest {
            // An empty list shows nothing; otherwise each warning becomes one line of a single
            // popup, for example two warnings give a two-line message.
            if (it.isNotEmpty()) {
                popupState.show(
                    PopupDialogData(
                        title = context.getString(R.string.alert_out_of_airport_available_date_range_title),
                        message = it.joinToString("\n")
                    )
                )
            }
        }
    }

    LaunchedEffect(Unit) {
        // Only true opens the popup; false emissions are ignored.
        viewModel.noResults.collectLatest { isNoResult ->
            if (isNoResult) {
                popupState.show(
                    PopupDialogData(
                        title = context.getString(R.string.lb_no_flight_found),
                        message = context.getString(R.string.lb_no_flight_alert_content),
                        confirmButtonText = context.getString(R.string.btn_confirm)
                    )
                )
            }
        }
    }

    LaunchedEffect(Unit) {
        viewModel.errorStream.collectLatest {
            // Each error is shown as it arrives, with no filtering.
            popupState.show(PopupDialogData(error = it))
        }
    }

    // With collectAsStateWithLifecycle, collection pauses while the lifecycle is below STARTED and
    // resumes with the latest state.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle().value

    // isLoading goes to the scaffold along with the popup state; the content itself gets the whole
    // uiState.
    MazuScaffold(popupState, uiState.isLoading) {
        TimetableSearchScreenContent(
            uiState = uiState,
            airportPickerState = viewModel.airportSelection,
            onEvent = { event ->
                when (event) {
                    is TimetableSearchEvent.AirportPickerClick -> {
                        when (event.airportEvent) {
                            // The switch swaps the selection instead of opening a list.
                            DrataVexEvent.DepAirportClick ->
                                viewModel.emitDepartureAirports()

                            DrataVexEvent.ArrAirportClick ->
                                viewModel.emitArrivalAirports()

                            // This routes the switch control to resetAirportSelection.
                            DrataVexEvent.SwitchAirportClick ->
                                viewModel.resetAirportSelection()
                        }
                    }

                    TimetableSearchEvent.BackClick -> {
                        navigator.navigateUp()
                    }

                    // The dialog is opened only by the DatePickerState.Date emission collected at
                    // 83, not directly here.
                    TimetableSearchEvent.DatePickerClick -> {
                        viewModel.emitSelectedDate()
                    }

                    // Navigation to results happens only when the view model emits
                    // DatePickerState.Result; a search with nothing found instead arrives on
                    // noResults.
                    TimetableSearchEvent.SubmitClick -> {
                        viewModel.onSearchClicked()
                    }
                }
            }
        )
    }

}

/**
 * Draws the screen from uiState and airportPickerState alone and reports every user action through
 * onEvent, so it holds no view model reference. The default empty onEvent lets it be shown with no
 * handler at all.
 */
@Composable
fun TimetableSearchScreenContent(
    uiState: TimetableSearchScreenState,
    airportPickerState: DrataVexViewModel,
    modifier: Modifier = Modifier,
    onEvent: (TimetableSearchEvent) -> Unit = {}
) {
    // With no selected date this yields an empty string, which is what darkPicker receives.
    val departureDate = uiState.selectedLocalDate?.formatDate().orEmpty()
    val darkPickerState: MazuDarkPickerState = darkPicker(departureDate)

    Surface(
        modifier = modifier
            .fillMaxWidth(),
        color = AppColors.ink
    ) {
        Column {

            MazuAppBar(
                titleRes = R.string.lb_timetable,
                showLeftIcon = true,
                leftIcon = { onEvent(TimetableSearchEvent.BackClick) }
            )

            // weight(1f) makes this column fill the height left under the app bar. verticalScroll
            // keeps the fixed spacers (72, 195 and 24 dp) reachable on short screens.
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .weight(1f)
            ) {

                Spacer(modifier = Modifier.height(72.dp))

                AirportPickerView(
                    state = airportPickerState,
                    onEvent = { event ->
                        onEvent(TimetableSearchEvent.AirportPickerClick(event))
                    }
                )

                DatePickerRow(
                    modifier = Modifier
                        .padding(horizontal = 32.dp)
                        .padding(top = 24.dp),
                    text = stringResource(R.string.lb_departure_date),
                    onClick = { onEvent(TimetableSearchEvent.DatePickerClick) },
                    darkPicker = darkPickerState
                )

                TimetableNoticeRow()

                Spacer(modifier = Modifier.height(195.dp))

                // The dark picker is dismissed before SubmitClick is sent, so it is closed by the
                // time the search starts.
                FooterSearchButton(
                    onClick = {
                        darkPickerState.dismiss()
                        onEvent(TimetableSearchEvent.SubmitClick)
                    }
                )

                Spacer(modifier = Modifier.height(24.dp))

            }
        }
    }

}

/**
 * Shows an info icon beside the notice text. Color.Unspecified keeps the drawable's own colors,
 * and the null contentDescription leaves the icon out of accessibility announcements.
 */
@Composable
private fun TimetableNoticeRow() {
    Row(
        modifier = Modifier
            .padding(horizontal = 32.dp)
            .padding(top = 26.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_icon_30_px_info),
            contentDescription = null,
            tint = Color.Unspecified
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = stringResource(R.string.lb_timetable_notice),
            style = AppTypography.bodySmall
        )
    }
}

/**
 * Shows the full-width search button inset 32 dp on each side, matching the other rows; it only
 * forwards the click.
 */
@Composable
private fun FooterSearchButton(
    onClick: () -> Unit,
) {
    MazuButton(
        text = stringResource(R.string.btn_search),
        modifier = Modifier
            .padding(horizontal = 32.dp),
        onClick = onClick
    )
}
