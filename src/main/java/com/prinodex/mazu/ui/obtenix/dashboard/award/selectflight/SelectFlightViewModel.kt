/*
 * Builds one TicketSearchFlightRequest for the current leg and sends it twice at start. One call
 * goes to the award calendar for the date row, the other to the award flight search for the flight
 * cards, and both results are folded into one MutableStateFlow. A date tap rewrites the leg's
 * departureDate in place and repeats only the flight search. A flight tap either copies the trip
 * data forward to the next leg or builds the confirmation data. Navigation goes out through a
 * SharedFlow with no replay, so only collectors present at emission receive it.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.award.selectflight

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.core2.AmountFormatter
import app.flight.select.AirCalendarState
import app.flight.select.SelectFlightState
import app.theme.ContextFactory
import app.ui.common.MazuPopupDialogState
import com.prinodex.mazu.core.model.AirCalendarStatus
import com.prinodex.mazu.core.model.CabinType
import com.prinodex.mazu.core.model.Meta
import com.prinodex.mazu.core.model.RedeemType
import com.prinodex.mazu.core.model.local.common.FlightCarbonEmissionsFragData
import com.prinodex.mazu.core.model.local.obtenix.award.confirmflight.ConfirmPelmeNex
import com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward.FlightsInfoMeta
import com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward.SearchFlightResp
import com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward.TelsaLiaFlightData
import com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward.TicketSearchFlightRequest
import com.prinodex.mazu.core.network.api.retrofit.KAPIResponse
import com.prinodex.mazu.core.network.api.retrofit.onResponse
import com.prinodex.mazu.data.repository.ObtenixRepository
import com.prinodex.mazu.data.repository.RedemptionFlightRepository
import com.prinodex.mazu.data.repository.UtilitiesRepository
import dispatcher.DispatcherProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Award flight list of one leg of [telsaLiaFlightData] (its itineraryIndex): the date row from the
 * award calendar and the flights with their miles from the award flight search. Choosing a flight
 * goes on to the return leg, or to the confirmation with the chosen air offer.
 */
class SelectFlightViewModel(
    private val repository: UtilitiesRepository,
    private val obtenixRepository: ObtenixRepository,
    private val contextFactory: ContextFactory,
    private val dispatcherProvider: DispatcherProvider,
    private val redemptionFlightRepository: RedemptionFlightRepository,
    private val telsaLiaFlightData: TelsaLiaFlightData,
) : BaseViewModel() {

    private val _state = MutableStateFlow(SelectFlightState())

    /** The screen state; isLoading follows the base loading state. */
    val stateFlow = _state.combine(loadingState) { state, loading -> state.copy(isLoading = loading) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), _state.value)

    /**
     * No replay and no buffer: an event emitted while nothing collects is lost.
     */
    private val _eventFlow = MutableSharedFlow<SelectFlightEvent>()
    val eventFlow = _eventFlow.asSharedFlow()

    val errorFlow = errorStream

    /**
     * Set by each successful flight search and null before the first one; it feeds the
     * fare-product lookup and the flight details.
     */
    private var meta: FlightsInfoMeta? = null

    /**
     * Read fresh on every use, so itineraryIndex must be within itineraries or this throws
     * IndexOutOfBoundsException.
     */
    private val itinerary get() = telsaLiaFlightData.itineraries[telsaLiaFlightData.itineraryIndex]

    init {
        _state.update {
            it.copy(
                fromTo = "${itinerary.depAirportCode} - ${itinerary.arrAirportCode}",
                fromToCity = "${itinerary.depAirportCode} → ${itinerary.arrAirportCode}",
            )
        }
        // Both calls run concurrently, and neither waits for the other.
        loadCalendar()
        searchFlights()
    }

    /**
     * Carries only the current leg. departureDate is read at call time, so the request sent after
     * a date tap has the new date. goInformation is null on the first leg and holds the previous
     * leg's choice after that.
     */
    private fun buildRequest() = TicketSearchFlightRequest(
        cabin = telsaLiaFlightData.cabin.code,
        companyCode = telsaLiaFlightData.companyCode,
        itineraries = listOf(
            TicketSearchFlightRequest.Itinerary(itinerary.depAirportCode, itinerary.arrAirportCode, itinerary.departureDate)
        ),
        travelers = telsaLiaFlightData.travelers,
        goInformation = telsaLiaFlightData.goInformation,
        goFareFamilyCode = telsaLiaFlightData.goInformation?.fareFamilyCode,
    )

    private fun loadCalendar() {
        // The first argument is true for any redeem type other than JX. This call passes no
        // loading flag, so only the flight search drives isLoading.
        redemptionFlightRepository.getAirCalendarsFlow(telsaLiaFlightData.redeemType != RedeemType.JX, buildRequest())
            .onResponse(
                dispatcherProvider.io,
                KAPIResponse(
                    onSuccess = { resp ->
                        val calendars = resp.data?.calendars.orEmpty().map { calendar ->
                            val status = AirCalendarStatus.entries.firstOrNull { it.value == calendar.status }
                                ?: AirCalendarStatus.NOT_AVAILABLE
                            AirCalendarState(
                                date = calendar.departureDate.orEmpty(),
                                departureDate = calendar.departureDate.orEmpty(),
                                returnDate = calendar.returnDate.orEmpty(),
                                isSelected = calendar.departureDate == itinerary.departureDate,
                                status = status,
                                statusText = calendar.reason.orEmpty(),
                            )
                        }
                        _state.update { it.copy(calendarList = calendars) }
                    },
                    onFailure = { sendError(it) },
                )
            ).launchIn(viewModelScope)
    }

    private fun searchFlights() {
        redemptionFlightRepository.getFlightInfoFlow(buildRequest())
            .onResponse(
                dispatcherProvider.io,
                KAPIResponse(
                    isShowLoading = loadingState,
                    onSuccess = { resp ->
                        meta = resp.meta
                        val cards = resp.data?.flights.orEmpty().mapNotNull { toFlightCard(it, resp.meta) }
                        val selected = _state.value.calendarList.firstOrNull { it.isSelected }
                        _state.update {
                            it.copy(
                                flightCards = cards,
                                calendarReasonDescription = contextFactory.getString(
                                    (selected?.status ?: AirCalendarStatus.NO_FLIGHTS).awardReasonDescription
                                ),
                            )
                        }
                    },
                    onFailure = { sendError(it) },
                )
            ).launchIn(viewModelScope)
    }

    /**
     * Offer choice: the first offer in the requested cabin, otherwise the first offer, otherwise
     * no card. Departure comes from the first segment and arrival from the last.
     */
    private fun toFlightCard(flight: SearchFlightResp.Flight, meta: FlightsInfoMeta?): FlightCardState? {
        val offer = flight.airOffers?.firstOrNull { it.cabin == telsaLiaFlightData.cabin.code }
            ?: flight.airOffers?.firstOrNull() ?: return null
        val details = flight.flightDetails.orEmpty()
        val departure = details.firstOrNull()?.departure?.dateTime.orEmpty()
        val arrival = details.lastOrNull()?.arrival?.dateTime.orEmpty()
        // Only emission entries whose id matches one of this flight's segments are kept.
        val emissions = meta?.flightCarbonEmissions.orEmpty().filter { emission -> details.any { it.id == emission.id } }
        // Falls back to the requested cabin when the offer's cabin code is unknown.
        val cabin = CabinType.fromCode(offer.cabin) ?: telsaLiaFlightData.cabin
        return FlightCardState(
            segments = details.map {
                FlightCardState.Segment(
                    flightNo = "${it.marketingAirlineCode.orEmpty()}${it.marketingFlightNumber.orEmpty()}",
                    departure = it.departure?.airport.orEmpty(),
                    arrival = it.arrival?.airport.orEmpty(),
                )
            },
            duration = details.sumOf { it.duration ?: 0 },
            departureDate = departure.substringBefore('T'),
            arrivalDate = arrival.substringBefore('T'),
            departureTime = departure.substringAfter('T').take(5),
            arrivalTime = arrival.substringAfter('T').take(5),
            cabinName = cabin.cabinName,
            cabinCode = cabin.code,
            price = AmountFormatter.formatInt(offer.milesConversion?.convertedMiles ?: 0),
            currency = offer.milesConversion?.remainingNonConverted?.currencyCode,
            fareFamilyCode = offer.fareFamilyCode.orEmpty(),
            airOfferId = offer.id.orEmpty(),
            flight = flight,
            isMixedCabin = offer.flights.orEmpty().mapNotNull { it.cabin }.distinct().size > 1,
            canSelect = offer.isSoldOut != true,
            flightCarbonEmissions = emissions,
            hasInvalidCarbonEmissions = emissions.size != details.size,
            carbonSum = emissions.sumOf { it.emissionsGramsPerPax?.economy ?: 0 },
        )
    }

    /**
     * Launched in viewModelScope so that handleAction can emit without suspending.
     */
    private fun emit(event: SelectFlightEvent) {
        viewModelScope.launch { _eventFlow.emit(event) }
    }

    fun handleAction(
        action: SelectFlightAction,
        context: Context,
        popupDialogState: MazuPopupDialogState,
        onEvent: (SelectFlightEvent) -> Unit,
    ) {
        when (action) {
            SelectFlightAction.GoBack -> emit(SelectFlightEvent.GoBack)
            SelectFlightAction.Close -> emit(SelectFlightEvent.Close)
            SelectFlightAction.ReSearch -> emit(SelectFlightEvent.ReSearch)
            // Emits nothing until a flight search has returned a fare product for the requested
            // cabin.
            SelectFlightAction.AboutNordeRa -> meta?.fareProducts
                ?.firstOrNull { it.cabin == telsaLiaFlightData.cabin.code }
                ?.let { emit(SelectFlightEvent.GoAboutNordeRa(it to telsaLiaFlightData.cabin.code)) }
            is SelectFlightAction.CalendarChange -> {
                val calendars = _state.value.calendarList
                // An index outside the calendar list is ignored.
                val date = calendars.getOrNull(action.index) ?: return
                // Writes into the itinerary object held by telsaLiaFlightData, so every holder of
                // that object sees the new date.
                itinerary.departureDate = date.departureDate
                _state.update { state ->
                    state.copy(calendarList = calendars.mapIndexed { index, item -> item.copy(isSelected = index == action.index) })
                }
                // Only the flights are searched again; the calendar row keeps its entries.
                searchFlights()
            }
            is SelectFlightAction.FlightDetail -> emit(
                SelectFlightEvent.GoFlightDetails(
                    redemptionFlightRepository.getFlightDetails(action.state.flight, meta ?: FlightsInfoMeta(), emptyMap())
                )
            )
            is SelectFlightAction.FlightCarbonEmissionsClick -> {
                // Keeps only FlightCarbonEmissions entries that have per-passenger figures, then
                // sums each cabin class; a missing figure adds 0.
                val emissions = action.flightCarbonEmissions.orEmpty()
                    .filterIsInstance<Meta.FlightCarbonEmissions>()
                    .mapNotNull { it.emissionsGramsPerPax }
                emit(
                    SelectFlightEvent.GoFlightCarbonEmissions(
                        FlightCarbonEmissionsFragData(
                            eco = emissions.sumOf { it.economy ?: 0 },
                            ecoPremium = emissions.sumOf { it.premiumEconomy ?: 0 },
                            business = emissions.sumOf { it.business ?: 0 },
                            first = emissions.sumOf { it.first ?: 0 },
                        )
                    )
                )
            }
            is SelectFlightAction.FlightSelected -> onFlightSelected(action.state)
        }
    }

    /**
     * On the outbound leg of a round trip the return leg is searched next with the chosen fare
     * family and flights; otherwise the chosen air offer goes to the confirmation.
     */
    private fun onFlightSelected(card: FlightCardState) {
        // For a round trip with two itineraries, index 0 gives 1 < 2 and the return leg is
        // searched next; index 1 gives 2, which is not < 2, so the confirmation follows.
        val nextIndex = telsaLiaFlightData.itineraryIndex + 1
        if (nextIndex < telsaLiaFlightData.itineraries.size) {
            emit(
                SelectFlightEvent.GoAnotherFlight(
                    telsaLiaFlightData.copy(
                        itineraryIndex = nextIndex,
                        goInformation = TicketSearchFlightRequest.GoInformation(
                            card.fareFamilyCode,
                            card.flight.flightDetails.orEmpty().mapNotNull { it.id },
                        ),
                    )
                )
            )
        } else {
            emit(
                SelectFlightEvent.GoConfirmFlight(
                    ConfirmPelmeNex(
                        airOfferId = card.airOfferId,
                        companyCode = telsaLiaFlightData.companyCode,
                        departure = telsaLiaFlightData.itineraries.first().depAirportCode,
                        obtenixMembers = telsaLiaFlightData.selectedMembers,
                    )
                )
            )
        }
    }
}
