/*
 * Builds the review state for a multi-city itinerary from data held by a shared itinerary view
 * model. That state is a fare family summary, a formatted total price, one flight card per bound,
 * and an optional reminder popup. The offer, the metadata and the fare selection are read once,
 * into fields, when the object is built. The bound list and the search data are read through
 * getters on each access, so they follow the shared view model. The init block derives all Compose
 * state, sets airlineCode and decides on the alert, so everything is ready before any public call.
 */
package app.flights

import androidx.compose.runtime.mutableStateOf
import app.base.BaseViewModel
import app.core2.AmountFormatter
import app.core2.whenAllNonNull
import app.itinerary.ItineraryViewModel
import app.multicity.ITINChangeFlightData
import app.theme.ContextFactory
import app.ui.common.PopupDialogData
import app.util.formatDate
import app.util.formatTime
import app.util.orFalse
import app.util.AmountParser
import app.util.parseLocalDateTime
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.CabinType
import com.prinodex.mazu.core.model.MultiCityModeType
import com.prinodex.mazu.core.model.RBD
import com.prinodex.mazu.core.model.local.booking.multicity.FlightCardData
import com.prinodex.mazu.core.model.local.booking.paxinfo.BookingPaxInfoFragData
import com.prinodex.mazu.core.model.local.booking.selectflight.SearchFlightData
import com.prinodex.mazu.core.model.remote.booking.selectflights.multicity.MultiCityFlightsInfoMeta
import com.prinodex.mazu.core.model.remote.booking.selectflights.multicity.MultiCitySearchFlightResp
import com.prinodex.mazu.data.local.booking.passengerinfo.PassengerInfoFragData
import com.prinodex.mazu.data.repository.ObtenixRepository

class MultiCityViewModel(
    private val repository: ObtenixRepository,
    private val contextFactory: ContextFactory,
    private val sharedItinViewModel: ItineraryViewModel
) : BaseViewModel() {

    /**
     * Filled once at construction. This works before sharedItin's declaration because sharedItin
     * is a getter with no backing field, and it only calls the constructor's view model.
     */
    private val flightsInfoMeta: MultiCityFlightsInfoMeta? = sharedItin?.flightMeta
    private var airOffer: MultiCitySearchFlightResp.AirOffer? = sharedItin?.selectedAirOffer
    private val fareSelection: FareFamilyData? = sharedItin?.selectedFareFamilyData

    /**
     * Each access calls the shared view model again, so the result reflects its current itinerary
     * data.
     */
    private val sharedItin: ITINChangeFlightData? get() = sharedItinViewModel.getItinFlightData()
    private val searchFlightData: SearchFlightData? get() = sharedItinViewModel.getSearchItinFlightData()
    /**
     * Empty when there is no shared itinerary. In that case buildFlightCards emits no cards and
     * routeAirports is empty.
     */
    private val itineraries: List<BoundData> get() = sharedItin?.boundDataList ?: emptyList()


    /**
     * Kept as Compose state so that composables reading getFareSummary recompose when
     * updateFareSummary replaces the value.
     */
    private val _fareSummary = mutableStateOf(FareFamilyUIData())

    fun getFareSummary() = _fareSummary.value

    private val _flightsData = mutableStateOf(emptyList<FlightCardData>())

    fun getFlightsData() = _flightsData.value

    private val _totalPriceData = mutableStateOf(TotalPriceData())

    fun getTotalPriceData() = _totalPriceData.value

    /**
     * Needs a selected flight in the first bound. first { it.isSelected } throws
     * NoSuchElementException otherwise, and first() also throws on an empty list. The destination
     * is the arrival airport of the last segment of that first bound's flight.
     */
    fun getPassengerInfo(): PassengerInfoFragData {
        val itinOfferId = airOffer?.id.orEmpty()
        val originCode = searchFlightData?.itineraries?.first()?.depAirportCode.orEmpty()
        val destinationId = itineraries.first().flights.first { it.isSelected }.flight.flightDetails?.last()?.arrival?.airport.orEmpty()

        return PassengerInfoFragData(itinOfferId, originCode, destinationId, MultiCityModeType.ITINERARY, airlineCode)
    }

    /**
     * Derives the same offer id, origin and destination as getPassengerInfo, with the same
     * preconditions, and packs them into the booking variant.
     */
    fun getBookingPaxInfo(): BookingPaxInfoFragData {
        val itinOfferId = airOffer?.id.orEmpty()
        val originCode = searchFlightData?.itineraries?.first()?.depAirportCode.orEmpty()
        val destinationId = itineraries.first().flights.first { it.isSelected }.flight.flightDetails?.last()?.arrival?.airport.orEmpty()

        return BookingPaxInfoFragData(itinOfferId, originCode, destinationId, MultiCityModeType.ITINERARY, airlineCode)
    }


    /**
     * Set during init by updateFareSummary, so it is initialized before outside code can read it.
     * It is empty when no baggage policy matches.
     */
    lateinit var airlineCode: String
        private set

    // Airports of the selected segments that are booked in a first class RBD
    val routeAirports: List<String>
        get() =
            itineraries.flatMap { itin ->
                itin.flights.find { it.isSelected }?.flight?.flightDetails.orEmpty()
            }.filter { detail ->
                airOffer?.flights?.filter { RBD.isFirstClass(it.bookingClass.orEmpty()) }?.find {
                    it.id == detail.id
                } != null
            }.flatMap { detail ->
                listOf(detail.departure?.airport.orEmpty(), detail.arrival?.airport.orEmpty())
            }.distinct().filter { it.isNotEmpty() }


    fun isLoggedIn() = repository.isLogin()

    /**
     * Assigned only in init. It stays null unless the offer mixes cabins or its total differs from
     * the fare family's total.
     */
    var alert: PopupDialogData? = null

    init {
        updateFareSummary()
        // For example, offer flights with cabin codes "A" and "B" raise the reminder. So does a
        // single cabin where the offer total is 500 and the family total is 520.
        if (hasMixedCabins() || hasPriceDifference()) {
            alert = PopupDialogData(
                title = contextFactory.getString(R.string.alert_multi_city_mix_cabin_reminder_title),
                message = contextFactory.getString(R.string.alert_multi_city_mix_cabin_reminder)
            )
        }
    }

    private fun updateFareSummary() {
        val cabinType = fareSelection?.fareProduct?.cabin
        val productName = fareSelection?.fareProduct?.name

        // Yields text such as "<localized cabin name>-Flex" only when both values exist and the
        // code maps to a CabinType. Otherwise it yields an empty string.
        val cabinDesc = whenAllNonNull(cabinType, productName) { code, name ->
            CabinType.fromCode(code)?.let { "${contextFactory.getString(it.cabinName)}-$name" }
        }.orEmpty()

        val fareFamily =
            fareSelection?.fareFamily?.fareFamilyCode.orEmpty()
        _fareSummary.value = FareFamilyUIData(fareFamily,cabinDesc)

        // Only the first baggage policy id of the offer's first flight is used to pick the airline
        // code.
        val baggagePolicyId = airOffer?.flights?.firstOrNull()?.baggagePolicyIds?.firstOrNull().orEmpty()
        val baggagePolicy = flightsInfoMeta?.baggagePolicies?.firstOrNull { it.id == baggagePolicyId }

        airlineCode = baggagePolicy?.marketingAirlineCode.orEmpty()

        updatePriceSummary()
        buildFlightCards()
    }

    private fun updatePriceSummary() {
        // Without a total price, the default TotalPriceData set at construction is kept.
        val price = airOffer?.price?.total ?: return
        // The metadata's currency list goes to the formatter; it is an empty list when the
        // metadata is missing.
        val formatted = AmountFormatter.formatAmount(price.amount, price.currencyCode, flightsInfoMeta?.currencies.orEmpty())
        _totalPriceData.value = TotalPriceData(formatted, price.currencyCode)
    }

    private fun buildFlightCards() {
        // Bounds without a selected flight are dropped, so a card's index can differ from its
        // bound's index.
        itineraries.mapNotNull { itin ->
            val selectedFlight = itin.flights.find { it.isSelected } ?: return@mapNotNull null
            val flightDetails = selectedFlight.flight.flightDetails

            val segments = flightDetails?.map {
                FlightCardData.Segment(
                    departure = it.departure?.airport.orEmpty(),
                    arrival = it.arrival?.airport.orEmpty(),
                    isCodeShare = it.isCodeShare,
                    isOperatorByJX = it.isOperateByJX,
                    operatingAirlineName = it.operatingAirlineName,
                    displayedMarketingFlightNo = it.displayedMarketingFlightNo,
                    displayedOperatingFlightNo = it.displayedOperatingFlightNo,
                    operatingAirlineNameAndFlightNumber = it.operatingAirlineNameAndFlightNumber
                )
            }.orEmpty()
            // Missing segment durations count as 0. For example, 120, null and 95 give 215.
            val duration = flightDetails?.sumOf { it.duration ?: 0 } ?: 0
            val originCity = flightsInfoMeta?.airports?.find { it.code == itin.departure }?.city?.name.orEmpty()
            val destinationCity = flightsInfoMeta?.airports?.find { it.code == itin.arrival }?.city?.name.orEmpty()
            // first() and last() require a non-empty segment list. A null list gives null times,
            // which become empty date and time strings.
            val departureTime = flightDetails?.first()?.departure?.dateTime?.parseLocalDateTime()
            val arrivalTime = flightDetails?.last()?.arrival?.dateTime?.parseLocalDateTime()

            // Distinct cabin codes that the offer assigns to this bound's segments, matched by
            // segment id.
            val cabinTypes = flightDetails?.mapNotNull { detail ->
                airOffer?.flights?.find { it.id == detail.id }?.cabin
            }?.toSet()

            val cabins = cabinTypes?.mapNotNull { code ->
                flightsInfoMeta?.cabins?.find { it.code == code }
            }.orEmpty()
            // Prefers the searched cabin when this bound has it, otherwise takes the first cabin
            // found. For example, searched "A" with cabins [B, A] picks A, and with [B] picks B.
            // With no cabins the type falls back to ECO.
            val selectedCabinCode = if (cabins.any { it.code == searchFlightData?.cabin }) searchFlightData?.cabin else cabins.firstOrNull()?.code
            val selectedCabinType = selectedCabinCode?.let { CabinType.fromCode(it) } ?: CabinType.ECO
            // Each emission entry is matched to an offer flight by id. Its per-passenger grams are
            // then taken from the column for that flight's cabin, with ECO used when the cabin is
            // unknown.
            val carbonEmissions = selectedFlight.carbonEmissions?.filterNotNull()?.map {
                val selectedCabin = (airOffer?.flights?.find { f -> f.id == it.id })?.cabin
                val cabinType = CabinType.fromCode(selectedCabin) ?: CabinType.ECO
                val emissionGrams = it.emissionsGramsPerPax
                AmountParser.parseAmount(when (cabinType) {
                    CabinType.ECO -> emissionGrams?.economy
                    CabinType.ECO_PREMIUM -> emissionGrams?.premiumEconomy
                    CabinType.BUSINESS -> emissionGrams?.business
                    CabinType.FIRST -> emissionGrams?.first
                })
            }.orEmpty()

            // Flagged when there are fewer emission values than segments, or when any value is 0.
            // For example, three segments with [1200, 0, 900] are flagged and still total 2100.
            val missingEmission = carbonEmissions.size < segments.size || carbonEmissions.any { it == 0 }
            val totalEmission = carbonEmissions.sumOf { it }
            // The card offers reselection only when more than one flight of the bound has
            // enableSelect set.
            val isSelectFlight = itin.flights.count { it.enableSelect } > 1

            FlightCardData(
                segments = segments,
                duration = duration,
                departureCityName = originCity,
                arrivalCityName = destinationCity,
                departureDate = departureTime?.toLocalDate()?.formatDate().orEmpty(),
                arrivalDate = arrivalTime?.toLocalDate()?.formatDate().orEmpty(),
                departureTime = departureTime?.toLocalTime()?.formatTime().orEmpty(),
                arrivalTime = arrivalTime?.toLocalTime()?.formatTime().orEmpty(),
                cabins = cabins.joinToString { it.name.orEmpty() },
                hasInvalidFlightCarbonEmissions = missingEmission,
                carbonEmission = AmountFormatter.formatThousands(totalEmission),
                currentCabin = selectedCabinType,
                isMixedCabin = cabins.size > 1,
                canSelect = isSelectFlight,
            )
        }.let { _flightsData.value = it }
    }

    /**
     * Looks at every offer flight across all bounds. A null offer or a null flight list gives
     * false.
     */
    private fun hasMixedCabins(): Boolean {
        val cabinTypes = airOffer?.flights?.mapNotNull { it.cabin }?.toSet()
        return cabinTypes?.let { it.size > 1 }.orFalse()
    }

    private fun hasPriceDifference(): Boolean {
        val offerPrice = airOffer?.price?.total?.amount
        val familyPrice = fareSelection?.fareFamily?.price?.total?.amount
        // Nullable amounts are compared as they are: both null counts as equal, and only one null
        // counts as a difference.
        return offerPrice != familyPrice
    }

    // Deselects the flights of every bound from startIndex on and returns how many bounds were cleared
    fun clearSelectionFrom(startIndex: Int): Int {
        // Returns size - startIndex when the start is inside the list, and 0 when startIndex >=
        // size. For example, 4 bounds and startIndex 1 clear bounds 1 to 3 and return 3.
        val size = sharedItin?.boundDataList?.size ?: 0
        var count = 0
        for (i in startIndex until size) {
            // Changes the shared bound objects in place, so the shared view model sees the change.
            // _flightsData is not rebuilt here.
            sharedItin?.boundDataList?.get(i)?.flights?.forEach { it.isSelected = false }
            count++
        }
        return count
    }


}
