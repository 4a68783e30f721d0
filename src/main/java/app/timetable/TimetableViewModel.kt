/*
 * Drives a timetable search screen where the user picks departure and arrival airports and a date,
 * then searches. Screen state lives in a SavedStateHandle-backed holder and is merged with the
 * base class's loading flag into uiState. One-off results reach the UI as DatePickerState values
 * on a shared event flow, while warnings and empty results have their own flows. An airport list
 * is cached at construction and feeds both pickers. A search first checks availability warnings
 * and only then requests the timetable.
 */
package app.timetable

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.binding2.createStateHolder
import app.core2.SchedulerProvider
import app.core2.whenAllNonNull
import app.theme.ContextFactory
import app.tracking.AnalyticsTracker
import app.ui.common.DrataVexViewModel
import app.util.subscribeOnSchedulers
import com.prinodex.cale.R
import com.prinodex.mazu.core.data.model.common.toAirportCode
import com.prinodex.mazu.core.model.AvailableAirportType
import com.prinodex.mazu.core.model.local.api.APIErrorModel
import com.prinodex.mazu.core.model.local.api.BaseResp
import com.prinodex.mazu.core.model.local.common.airport.Airport
import com.prinodex.mazu.core.model.local.more.timetable.TimetableResultArgs
import com.prinodex.mazu.core.model.local.selectlist.airport.AirportType
import com.prinodex.mazu.core.model.local.selectlist.airport.SelectAirportFragData
import com.prinodex.mazu.core.model.remote.flightschedule.TimetableResp
import com.prinodex.mazu.core.network.api.retrofit.APIResponse
import com.prinodex.mazu.data.repository.FlightScheduleRepository
import com.prinodex.mazu.data.repository.UtilitiesRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDate

class TimetableViewModel(
    handle: SavedStateHandle,
    private val flightScheduleRepository: FlightScheduleRepository,
    private val utilitiesRepository: UtilitiesRepository,
    private val scheduler: SchedulerProvider,
    private val contextFactory: ContextFactory,
): BaseViewModel() {
    /**
     * Stored under a fixed key so the chosen date survives process recreation; the default state
     * is used when nothing has been saved.
     */
    private val savedUiState = handle.createStateHolder(
        key = "keyUiState",
        defaultValue = TimetableSearchScreenState()
    )

    /**
     * Until a collector subscribes, value stays at the saved state from construction time, so the
     * reads of uiState.value below rely on the screen collecting this flow.
     */
    val uiState: StateFlow<TimetableSearchScreenState> = combine(
        savedUiState.flow,
        loadingState,
    ) { state, loading ->
        state.copy(isLoading = loading)
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        savedUiState.value
    )

    /**
     * This flow has no replay, so anything emitted while no collector is active is lost rather
     * than queued.
     */
    private val eventFlow = MutableSharedFlow<DatePickerState>()
    val events = eventFlow.asSharedFlow()

    val airportSelection = DrataVexViewModel(viewModelScope)

    /**
     * Despite its name, this holds the full cached airport list, and each successful load replaces
     * it entirely.
     */
    private val airportWarnings = arrayListOf<Airport>()

    private val warningsFlow = MutableSharedFlow<ArrayList<String>>()
    val warnings = warningsFlow.asSharedFlow()

    private val noResultsFlow = MutableSharedFlow<Boolean>()
    val noResults = noResultsFlow.asSharedFlow()

    init {
        loadAirports()
    }

    /**
     * Returns true when there is nothing to warn about. If departure, arrival or date is null, no
     * lookup runs, the list stays empty and the check passes. Any warnings are emitted
     * asynchronously, and the caller stops.
     */
    private fun validateWarnings(): Boolean {
        val warnings = arrayListOf<String>()
        whenAllNonNull(
            airportSelection.departureFlow.value,
            airportSelection.arrivalFlow.value,
            uiState.value.selectedLocalDate
        ) { dep, arr, date ->
            warnings.addAll(
                utilitiesRepository.getAirportAvailableWarnings(
                    fromAirport = dep,
                    toAirport = arr,
                    date = date,
                    availableAirportType = AvailableAirportType.TIMETABLE
                )
            )
        }
        if (warnings.isNotEmpty())
            viewModelScope.launch { warningsFlow.emit(warnings) }
        return warnings.isEmpty()
    }

    private fun loadAirports(
        fromApi: Boolean = false,
        onSuccess: (() -> Unit)? = null
    ) {
        // The loading indicator is wired in only when fromApi is true, so the silent load from
        // init shows no spinner. Failures go to onApiError either way.
        utilitiesRepository.getAirportsFromDBOrApi().subscribeOnSchedulers(scheduler).subscribeWith(
            APIResponse<ArrayList<Airport>>(
                isShowLoadingStateFlow = if (fromApi)
                    loadingState
                else
                    null,
                onSuccess = { data ->
                    airportWarnings.clear()
                    airportWarnings.addAll(data)
                    onSuccess?.invoke()
                },
                onFailure = { err ->
                    onApiError(err)
                }
            )).track()
    }

    private fun onApiError(error: APIErrorModel) {
        sendError(error)
    }

    /**
     * Does nothing unless date, departure and arrival are all set. The date is sent in LocalDate's
     * ISO form, for example 2024-03-05.
     */
    private fun fetchTimetable() {
        whenAllNonNull(
            uiState.value.selectedLocalDate,
            airportSelection.departureFlow.value,
            airportSelection.arrivalFlow.value
        ) { date, dep, arr ->
            flightScheduleRepository.getTimetable(
                date = date.toString(),
                depAirportCode = dep.airportCode,
                arrAirportCode = arr.airportCode
            ).subscribeOnSchedulers(scheduler).subscribeWith(
                APIResponse<BaseResp<TimetableResp, Any>>(
                    isShowLoadingStateFlow = loadingState,
                    onSuccess = { data ->
                        data?.data?.apply {
                            // A null response or null data emits nothing. An empty timetable emits
                            // true on noResults; otherwise a Result event carries the date and
                            // airports captured when the request was made.
                            viewModelScope.launch {
                                if (timetable.isEmpty())
                                    noResultsFlow.emit(true)
                                else
                                    eventFlow.emit(
                                        DatePickerState.Result(
                                            TimetableResultArgs(
                                                date = date,
                                                depAirport = dep,
                                                arrAirport = arr,
                                                timetableResp = this@apply
                                            )
                                        )
                                    )
                            }
                        }
                    },
                    onFailure = { err ->
                        onApiError(err)
                    }
                )).track()
        }
    }

    /**
     * Updates the departure and arrival airport selection.
     * @param airport1 Departure airport
     * @param airport2 Arrival airport
     */
    fun selectAirports(airport1: Airport?, airport2: Airport?) {
        // A null airport leaves that side of the selection unchanged, so each side can be updated
        // independently.
        whenAllNonNull(airport1, airportSelection) { a, v -> v.selectDeparture(a) }
        whenAllNonNull(airport2, airportSelection) { b, v -> v.selectArrival(b) }
    }

    /**
     * Emit arrival airport selection event
     */
    fun emitArrivalAirports() {
        // Returns without emitting when no departure is chosen. The list in departures actually
        // holds the arrival candidates for that departure, filtered from the cached airports.
        val departures = airportSelection.departureFlow.value?.let {
            utilitiesRepository.getTimeTableAvailableArrAirports(
                currentAirports = airportWarnings,
                depAirport = it
            )
        } ?: return
        val fragData = SelectAirportFragData(
            type = AirportType.ARR,
            airports = departures.toAirportCode(),
            isOnlyJX = true
        )
        viewModelScope.launch { eventFlow.emit(DatePickerState.Airport(fragData)) }
    }

    fun emitDepartureAirports() {
        // No airports cached yet: load them first, then retry
        if (airportWarnings.isEmpty()) {
            // The retry happens only if the load produced airports, so an empty response cannot
            // cause endless recursion. A failed load reports the error and does not retry.
            loadAirports(
                fromApi = true,
                onSuccess = {
                    if (airportWarnings.isNotEmpty())
                        emitDepartureAirports()
                }
            )
            return
        }
        val departures =
            utilitiesRepository.getAvailableDepAirports(airportWarnings, AvailableAirportType.TIMETABLE)
        viewModelScope.launch {
            eventFlow.emit(
                DatePickerState.Airport(
                    SelectAirportFragData(
                        type = AirportType.DEP,
                        airports = departures.toAirportCode(),
                        isOnlyJX = true
                    )
                )
            )
        }
    }

    fun selectDate(
        y: Int,
        m: Int,
        d: Int,
    ) {
        // The month argument is zero-based, as the +1 shows: m = 0 with y = 2024 and d = 5 gives
        // 2024-01-05. An out-of-range value makes LocalDate.of throw.
        val picked = LocalDate.of(y, m + 1, d)
        savedUiState.update { it.copy(selectedLocalDate = picked) }
    }

    fun emitSelectedDate() {

        viewModelScope.launch {
            // Falls back to today so the picker always has a starting date. The fallback is only
            // sent, not saved into the state.
            val x: LocalDate = uiState.value.selectedLocalDate ?: LocalDate.now()
            eventFlow.emit(DatePickerState.Date(x))
        }
    }

    fun onSearchClicked() {
        val v = airportSelection
        // Refreshes the empty flags before they are read in the checks below.
        v.refreshEmptyStates()
        val dateSelected = uiState.value.selectedLocalDate != null
        // All three inputs are required before the warning check and the fetch run.
        if (!v.isDepartureEmpty && !v.isArrivalEmpty && dateSelected) {
            if (!validateWarnings())
                return
            fetchTimetable()
        } else {
            // Only missing airports are logged. A missing date with both airports chosen falls
            // into this branch but logs nothing.
            listOf(
                Pair(v.isDepartureEmpty, R.string.err_booking_from_unselected),
                Pair(v.isArrivalEmpty, R.string.err_booking_to_unselected)
            ).forEach { (isEmpty, stringRes) ->
                if (isEmpty) {
                    AnalyticsTracker.logWarning(contextFactory.getString(stringRes))
                }
            }
        }
    }

    fun resetAirportSelection() {
        // Delegates to swapAirports on the shared selection and leaves the saved UI state
        // untouched.
        airportSelection.swapAirports()
    }
}
