/*
 * Drives the flight-card list for one leg (segmentIndex) of a multi-city itinerary change, and
 * reads all of its state live from the shared ItineraryViewModel. At construction it builds cards
 * only for flights on this leg that some non-sold-out air offer covers together with the flights
 * already picked on earlier legs. selectCard marks one flight of this leg as selected.
 * selectCheapestOffer then either moves boundIndex on to the next leg or, on the last leg, stores
 * the cheapest offer that covers every leg's selection. The repositories supply carbon-emission
 * figures and the 24-hour departure check.
 */
package app.multicity

import app.base.BaseViewModel
import app.core2.AmountFormatter
import app.flights.BoundData
import app.flights.FareFamilyData
import app.flights.FlightData
import app.itinerary.ItineraryViewModel
import app.util.formatMediumDate
import app.util.formatTime
import app.util.parseLocalDateTime
import app.util.parseOffsetDateTime
import com.prinodex.mazu.core.model.CabinType
import com.prinodex.mazu.core.model.local.booking.multicity.FlightCardData
import com.prinodex.mazu.core.model.local.booking.selectflight.SearchFlightData
import com.prinodex.mazu.core.model.local.common.FlightCarbonEmissionsFragData
import com.prinodex.mazu.core.model.local.flightdetails.FlightDetail
import com.prinodex.mazu.core.model.remote.booking.selectflights.multicity.MultiCityFlightsInfoMeta
import com.prinodex.mazu.core.model.remote.booking.selectflights.multicity.MultiCitySearchFlightResp
import com.prinodex.mazu.data.repository.FlightRepository
import com.prinodex.mazu.data.repository.UtilitiesRepository

class MultiCityFlightCardsViewModel(
    private val segmentIndex: Int,
    private val sharedItinViewModel: ItineraryViewModel,
    private val flightRepository: FlightRepository,
    private val utilitiesRepository: UtilitiesRepository
) : BaseViewModel() {

    /**
     * A getter with no backing field, so each access sees the shared view model's current data.
     */
    private val itinState: ITINChangeFlightData?
        get() = sharedItinViewModel.getItinFlightData()

    private val searchData: SearchFlightData?
        get() = sharedItinViewModel.getSearchItinFlightData()

    private val flightsMeta: MultiCityFlightsInfoMeta?
        get() = itinState?.flightMeta

    private val offers: FareFamilyData?
        get() = itinState?.selectedFareFamilyData

    private val itineraries: List<BoundData>
        get() = itinState?.boundDataList ?: emptyList()

    /**
     * Built once in the initializer, so later changes to the shared itinerary are not reflected
     * until a new instance is created.
     */
    var cards = buildCards()
        private set

    /**
     * With no itineraries lastIndex is -1, so this is false for every non-negative segmentIndex.
     */
    val isLastSegment: Boolean
        get() = segmentIndex == itineraries.lastIndex

    /**
     * Evaluated once, and empty when the search has no itinerary at this index.
     */
    val routeLabel = searchData?.itineraries
        ?.getOrNull(segmentIndex)
        ?.let { "${it.depAirportCode} - ${it.arrAirportCode}" }
        .orEmpty()


    var hasPrevious = segmentIndex != 0
        private set

    private fun buildCards(): List<ITINChangeFlightCardData> {
        // Earlier legs contribute their selected flight, this and later legs contribute nothing
        val selectedFlights = mutableListOf<FlightData?>()
        // Every earlier leg must already have a selected flight, otherwise first throws
        // NoSuchElementException.
        for (boundData in itineraries.withIndex()) {
            selectedFlights.add(
                if (boundData.index >= segmentIndex) null
                else boundData.value.flights.first { it.isSelected }
            )
        }

        val selectedFlightDetails = selectedFlights
            .flatMap { it?.flight?.flightDetails ?: emptyList() }

        val boundData = itineraries.getOrNull(segmentIndex)
        val airOffers = offers?.airOffers ?: emptyList()
        return boundData
            ?.flights
            ?.mapIndexedNotNull { index, flight ->
                val overlapFlightDetails =
                    (flight.flight.flightDetails ?: emptyList()) + selectedFlightDetails
                // A flight is selectable when at least one offer contains, for every detail of
                // this flight plus the earlier selections, a flight with the same id and is not
                // sold out. For example, candidate details A and B with earlier selection C pass
                // with offer flights {A,B,C,D} but fail with {A,C}. If there are no details at
                // all, all() on the empty list is true and any offer enables the flight.
                val enableSelect = airOffers
                    .any { offer ->
                        // The fare family's offers are multi-city offers.
                        val airOffer = offer as? MultiCitySearchFlightResp.AirOffer
                        overlapFlightDetails.all {
                            airOffer?.isSoldOut != true
                                    && airOffer?.flights?.any { flight -> flight.id == it.id } == true
                        }
                    }

                // Writes the result back onto the shared FlightData, so other users of the
                // itinerary see it.
                flight.enableSelect = enableSelect
                // Disabled flights are dropped, but flightIndex keeps the original position. For
                // flights [X,Y,Z] with Y disabled, the cards carry 0 and 2, which match what
                // selectCard expects.
                if (!enableSelect) null
                else ITINChangeFlightCardData(
                    flightIndex = index,
                    flight = buildCard(
                        departureCode = boundData.departure ?: "",
                        arrivalCode = boundData.arrival ?: "",
                        flightData = flight,
                        enableSelect
                    ),
                    flightDetails = sharedItinViewModel.toFlightDetails(
                        flight.flight,
                        utilitiesRepository.airlinesLogoUrlMap
                    )
                )
            } ?: emptyList()
    }

    private fun buildCard(
        departureCode: String,
        arrivalCode: String,
        flightData: FlightData,
        enableSelect: Boolean
    ): FlightCardData {
        val flight = flightData.flight
        val operatingAirlineList = flight.flightDetails?.map {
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
        }.orEmpty()

        // Sums each segment's duration and counts a missing value as 0, so segments of 90 and 120
        // give 210.
        val duration = flight.flightDetails?.sumOf { it.duration ?: 0 } ?: 0

        val fromCity = flightsMeta?.airports
            ?.firstOrNull { it.code == departureCode }?.city?.name.orEmpty()

        val toCity =
            flightsMeta?.airports?.firstOrNull { it.code == arrivalCode }?.city?.name.orEmpty()

        // The first segment's departure and the last segment's arrival span the whole leg.
        val departureDateTime = flight.flightDetails
            ?.firstOrNull()?.departure?.dateTime
            ?.parseLocalDateTime()

        val arrivalDateTime = flight.flightDetails
            ?.lastOrNull()?.arrival?.dateTime
            ?.parseLocalDateTime()

        // Falls back to ECO when the search cabin code is missing or fromCode returns null.
        val cabinType = CabinType.fromCode(searchData?.cabin) ?: CabinType.ECO
        // The pair's first value flags invalid emissions data, and its second is the amount to
        // format.
        val carbonEmissions =
            flightRepository.getEconomyCarbonEmissions(flightData.carbonEmissions.orEmpty().filterNotNull())

        return FlightCardData(
            segments = operatingAirlineList,
            duration = duration,
            departureCityName = fromCity,
            arrivalCityName = toCity,

            departureDate = departureDateTime?.toLocalDate()?.formatMediumDate().orEmpty(),
            arrivalDate = arrivalDateTime?.toLocalDate()?.formatMediumDate().orEmpty(),
            departureTime = departureDateTime?.toLocalTime()?.formatTime().orEmpty(),
            arrivalTime = arrivalDateTime?.toLocalTime()?.formatTime().orEmpty(),

            cabins = cabinType.name,
            hasInvalidFlightCarbonEmissions = carbonEmissions.first,
            carbonEmission = AmountFormatter.formatInt(carbonEmissions.second),

            currentCabin = cabinType,

            canSelect = enableSelect
        )
    }


    fun selectCheapestOffer() {
        // On the last leg the chosen offer is stored; on any other leg control moves to the next
        // leg. Every leg must have a selected flight, or first throws. An offer qualifies when it
        // is not sold out and each of its flights matches a detail id of some selected flight; for
        // example, offer flights {A,C} qualify when the selections hold A and C. minByOrNull
        // stores null when no offer qualifies.
        if (segmentIndex >= itineraries.lastIndex)
            itinState?.selectedAirOffer = itineraries.map { boundData ->
                boundData.flights.first { it.isSelected }
            }.let { selectedFlights ->
                offers?.airOffers
                    ?.filterIsInstance<MultiCitySearchFlightResp.AirOffer>()
                    ?.filter {
                        it.isSoldOut != true && it.flights?.let { flights ->
                            flights.size == flights.count { flight ->
                                selectedFlights.any {
                                    it.flight.flightDetails?.any { it.id == flight.id } == true
                                }
                            }
                        } == true
                    }
                    ?.minByOrNull { it.price.total.amount }
            }
        else
            itinState?.boundIndex = segmentIndex + 1
    }


    /**
     * An out-of-range index deselects every flight on this leg, and an out-of-range segmentIndex
     * throws.
     */
    fun selectCard(index: Int) {
        itineraries[segmentIndex].flights.forEachIndexed { cardIndex, flightData ->
            flightData.isSelected = index == cardIndex
        }
    }


    /**
     * An unknown flight index yields an empty detail list, so the result is false.
     */
    fun isDepartureWithin24Hours(index: Int): Boolean {
        val flightData = itineraries.getOrNull(segmentIndex)
            ?.flights
            ?.getOrNull(index)

        return flightData?.flight?.flightDetails.orEmpty().any { flightDetail ->
            val departure = flightDetail.departure
            utilitiesRepository.checkDepartureIn24H(
                departureCode = departure?.airport.orEmpty(),
                departureLocalDate = departure?.dateTime?.parseOffsetDateTime()
            )
        }

    }


    /**
     * Details without emission data are skipped before the repository aggregates the rest.
     */
    fun buildCarbonEmissionsData(flightDetails: List<FlightDetail>): FlightCarbonEmissionsFragData {
        val flightCarbonEmissions = flightDetails.mapNotNull {
            it.flightCarbonEmissions
        }

        return flightRepository.getCarbonEmissionsFragData(flightCarbonEmissions)
    }

}
