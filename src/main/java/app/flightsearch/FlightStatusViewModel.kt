/*
 * Backs a flight-status search screen that looks up today's flights either by departure and
 * arrival airport or by flight number. The airport list is loaded in init and cached; airport
 * pickers are requested through SelectAirport events, and setAirports writes the choices back into
 * uiState. search() runs validate() first, then the request that matches searchType, and a
 * non-null result is emitted as a FlightStatusResult navigation event together with the current
 * criteria. The departure airport must be chosen before the arrival picker opens, because the
 * arrival options are derived from it.
 */
package app.flightsearch

import androidx.compose.ui.graphics.Color
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.core2.whenAllNonNull
import app.core2.SchedulerProvider
import app.theme.AppColors
import app.theme.ContextFactory
import app.tracking.AnalyticsTracker
import app.util.subscribeOnSchedulers
import androidx.compose.ui.text.input.KeyboardType
import com.prinodex.cale.R
import com.prinodex.mazu.core.data.model.common.toAirportCode
import com.prinodex.mazu.core.model.AvailableAirportType
import com.prinodex.mazu.core.model.local.common.airport.Airport
import com.prinodex.mazu.core.model.local.more.flightstatus.FlightStatusResultArgs
import com.prinodex.mazu.core.model.local.more.flightstatus.SearchType
import com.prinodex.mazu.core.model.local.selectlist.airport.AirportType
import com.prinodex.mazu.core.model.local.selectlist.airport.SelectAirportFragData
import com.prinodex.mazu.core.model.remote.flightschedule.FlightStatusResp
import com.prinodex.mazu.core.network.api.retrofit.APIResponse
import com.prinodex.mazu.data.repository.FlightScheduleRepository
import com.prinodex.mazu.data.repository.UtilitiesRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDate

class FlightStatusViewModel(
    private val flightScheduleRepository: FlightScheduleRepository,
    private val utilitiesRepository: UtilitiesRepository,
    private val scheduler: SchedulerProvider,
    private val contextFactory: ContextFactory,
    private val trackingManager: AnalyticsTracker
) : BaseViewModel() {
    var depAirport: Airport? = null
        private set
    var arrAirport: Airport? = null
        private set
    /**
     * Cache filled by loadAirports; each success replaces its whole contents, and the pickers
     * filter it.
     */
    private val airports = ArrayList<Airport>()
    val uiState = AirportSearchState()
    val searchForm = FlightNumberViewModel(KeyboardType.Number)
    var searchType = SearchType.AIRPORT
        private set
    /**
     * With default settings this flow keeps no replay and no buffer, so an event emitted while
     * nothing is collecting is lost.
     */
    private val eventChannel = MutableSharedFlow<SearchNavigation>()
    val eventFlow = eventChannel.asSharedFlow()

    init {
        loadAirports()
    }

    /** Pad flight number with leading zeros if required. E.g. 7 becomes 0007. */
    fun padFlightNumber() {
        val value = searchForm.text.value
        if (value.isNotEmpty()) {
            val sb = StringBuilder()
            // When the text already has 4 or more characters, len is zero or negative, the range
            // is empty and the value is written back unchanged; "12" becomes "0012".
            val len = 4 - value.length
            for (i in 0 until len) {
                sb.append("0")
            }
            sb.append(value)
            searchForm.text.value = sb.toString()
        }
    }

    /** Search flight status by departure and arrival airport for today. */
    private fun searchByAirport() {
        // LocalDate.toString gives the ISO yyyy-MM-dd form, so every search covers the device's
        // current day only.
        val searchDate = LocalDate.now().toString()
        val depCode = depAirport?.airportCode.orEmpty()
        val arrCode = arrAirport?.airportCode.orEmpty()
        val request = flightScheduleRepository.getFlightStatus(searchDate, depCode, arrCode)
            .subscribeOnSchedulers(scheduler)
        // A success whose data is null returns early, so no navigation event is emitted and the
        // screen stays as it is.
        request.subscribeWith(APIResponse(isShowLoadingStateFlow = uiState.validationFlow, onSuccess = { baseResp ->
            val data = baseResp.data as FlightStatusResp? ?: return@APIResponse
            emitFlightStatus(data)
        }, onFailure = {
            sendError(it)
        })).track()
    }

    /** Validate data before we make a search request.*/
    private fun validate(): Boolean {
        // Each call rewrites the error flags, so errors from an earlier attempt are cleared once
        // the input becomes valid.
        return when (searchType) {
            SearchType.AIRPORT -> {
                // toFlag is raised for a missing departure and fromFlag for a missing arrival; the
                // pairs below log fromErrorRes for the first and toErrorRes for the second.
                uiState.toFlag.value = depAirport == null
                uiState.fromFlag.value = arrAirport == null
                val isValid = uiState.toFlag.value != true && uiState.fromFlag.value != true
                if (!isValid) {
                    val pairs = listOf(
                        uiState.toFlag.value to uiState.fromErrorRes,
                        uiState.fromFlag.value to uiState.toErrorRes,
                    )
                    for ((isError, messageRes) in pairs) {
                        if (isError) trackingManager.logErrorMessage(contextFactory.getString(messageRes))
                    }
                }
                isValid
            }
            SearchType.FLIGHT_NUMBER -> {
                val isEmpty = searchForm.text.value.isEmpty()
                if (isEmpty) trackingManager.logErrorMessage(contextFactory.getString(R.string.err_please_enter))
                // The searching flag doubles as the empty-input error state: it is true only when
                // validation fails.
                searchForm.searching.value = isEmpty
                !isEmpty
            }
        }
    }

    /** Search for flight status using a flight number.*/
    private fun searchByFlightNumber() {
        val searchDate = LocalDate.now().toString()
        flightScheduleRepository.getFlightStatusByFlightNo(searchDate, getFlightNumber())
            .subscribeOnSchedulers(scheduler)
            .subscribeWith(APIResponse(isShowLoadingStateFlow = uiState.validationFlow, onSuccess = { baseResp ->
                val data = baseResp.data as FlightStatusResp? ?: return@APIResponse
                emitFlightStatus(data)
            }, onFailure = {
                sendError(it)
            })).track()
    }

    private fun loadAirports(showLoading: Boolean = false, callback: (() -> Unit)? = null) {
        // Called from init without a loading indicator; the picker path passes true so the user
        // sees loading while the list is fetched.
        utilitiesRepository.getAirportsFromDBOrApi().subscribeOnSchedulers(scheduler)
            .subscribeWith(APIResponse(isShowLoadingStateFlow = if (showLoading) uiState.validationFlow else null, onSuccess = { response ->
                airports.clear()
                airports.addAll(response)
                callback?.invoke()
            }, onFailure = {
                sendError(it)
            })).track()
    }

    /** Emit the search result together with the search criteria on the event channel. */
    private fun emitFlightStatus(flightStatus: FlightStatusResp) {
        viewModelScope.launch {
            // searchType, the airports and the flight number are read when this coroutine runs,
            // not when the request started, so a change made while waiting is reflected in the
            // args.
            eventChannel.emit(
                SearchNavigation.FlightStatusResult(
                    FlightStatusResultArgs(
                        flightStatus, searchType, depAirport,arrAirport, getFlightNumber()
                    )
                )
            )
        }
    }

    private fun showArrAirport(airport: Airport?) {
        arrAirport = airport
        // A null airport resets both texts to their hint strings.
        uiState.toAirportText.value = airport?.airportCode ?: contextFactory.getString(R.string.hint_to_airport)
        uiState.selectedToAirport.value = airport?.locCity ?: contextFactory.getString(R.string.hint_to_city)
    }

    private fun showDepAirport(airport: Airport) {
        depAirport = airport
        uiState.fromAirportText.value = airport.airportCode
        uiState.selectedFromAirport.value = airport.locCity
        // Marks the departure part of the form with this colour once a departure is chosen.
        uiState.departureDate.value = AppColors.ivory
    }

    fun setTabType(tabPosition: Int) {
        uiState.tabIndexState.value = tabPosition
        // Tab 0 is the airport search and any other index is the flight-number search.
        searchType = if (tabPosition == 0) SearchType.AIRPORT else SearchType.FLIGHT_NUMBER
    }

    fun setAirports(departure: Airport?, arrival: Airport?) {
        if (departure != null) {
            showDepAirport(departure)
            // A new departure clears the arrival, since arrival options depend on it; an arrival
            // passed in the same call is applied afterwards.
            showArrAirport(null)
            uiState.toFlag.value = false
        }
        if (arrival != null) {
            showArrAirport(arrival)
            uiState.fromFlag.value = false
        }
    }

    /**
     * Opens the departure picker, fetching airports first when the cache is empty.
     */
    fun openDepDrataVex() {
        if (airports.isEmpty()) {
            // Reopens only if the fetch returned airports, so an empty result does not trigger
            // another fetch endlessly.
            loadAirports(true) { if (airports.isNotEmpty()) openDepDrataVex() }
        } else {
            val response = utilitiesRepository.getAvailableDepAirports(airports, AvailableAirportType.FLIGHT_STATUS)
            viewModelScope.launch {
                val args = SelectAirportFragData(AirportType.DEP, response.toAirportCode(), true)
                eventChannel.emit(SearchNavigation.SelectAirport(args))
            }
        }
    }

    /** Open list of airports to arrive to, which depend on the departure airport selected. */
    fun openArrDrataVex() {
        // Without a departure nothing is emitted and the picker does not open.
        val airport = depAirport ?: return
        val response = utilitiesRepository.getFlightStatusAvailableArrAirports(airports, airport)
        val args = SelectAirportFragData(AirportType.ARR, response.toAirportCode(), true)
        viewModelScope.launch {
            eventChannel.emit(SearchNavigation.SelectAirport(args))
        }
    }

    /* Search for flight status either by airport or by flight number. */
    fun search() {
        // Invalid input stops here after validate() has set its error flags, so no request is
        // sent.
        if (!validate()) return
        when (searchType) {
            SearchType.AIRPORT -> searchByAirport()
            SearchType.FLIGHT_NUMBER -> searchByFlightNumber()
        }
    }

    fun getFlightNumber(): String {
        // After padFlightNumber, the input "7" yields "JX0007"; emitFlightStatus includes this
        // value for airport searches as well.
        return "JX${searchForm.text.value}"
    }

    /** Swap the departure and arrival airports when both are selected. */
    fun listenForAirportChanges() {
        // dep and arr are the values read before showDepAirport overwrites depAirport, which lets
        // showArrAirport receive the old departure and complete the swap.
        whenAllNonNull(depAirport, arrAirport) { dep, arr ->
            showDepAirport(arr)
            showArrAirport(dep)
        }
    }
}
