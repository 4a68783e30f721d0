/*
 * Builds the screen state for reviewing one selected flight per bound of a multi-city search, and
 * lets the user switch flights and request a priced offer. Bound and flight data come from
 * SharedWBSViewModel at construction, and each bound's isSelected flags decide which flight
 * appears in the summary cards. selectFlightInBound rewrites those flags and then rebuilds the
 * cards through refreshSelectedFlights. searchCheapestAirOffer sends the selected segments to the
 * repository and emits a confirm event on success. On failure it stores the error in both a flow
 * and the SavedStateHandle, and init restores that error.
 */
package com.prinodex.mazu.ui.booking.multicity.wbs.selectedflight

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import dispatcher.DispatcherProvider
import app.core2.AmountFormatter
import app.binding2.findAircraft
import app.binding2.findAirport
import booking.wbs.SharedWBSViewModel
import app.util.formatDate
import app.util.formatTime
import app.util.orFalse
import app.util.parseLocalDateTime
import com.prinodex.mazu.core.model.CabinType
import com.prinodex.mazu.core.model.local.api.ErrorMessage
import com.prinodex.mazu.core.model.local.booking.confirmflight.ConfirmFlightData
import com.prinodex.mazu.core.model.local.booking.multicity.FlightCardData
import com.prinodex.mazu.core.model.local.booking.multicity.wbs.WBSBoundData
import com.prinodex.mazu.core.model.local.booking.multicity.wbs.NordaLinFlightCardData
import com.prinodex.mazu.core.model.local.booking.multicity.wbs.WBSFlightData
import com.prinodex.mazu.core.model.local.common.BaseFlightDetail
import com.prinodex.mazu.core.model.local.common.FlightCarbonEmissionsFragData
import com.prinodex.mazu.core.model.local.flightdetails.FlightDetail
import com.prinodex.mazu.core.model.remote.booking.selectflights.multicity.CheapestAirOfferRequest
import com.prinodex.mazu.core.model.remote.booking.selectflights.multicity.CheapestAirOfferResp
import com.prinodex.mazu.core.model.remote.booking.selectflights.multicity.MultiCityFlightsInfoWBSMeta
import com.prinodex.mazu.core.model.remote.booking.selectflights.multicity.MultiCitySearchFlightWBSResp
import com.prinodex.mazu.core.network.api.retrofit.KAPIResponse
import com.prinodex.mazu.core.network.api.retrofit.onResponse
import com.prinodex.mazu.data.repository.FlightRepository
import com.prinodex.mazu.data.repository.UtilitiesRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class SelectedFlightViewModel(
    private val savedState: SavedStateHandle,
    private val flightRepository: FlightRepository,
    private val utilitiesRepository: UtilitiesRepository,
    private val dispatcherProvider: DispatcherProvider,
    private val sharedWBSViewModel: SharedWBSViewModel,
) : BaseViewModel() {

    /**
     * These three values are captured once at construction, so a later replacement of
     * wbsFlightData on the shared view model is not seen here; a missing wbsFlightData gives no
     * bounds.
     */
    private val searchFlightData = sharedWBSViewModel.searchFlightData
    private val flightsInfoMeta: MultiCityFlightsInfoWBSMeta? =
        sharedWBSViewModel.wbsFlightData?.flightMeta
    private val boundDataList: List<WBSBoundData> =
        sharedWBSViewModel.wbsFlightData?.boundDataList ?: emptyList()

    /**
     * A Compose snapshot state, so a composable that reads it through getSelectedFlights
     * recomposes when refreshSelectedFlights assigns a new list.
     */
    private val selectedFlights =
        mutableStateOf<List<FlightCardData>>(emptyList())

    /**
     * With no replay, an event emitted while nothing collects is dropped and not delivered later.
     */
    private val eventFlow = MutableSharedFlow<SelectedFlightEvent>()
    val events: SharedFlow<SelectedFlightEvent> = eventFlow.asSharedFlow()

    private val errorMessage = MutableStateFlow<ErrorMessage?>(null)
    val errorMessageState: StateFlow<ErrorMessage?> = errorMessage.asStateFlow()

    /**
     * Any error saved under the key by a failed offer request is re-emitted here, so it survives
     * the state being recreated; null simply leaves the flow empty.
     */
    init {
        viewModelScope.launch {
            val savedErrorMessage = savedState.get<ErrorMessage>(
                "keyWBSSelectFlightErrorMsg"
            )
            errorMessage.emit(savedErrorMessage)
        }
        refreshSelectedFlights()
    }

    /**
     * Turns one flight into a display card, filling every missing text with an empty string and a
     * missing duration with zero so the card never holds nulls.
     */
    private fun buildFlightCard(
        departureCode: String,
        arrivalCode: String,
        flightData: WBSFlightData,
        enableSelect: Boolean,
    ): FlightCardData {
        val flight = flightData.flight
        val flightDetails = flight.flightDetails

        val segments = flightDetails?.map {
            FlightCardData.Segment(
                departure = it.departure?.airport ?: "",
                arrival = it.arrival?.airport ?: "",
                isCodeShare = it.isCodeShare,
                isOperatorByJX = it.isOperateByJX,
                operatingAirlineName = it.operatingAirlineName,
                displayedMarketingFlightNo = it.displayedMarketingFlightNo,
                displayedOperatingFlightNo = it.displayedOperatingFlightNo,
                operatingAirlineNameAndFlightNumber = it.operatingAirlineNameAndFlightNumber
            )
        } ?: emptyList()

        val duration = flight.duration ?: 0
        // City names are matched by airport code in the meta's airport list; the first match wins
        // and an unknown code gives an empty name.
        val departureCityName = flightsInfoMeta?.airports
            ?.firstOrNull { it.code == departureCode }?.city?.name ?: ""
        val arrivalCityName = flightsInfoMeta?.airports
            ?.firstOrNull { it.code == arrivalCode }?.city?.name ?: ""

        // Departure of the first segment, arrival of the last segment
        val depDateTime = flightDetails?.firstOrNull()?.departure?.dateTime
            ?.parseLocalDateTime()
        val arrDateTime = flightDetails?.lastOrNull()?.arrival?.dateTime
            ?.parseLocalDateTime()

        // When the search cabin code is absent or not recognised, the card falls back to ECO, and
        // cabins carries the enum constant's name.
        val cabin = CabinType.fromCode(searchFlightData?.cabin) ?: CabinType.ECO
        // The first value tells that economy emissions are missing for some flight. The second is
        // the amount, formatted with thousands separators.
        val ecsResults = flightRepository.getEconomyCarbonEmissions(
            flightData.carbonEmissions ?: emptyList()
        )

        return FlightCardData(
            segments = segments,
            duration = duration,
            departureCityName = departureCityName,
            arrivalCityName = arrivalCityName,
            departureDate = depDateTime?.toLocalDate()?.formatDate() ?: "",
            arrivalDate = arrDateTime?.toLocalDate()?.formatDate() ?: "",
            departureTime = depDateTime?.toLocalTime()?.formatTime() ?: "",
            arrivalTime = arrDateTime?.toLocalTime()?.formatTime() ?: "",
            cabins = cabin.name,
            hasInvalidFlightCarbonEmissions = ecsResults.first,
            carbonEmission =
                AmountFormatter.formatThousands(ecsResults.second),
            currentCabin = cabin,
            canSelect = enableSelect,
        )
    }

    /**
     * Expands each segment of a flight into a detail row, resolving airport, aircraft and
     * carbon-emission entries from the shared meta; a flight without segments yields an empty
     * list.
     */
    private fun buildFlightDetails(
        flight: MultiCitySearchFlightWBSResp.Flight,
    ): List<FlightDetail> {
        val flightDetails = flight.flightDetails ?: return emptyList()
        return flightDetails.map { segment ->
            val depAirport = flightsInfoMeta?.airports?.findAirport(
                segment.departure?.airport ?: ""
            )
            val arrAirport = flightsInfoMeta?.airports?.findAirport(
                segment.arrival?.airport ?: ""
            )
            val aircraft = flightsInfoMeta?.aircraftList?.findAircraft(
                segment.aircraftCode ?: ""
            )
            // Emission entries are paired with segments by id, so a segment with no matching entry
            // gets null.
            val ecs = flightsInfoMeta?.flightCarbonEmissions
                ?.firstOrNull { it.id == segment.id }

            // Logo URLs are keyed by airline code; a missing code looks up the empty key and a
            // missing entry becomes an empty URL.
            val logoUrlMap = utilitiesRepository.airlinesLogoUrlMap

            FlightDetail(
                null,
                depDateTime = segment.departure?.dateTime?.parseLocalDateTime(),
                arrDateTime = segment.arrival?.dateTime?.parseLocalDateTime(),
                flightInfo = BaseFlightDetail.FlightInfo(
                    aircraftName = aircraft?.aircraft ?: "",
                    duration = segment.duration ?: 0,
                    marketingFlightNumber = segment.marketingFlightNumber ?: "",
                    marketingAirlineCode = segment.marketingAirlineCode ?: "",
                    operatingAirlineFlightNumber = segment.operatingAirlineFlightNumber ?: "",
                    operatingAirlineCode = segment.operatingAirlineCode ?: "",
                    operatingAirlineName = segment.operatingAirlineName ?: "",
                    marketingAirlineLogoUrl = logoUrlMap[segment.marketingAirlineCode ?: ""] ?: "",
                    operatingAirlineLogoUrl = logoUrlMap[segment.operatingAirlineCode ?: ""] ?: "",
                ),
                depAirport = BaseFlightDetail.Airport(
                    airportCode = segment.departure?.airport ?: "",
                    airportName = depAirport?.name ?: "",
                    terminal = segment.departure?.terminal ?: "",
                    cityName = depAirport?.city?.name ?: "",
                ),
                arrAirport = BaseFlightDetail.Airport(
                    airportCode = segment.arrival?.airport ?: "",
                    airportName = arrAirport?.name ?: "",
                    terminal = segment.arrival?.terminal ?: "",
                    cityName = arrAirport?.city?.name ?: "",
                ),
                cabin = searchFlightData?.cabin ?: "",
                isPendingApproval = segment.isPendingApproval.orFalse(),
                flightCarbonEmissions = ecs,
            )
        }
    }

    /**
     * Returns null when there is no search data, in which case the caller emits no confirm event;
     * departure is taken from the first itinerary only, so at least one itinerary must exist.
     */
    private fun buildConfirmFlightData(airOfferId: String): ConfirmFlightData? {
        return searchFlightData?.let {
            ConfirmFlightData(
                airOfferId = airOfferId,
                departure = it.itineraries[0].depAirportCode,
                traveler = it.travelers,
                navigateId = ""
            )
        }
    }

    /**
     * Each bound must have exactly one flight flagged selected, since first throws when none is. A
     * card allows changing only if more than one flight in the bound is selectable. For example,
     * three flights with two selectable give 2 > 1, so enableChang is true, while a single
     * selectable flight gives false.
     */
    private fun refreshSelectedFlights() {
        val cards = boundDataList.map { bound ->
            val selectedFlight = bound.flights.first { it.isSelected }
            val enableChang = bound.flights.count { it.enableSelect } > 1
            val departureCode = bound.departure ?: ""
            val arrivalCode = bound.arrival ?: ""
            buildFlightCard(
                departureCode, arrivalCode, selectedFlight,
                enableSelect = enableChang
            )
        }
        selectedFlights.value = cards
    }

    /**
     * Both stores are cleared so that a recreated view model does not show the dismissed error
     * again.
     */
    fun clearErrorMessage() {
        errorMessage.value = null
        savedState["keyWBSSelectFlightErrorMsg"] = null
    }

    /**
     * Sends one request bound per bound, listing the segments of its selected flight with empty
     * strings for missing fields.
     */
    fun searchCheapestAirOffer() {
        val boundBuilders = boundDataList.map { bound ->
            val selectedFlight = bound.flights.first { it.isSelected }
            CheapestAirOfferRequest.Bound(
                boundId = bound.boundId,
                flights = selectedFlight.flight.flightDetails?.map { detail ->
                    CheapestAirOfferRequest.Flight(
                        arrival = CheapestAirOfferRequest.Arrival(
                            airport = detail.arrival?.airport ?: ""
                        ),
                        departure = CheapestAirOfferRequest.Departure(
                            airport = detail.departure?.airport ?: "",
                            dateTime = detail.departure?.dateTime ?: ""
                        ),
                        marketingAirlineCode = detail.marketingAirlineCode ?: "",
                        marketingFlightNumber = detail.marketingFlightNumber ?: ""
                    )
                } ?: emptyList()
            )
        }

        val request = CheapestAirOfferRequest(
            bounds = boundBuilders,
            cabin = searchFlightData?.cabin ?: "",
            promotion = searchFlightData?.itineraries?.firstOrNull()?.promotionCode?.let {
                CheapestAirOfferRequest.Promotion(code = it)
            },
            travelers = CheapestAirOfferRequest.Travelers(
                adt = searchFlightData?.travelers?.adt ?: 0,
                chd = searchFlightData?.travelers?.chd ?: 0,
                inf = searchFlightData?.travelers?.inf ?: 0,
            )
        )

        // Runs on the io dispatcher and reports progress through loadingState; collection is tied
        // to viewModelScope, so it stops when the view model is cleared.
        flightRepository.getCheapestAirOfferFlow(request)
            .onResponse(
                dispatcherProvider.io,
                KAPIResponse(
                    loadingState,
                    onSuccess = { baseResp ->
                        val data = baseResp.data as CheapestAirOfferResp?
                        val airOfferId = data?.airOfferId
                        if (airOfferId != null) {
                            buildConfirmFlightData(airOfferId)?.let { confirmFlightData ->
                                viewModelScope.launch {
                                    val event = SelectedFlightEvent.ConfirmFlightEvent(
                                        data = confirmFlightData
                                    )
                                    eventFlow.emit(event)
                                }
                            }
                        }
                    },
                    onFailure = { apiErrorModel ->
                        val errMsg = ErrorMessage.newInstance(apiErrorModel)
                        savedState["keyWBSSelectFlightErrorMsg"] = errMsg

                        errorMessage.value = errMsg
                    }
                )
            )
            .launchIn(viewModelScope)
    }

    /**
     * Reports emissions for the currently selected flight of the bound; boundIndex must be a valid
     * index and the bound must have a selected flight.
     */
    fun getCarbonEmissionsFragData(
        boundIndex: Int,
    ): FlightCarbonEmissionsFragData {
        val bound = boundDataList[boundIndex]
        val selectedFlight = bound.flights.first { it.isSelected }
        return flightRepository.getCarbonEmissionsFragData(
            selectedFlight.carbonEmissions ?: emptyList()
        )
    }

    /**
     * Unlike the summary cards, each card here takes canSelect from that flight's own enableSelect
     * flag and carries its full segment details.
     */
    fun buildChangeFlightCards(boundIndex: Int): List<NordaLinFlightCardData> {
        val bound = boundDataList[boundIndex]
        return bound.flights.map { flightData ->
            NordaLinFlightCardData(
                flightIndex = flightData.flightIndex,
                flight = buildFlightCard(
                    bound.departure ?: "",
                    bound.arrival ?: "",
                    flightData,
                    enableSelect = flightData.enableSelect
                ),
                flightDetails = buildFlightDetails(flightData.flight)
            )
        }
    }

    /**
     * Joins the bound's codes with a spaced dash, so AAA and BBB give "AAA - BBB" and a missing
     * departure gives " - BBB".
     */
    fun formatBoundRoute(boundIndex: Int): String {
        val bound = boundDataList[boundIndex]
        val dep = bound.departure ?: ""
        val arr = bound.arrival ?: ""
        return "%s - %s".format(dep, arr)
    }

    fun getSelectedFlights(): List<FlightCardData> {
        return selectedFlights.value
    }

    /**
     * Marks as selected every flight whose flightIndex equals the given one and clears the rest.
     * The index must match a flight in the bound, or the rebuild that follows finds no selected
     * flight and throws.
     */
    fun selectFlightInBound(
        boundIndex: Int,
        flightIndex: Int,
    ) {
        val bound = boundDataList[boundIndex]
        bound.flights.forEach {
            it.isSelected = it.flightIndex == flightIndex
        }
        refreshSelectedFlights()
    }

}
