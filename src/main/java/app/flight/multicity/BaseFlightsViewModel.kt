/*
 * Builds the flight cards for one bound of a multi-city search, the bound picked by boundIndex. On
 * creation it either takes the bound list and metadata already cached in the shared view model or
 * fetches them through the repository. onFlightsLoaded turns a response into per-bound data,
 * publishes the current bound's cards to flightDetailsState and caches the result in the shared
 * view model, so later bounds skip the fetch. flightMeta must be set before any card is built,
 * because the card builders read it for airport, aircraft and emission lookups. selectFlight then
 * marks one flight of the current bound as selected.
 */
package app.flight.multicity

import androidx.lifecycle.viewModelScope
import app.binding2.findAircraft
import app.binding2.findAirport
import dispatcher.DispatcherProvider
import app.core2.AmountFormatter
import app.core2.whenAllNonNull
import app.util.AmountParser
import app.util.formatDate
import app.util.formatTime
import app.util.orFalse
import app.util.parseLocalDateTime
import booking.wbs.SharedWBSViewModel
import com.prinodex.mazu.core.model.CabinType
import com.prinodex.mazu.core.model.local.booking.multicity.FlightCardData
import com.prinodex.mazu.core.model.local.booking.multicity.wbs.WBSBoundData
import com.prinodex.mazu.core.model.local.booking.multicity.wbs.NordaLinFlightCardData
import com.prinodex.mazu.core.model.local.booking.multicity.wbs.NordaLinFlightContinuityData
import com.prinodex.mazu.core.model.local.booking.multicity.wbs.WBSFlightData
import com.prinodex.mazu.core.model.local.booking.selectflight.SearchFlightData
import com.prinodex.mazu.core.model.local.common.BaseFlightDetail
import com.prinodex.mazu.core.model.local.flightdetails.FlightDetail
import com.prinodex.mazu.core.model.remote.booking.selectflights.multicity.MultiCityFlightsInfoWBSMeta
import com.prinodex.mazu.core.model.remote.booking.selectflights.multicity.MultiCitySearchFlightWBSResp
import com.prinodex.mazu.core.network.api.retrofit.KAPIResponse
import com.prinodex.mazu.core.network.api.retrofit.onResponse
import com.prinodex.mazu.data.repository.FlightRepository
import com.prinodex.mazu.data.repository.UtilitiesRepository
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import ui.booking.changeflight.ChangeFlightViewModel

/**
 * Each instance shows one bound; boundIndex indexes into boundDataList, and nextBoundIndex gives
 * the index for the following bound's screen.
 */
class BaseFlightsViewModel(
    private val flightRepository: FlightRepository,
    private val utilitiesRepository: UtilitiesRepository,
    private val dispatcherProvider: DispatcherProvider,
    private val sharedWBSViewModel: SharedWBSViewModel,
    private val boundIndex: Int
) : ChangeFlightViewModel(flightRepository) {

    /**
     * Holds every bound of the search, not only this one; it stays empty until cached data or a
     * response arrives, so boundDataList[boundIndex] throws if it is read earlier.
     */
    private var boundDataList: List<WBSBoundData> = emptyList()
    /**
     * Both init paths set this before buildBoundCards runs; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var flightMeta: MultiCityFlightsInfoWBSMeta

    /**
     * Read once at construction; when null, loadFlightInfo fetches nothing and the cabin falls
     * back to economy.
     */
    private val searchFlightData: SearchFlightData? = sharedWBSViewModel.searchFlightData

    init {
        // Reuse the flights already loaded for an earlier bound, otherwise fetch them
        sharedWBSViewModel.wbsFlightData?.let {
            flightMeta = it.flightMeta
            boundDataList = it.boundDataList
            flightDetailsState.value = buildBoundCards()
        } ?: loadFlightInfo()

        // The query header shows the bound's airports, e.g. "TPE - NRT" for departure TPE and
        // arrival NRT; nothing is set when itineraries has fewer than boundIndex + 1 entries.
        searchFlightData?.let {
            it.itineraries?.getOrNull(boundIndex)?.let { itinerary ->
                searchQueryState.value = "%s - %s".format(itinerary.depAirportCode, itinerary.arrAirportCode)
            }
        }
    }

    private fun createFlightCard(origin: String, destination: String, flightData: WBSFlightData, canNext: Boolean): FlightCardData {
        // A missing or unknown cabin code falls back to economy, so cabins and currentCabin always
        // have a value.
        val cabinType = CabinType.fromCode(searchFlightData?.cabin) ?: CabinType.ECO
        val duration = flightData.flight.duration ?: 0
        // City names are looked up by airport code in the metadata; an unmatched code or missing
        // list gives an empty string.
        val originCity = flightMeta.airports?.firstOrNull { it.code == origin }?.city?.name ?: ""
        val destinationCity = flightMeta.airports?.firstOrNull { it.code == destination }?.city?.name ?: ""
        // Departure comes from the first segment and arrival from the last, so a two-segment
        // flight shows the first takeoff and the final landing.
        val departureDateTime = flightData.flight.flightDetails?.firstOrNull()?.departure?.dateTime
            ?.parseLocalDateTime()
        val arrivalDateTime = flightData.flight.flightDetails?.lastOrNull()?.arrival?.dateTime
            ?.parseLocalDateTime()

        // The pair's first value tells that economy emissions are missing for some flight; its
        // second is the amount shown with thousands separators.
        val economy = flightRepository.getEconomyCarbonEmissions(flightData.carbonEmissions ?: emptyList())

        // canSelect carries the flight's enableSelect value, which is false for sold-out flights.
        return FlightCardData(
            segments = flightData.flight.flightDetails?.map { flightDetail ->
                FlightCardData.Segment(
                    departure = flightDetail.departure?.airport ?: "",
                    arrival = flightDetail.arrival?.airport ?: "",
                    isCodeShare = flightDetail.isCodeShare,
                    isOperatorByJX = flightDetail.isOperateByJX,
                    operatingAirlineName = flightDetail.operatingAirlineName,
                    displayedMarketingFlightNo = flightDetail.displayedMarketingFlightNo,
                    displayedOperatingFlightNo = flightDetail.displayedOperatingFlightNo,
                    operatingAirlineNameAndFlightNumber = flightDetail.operatingAirlineNameAndFlightNumber
                )
            } ?: emptyList(),
            duration = duration,
            departureCityName = originCity,
            arrivalCityName = destinationCity,
            departureDate = departureDateTime?.toLocalDate()?.formatDate() ?: "",
            arrivalDate = arrivalDateTime?.toLocalDate()?.formatDate() ?: "",
            departureTime = departureDateTime?.toLocalTime()?.formatTime() ?: "",
            arrivalTime = arrivalDateTime?.toLocalTime()?.formatTime() ?: "",
            cabins = cabinType.name,
            hasInvalidFlightCarbonEmissions = economy.first,
            carbonEmission = AmountFormatter.formatThousands(economy.second),
            currentCabin = cabinType,
            canSelect = canNext
        )
    }

    /**
     * Expands each segment of a flight into a detail entry, resolving airports, aircraft,
     * emissions and airline logos from flightMeta; a flight with no segment list gives an empty
     * list.
     */
    private fun buildFlightDetails(flight: MultiCitySearchFlightWBSResp.Flight): List<FlightDetail> {
        return flight.flightDetails?.map { flightDetail ->
            val departureAirport = flightMeta.airports?.findAirport(flightDetail.departure?.airport ?: "")
            val arrivalAirport = flightMeta.airports?.findAirport(flightDetail.arrival?.airport ?: "")
            val aircraft = flightMeta.aircraftList?.findAircraft(flightDetail.aircraftCode ?: "")
            // Emissions are matched to the segment by id; with no match the entry gets null.
            val carbonEmissions = flightMeta.flightCarbonEmissions?.firstOrNull { it.id == flightDetail.id }
            // An airline code missing from the logo map gives an empty logo URL.
            val logoMap = utilitiesRepository.airlinesLogoUrlMap

            FlightDetail(
                null,
                depDateTime = flightDetail.departure?.dateTime?.parseLocalDateTime(),
                arrDateTime = flightDetail.arrival?.dateTime?.parseLocalDateTime(),
                flightInfo = BaseFlightDetail.FlightInfo(
                    aircraftName = aircraft?.aircraft ?: "",
                    duration = AmountParser.parseDuration(flightDetail.duration),
                    marketingFlightNumber = flightDetail.marketingFlightNumber ?: "",
                    marketingAirlineCode = flightDetail.marketingAirlineCode ?: "",
                    operatingAirlineFlightNumber = flightDetail.operatingAirlineFlightNumber ?: "",
                    operatingAirlineCode = flightDetail.operatingAirlineCode ?: "",
                    operatingAirlineName = flightDetail.operatingAirlineName ?: "",
                    marketingAirlineLogoUrl = logoMap[flightDetail.marketingAirlineCode ?: ""] ?: "",
                    operatingAirlineLogoUrl = logoMap[flightDetail.operatingAirlineCode ?: ""] ?: ""
                ),
                depAirport = BaseFlightDetail.Airport(
                    airportCode = flightDetail.departure?.airport ?: "",
                    airportName = departureAirport?.name ?: "",
                    terminal = flightDetail.departure?.terminal ?: "",
                    cityName = departureAirport?.city?.name ?: ""
                ),
                arrAirport = BaseFlightDetail.Airport(
                    airportCode = flightDetail.arrival?.airport ?: "",
                    airportName = arrivalAirport?.name ?: "",
                    terminal = flightDetail.arrival?.terminal ?: "",
                    cityName = arrivalAirport?.city?.name ?: ""
                ),
                cabin = searchFlightData?.cabin ?: "",
                isPendingApproval = flightDetail.isPendingApproval.orFalse(),
                flightCarbonEmissions = carbonEmissions

            )
        } ?: emptyList()
    }

    /**
     * Cards are built only for the current bound; every card gets the bound's departure and
     * arrival as its origin and destination, not each segment's.
     */
    private fun buildBoundCards(): List<NordaLinFlightCardData> {
        val currentBound = boundDataList[boundIndex]
        return currentBound.flights.map { flightData ->
            val origin = currentBound.departure ?: ""
            val destination = currentBound.arrival ?: ""
            NordaLinFlightCardData(
                flightIndex = flightData.flightIndex,
                flight = createFlightCard(origin, destination, flightData, flightData.enableSelect),
                flightDetails = buildFlightDetails(flightData.flight)
            )
        }
    }

    /**
     * Does nothing when searchFlightData is null; otherwise the flow runs on the io dispatcher, is
     * tied to viewModelScope and reports loading through loadingState.
     */
    private fun loadFlightInfo() {
        searchFlightData?.let { searchData ->
            flightRepository
                .getMultiCityFlightInfoWBSFlow(searchData)
                .onResponse(
                    dispatcher = dispatcherProvider.io,
                    resp = KAPIResponse(
                        isShowLoading = loadingState,
                        onSuccess = { data ->
                            whenAllNonNull(data.data, data.meta) { data, meta ->
                                flightMeta = meta
                                // flightMeta is assigned first because onFlightsLoaded reads it to
                                // filter emissions and buildBoundCards reads it for lookups.
                                onFlightsLoaded(data)
                            }
                        },
                        onFailure = { error ->
                            // The change-flight screen shows the view model's errors.
                            sendError(error)
                        }
                    )
                )
                .launchIn(viewModelScope)
        }
    }

    /**
     * Compares against the size of the whole bound list, e.g. with 3 bounds index 2 is last; while
     * the list is still empty the size minus one is -1, so this returns false.
     */
    fun isLastBound(): Boolean {
        return boundIndex == boundDataList.size - 1
    }

    /**
     * There is no range check, so the result can pass the last index; isLastBound lets a caller
     * detect that case.
     */
    fun nextBoundIndex(): Int {
        return boundIndex + 1
    }

    /**
     * Maps every bound in the response, numbering its flights from 0 in response order. The first
     * flight starts selected, and sold-out flights are kept but cannot be selected. A bound with
     * no flights gets an empty list.
     */
    fun onFlightsLoaded(flightResp: MultiCitySearchFlightWBSResp) {
        val currentBoundDataList = flightResp.bounds.map { bound ->
            WBSBoundData(
                boundId = bound.boundId,
                arrival = bound.flightInfo?.arrival,
                departure = bound.flightInfo?.departure,
                flights = bound.flights?.mapIndexed { index, flight ->
                    WBSFlightData(
                        flightIndex = index,
                        flight = flight,
                        carbonEmissions = flightMeta.flightCarbonEmissions?.filter { carbonEmission ->
                            flight.flightDetails?.any { it.id == carbonEmission.id } == true
                        },
                        enableSelect = flight.isSoldOut != true,
                        isSelected = index == 0,
                    )
                } ?: emptyList()
            )
        }

        // Assigned before buildBoundCards, which reads boundDataList at boundIndex.
        this.boundDataList = currentBoundDataList
        flightDetailsState.value = buildBoundCards()

        // Caching the list and metadata lets a later bound's view model reuse them in its init
        // instead of fetching again; the same list object is stored, so later selection changes
        // are visible there too.
        sharedWBSViewModel.wbsFlightData = NordaLinFlightContinuityData(
            boundDataList = boundDataList,
            flightMeta = flightMeta
        )
    }

    /**
     * Sets isSelected on every flight of the current bound, true only where flightIndex matches,
     * so an index with no match clears all of them; the published cards are not rebuilt.
     */
    fun selectFlight(flightIndex: Int) {
        boundDataList[boundIndex].flights.forEach { flight ->
            flight.isSelected = flight.flightIndex == flightIndex
        }
    }

}
