/*
 * Drives the flight status result screen by filling a FlightStatusResultState that the UI reads.
 * On creation it builds a calendar of selectable dates. It then uses a response passed in the
 * arguments, or fetches one by flight number or by airport pair, depending on the search type.
 * Each applied response becomes currentResp and sets the title, date message, update time and card
 * list. selectDate switches the date and fetches again. openFlightDetail publishes detail
 * arguments on a shared flow, and it needs a response to have been applied first.
 */
package app.flight

import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.core2.SchedulerProvider
import app.theme.ContextFactory
import app.util.formatFullDate
import app.util.formatTimeOfDay
import app.util.parseOffsetDateTime
import app.util.subscribeOnSchedulers
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.api.BaseResp
import com.prinodex.mazu.core.model.local.more.flightstatus.FlightStatusDate
import com.prinodex.mazu.core.model.local.more.flightstatus.FlightStatusDetailArgs
import com.prinodex.mazu.core.model.local.more.flightstatus.FlightStatusResultArgs
import com.prinodex.mazu.core.model.local.more.flightstatus.SearchType
import com.prinodex.mazu.core.model.local.more.flightstatus.StatusCardType
import com.prinodex.mazu.core.model.remote.flightschedule.FlightStatusResp
import com.prinodex.mazu.core.model.remote.flightschedule.isSameBound
import com.prinodex.mazu.core.network.api.retrofit.APIResponse
import com.prinodex.mazu.data.repository.FlightScheduleRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId

class FlightStatusViewModel(
    private val flightScheduleRepository: FlightScheduleRepository,
    private val scheduler: SchedulerProvider,
    private val contextFactory: ContextFactory,
    args: FlightStatusResultArgs
) : BaseViewModel() {

    private val searchType = args.argType
    private val depAirport = args.argDeparture
    private val arrAirport = args.argArrive
    private val flightNo = args.argFlightNo

    private val searchState = FlightStatusResultState()
    /**
     * Set from the arguments in init and later by selectDate; each fetch captures it so that a
     * late response for an older date is dropped.
     */
    private var searchDate: LocalDate
    /**
     * Assigned only in applyResponse, so reading it before the first response throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var currentResp: FlightStatusResp

    /**
     * Has no replay, so detail events emitted while nothing collects are lost.
     */
    private val arrivalChannel = MutableSharedFlow<FlightStatusDetailArgs>()
    private val flowChannel = arrivalChannel.asSharedFlow()

    init {
        searchState.calendarItems.clear()
        // One item per FlightStatusDate entry, in declaration order, so the index passed to
        // selectDate maps to that entry.
        val dateList = FlightStatusDate.entries.map { FlightDateItem(it) }.toList()
        val selectedIndex = dateList.find { it.date == args.argDate }
        searchState.calendarItems.addAll(dateList)
        // If no entry matches the argument date, no calendar item is expanded, though searchDate
        // is still set.
        selectedIndex?.expanded?.value = true
        searchDate = args.argDate.localDate

        val argResp = args.argResp
        // A response handed in through the arguments skips the first network call.
        if (argResp != null) {
            applyResponse(argResp)
        } else {
            loadFlights()
        }
    }

    private fun loadFlights() {
        // Any other search type loads nothing and leaves the current state as it is.
        when (searchType) {
            SearchType.FLIGHT_NUMBER -> fetchByFlightNumber()

            SearchType.AIRPORT -> fetchByAirport()

            else -> Unit
        }

    }

    private fun fetchByFlightNumber() {
        // With no flight number no request is made, so the loading state never turns on.
        if (flightNo.isNullOrEmpty()) return

        val requestDate = searchDate
        // LocalDate.toString gives the ISO yyyy-MM-dd form, which is sent as the date parameter.
        flightScheduleRepository.getFlightStatusByFlightNo(searchDate.toString(), flightNo)
            .subscribeOnSchedulers(scheduler)
            .subscribeWith(
                APIResponse(
                    isShowLoadingStateFlow = searchState.isLoading,
                    onSuccess = { resp: BaseResp<FlightStatusResp, Any> ->
                        // A response for a date that is no longer selected is ignored.
                        if (requestDate == searchDate) applyResponse(resp.data)
                    },
                    onFailure = { sendError(it) })
            )
            .track()
    }

    private fun fetchByAirport() {
        if (depAirport == null || arrAirport == null) return

        val requestDate = searchDate
        flightScheduleRepository.getFlightStatus(
            searchDate.toString(),
            depAirport.airportCode,
            arrAirport.airportCode
        )
            .subscribeOnSchedulers(scheduler)
            .subscribeWith(
                APIResponse(
                    isShowLoadingStateFlow = searchState.isLoading,
                    onSuccess = { resp: BaseResp<FlightStatusResp, Any> ->
                        // A response for a date that is no longer selected is ignored.
                        if (requestDate == searchDate) applyResponse(resp.data)
                    },
                    onFailure = { sendError(it) })
            )
            .track()
    }

    private fun applyResponse(resp: FlightStatusResp) {
        // Stored first because buildFlightItems and openFlightDetail both read from currentResp.
        currentResp = resp

        when (searchType) {
            SearchType.FLIGHT_NUMBER -> searchState.infoTitle.value = flightNo.orEmpty()
            SearchType.AIRPORT -> {
                // Fills the cp_from_to string with the departure and arrival cities; a missing
                // airport gives an empty city.
                val s = contextFactory.getString(R.string.cp_from_to).format(
                    depAirport?.locCity.orEmpty(),
                    arrAirport?.locCity.orEmpty()
                )
                searchState.infoTitle.value = s
            }

            else -> Unit
        }

        searchState.infoMessage.value = searchDate.formatFullDate()

        buildFlightItems()
    }

    private fun buildFlightItems() {
        // The offset timestamp is moved to the device time zone, so the shown update time is the
        // device's local time.
        val lastUpdatedTime =
            currentResp.lastUpdateTimeLocal.parseOffsetDateTime().atZoneSameInstant(ZoneId.systemDefault())
        searchState.updatedAt.value = lastUpdatedTime.formatTimeOfDay()

        // Each item compares its dates with the date selected now, not the date of the request.
        val items = currentResp.flights.map { FlightStatusItem(it, searchDate) }.toList()
        // Shapes are set before the items go into the observed list, so the UI never shows default
        // Middle cards.
        updateCardTypes(items)
        searchState.cards.clear()
        searchState.cards.addAll(items)
    }

    // Consecutive flights of the same bound are drawn as one stacked group of cards.
    private fun updateCardTypes(items: List<FlightStatusItem>) {
        // For example, bounds A, A, A, B give Top, Middle, Bottom, One; a flight matching neither
        // neighbour stands alone.
        items.forEachIndexed { index, fd ->
            val hasPrevFlt = if (index > 0)
                items[index - 1].flight.isSameBound(fd.flight)
            else
                false

            // The last item has no next neighbour, which also avoids reading past the end of the
            // list.
            val hasNextFlt = if (items.size - 1 == index)
                false
            else {
                items[index + 1].flight.isSameBound(fd.flight)
            }

            fd.cardType = if (hasPrevFlt && hasNextFlt) {
                StatusCardType.Middle
            } else if (hasPrevFlt) {
                StatusCardType.Bottom
            } else if (hasNextFlt) {
                StatusCardType.Top
            } else {
                StatusCardType.One
            }
        }
    }

    fun selectDate(index: Int) {
        // Every expanded item is collapsed first, so exactly one date stays expanded afterwards.
        searchState.calendarItems.filter { it.expanded.value == true }
            .forEach { it.expanded.value = false }

        // The index must be inside calendarItems, or this throws IndexOutOfBoundsException.
        searchState.calendarItems[index].apply {
            expanded.value = true
            // Updated before loadFlights so the request and its stale-response check both use the
            // new date.
            searchDate = date.localDate
        }
        loadFlights()
    }

    fun getFlow(): SharedFlow<FlightStatusDetailArgs> = flowChannel
    fun getState(): FlightStatusResultState = searchState

    fun openFlightDetail(flight: FlightStatusResp.Flight) {
        // The detail screen gets every flight in the response with the same bound as the tapped
        // one, in response order.
        val items = currentResp.flights.filter { it.isSameBound(flight) }
        // emit is a suspending call, so it runs in viewModelScope, which is cancelled when the
        // view model is cleared.
        viewModelScope.launch {
            arrivalChannel.emit(
                FlightStatusDetailArgs(
                    items.toTypedArray(),
                    searchState.infoTitle.value,
                    searchDate.toString(),
                    searchState.updatedAt.value
                )
            )
        }
    }
}
