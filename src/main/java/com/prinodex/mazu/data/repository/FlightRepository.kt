/*
 * Turns flight-search inputs into service requests, and turns the service responses into list
 * items for the booking screens. The request flows build a SearchFlightRequest from
 * SearchFlightData through the request helpers and make one SearchFlightServices call each time
 * they are collected. The mapping methods then work on a response: getFlightsCardList produces
 * flight cards, and getCabinList builds one ItemCabinData per priced cabin. getCabinList fills
 * each cabin's fare products through getFareProduct, which uses the per-segment helpers for
 * booking class, mileage, seat selection and baggage. The carbon-emission predicates are stateless
 * lambdas shared by the two carbon methods, and the class keeps no mutable state.
 */
package com.prinodex.mazu.data.repository

import android.view.View
import app.binding2.findAircraft
import app.binding2.findAirport
import com.prinodex.cale.R
import com.prinodex.mazu.api.SearchFlightServices
import com.prinodex.mazu.core.model.AirCalendarStatus
import com.prinodex.mazu.core.model.CabinType
import com.prinodex.mazu.core.model.Meta
import com.prinodex.mazu.core.model.PassengerType
import com.prinodex.mazu.core.model.local.api.BaseResp
import com.prinodex.mazu.core.model.local.booking.BookingData
import com.prinodex.mazu.core.model.local.booking.bookingdetails.BookingDetailsFragData
import com.prinodex.mazu.core.model.local.booking.bookingdetails.BookingDetailsViewType
import com.prinodex.mazu.core.model.local.booking.selectflight.AirCalendarData
import com.prinodex.mazu.core.model.local.booking.selectflight.CabinInfoData
import com.prinodex.mazu.core.model.local.booking.selectflight.FlightLorneVelData
import com.prinodex.mazu.core.model.local.booking.selectflight.ItemCabinData
import com.prinodex.mazu.core.model.local.booking.selectflight.ItemFareProductData
import com.prinodex.mazu.core.model.local.booking.selectflight.ItemFlightData
import com.prinodex.mazu.core.model.local.booking.selectflight.MixCabinFareProduct
import com.prinodex.mazu.core.model.local.booking.selectflight.PriceInfo
import com.prinodex.mazu.core.model.local.booking.selectflight.SearchFlightData
import com.prinodex.mazu.core.model.local.common.BaseFlightDetail
import com.prinodex.mazu.core.model.local.common.FlightCarbonEmissionsFragData
import com.prinodex.mazu.core.model.local.common.Passenger
import com.prinodex.mazu.core.model.local.flightdetails.FlightDetail
import com.prinodex.mazu.core.model.remote.booking.selectflights.AirCalendarMeta
import com.prinodex.mazu.core.model.remote.booking.selectflights.AirCalendarsResp
import com.prinodex.mazu.core.model.remote.booking.selectflights.AirOfferDetailsMetaResp
import com.prinodex.mazu.core.model.remote.booking.selectflights.AirOfferDetailsResp
import com.prinodex.mazu.core.model.remote.booking.selectflights.FlightsInfoMeta
import com.prinodex.mazu.core.model.remote.booking.selectflights.SearchFlightRequest
import com.prinodex.mazu.core.model.remote.booking.selectflights.SearchFlightResp
import com.prinodex.mazu.core.model.remote.booking.selectflights.multicity.CheapestAirOfferRequest
import app.core2.FareFamilyChecker
import app.core2.JxCodeValidator
import app.core2.whenAllNonNull
import farelist.FareProductAdapter
import app.booking.flightcards.FlightCardAdapter
import kotlinx.coroutines.flow.flow
import logging.Logger
import app.core.AppSettings
import app.theme.ContextFactory
import app.util.isTrue
import app.util.orZero
import app.util.parseLocalDateTime
import app.util.toDoubleOrZero
import app.util.toIntOrZero
import java.util.Locale

/**
 * Holds the search service, and a ContextFactory that is used only for localized strings. Every
 * mapping method reads its inputs and returns new lists without storing them.
 */
class FlightRepository(
    private val searchFlightServices: SearchFlightServices,
    private val contextFactory: ContextFactory
) {

    /**
     * True when the economy grams per passenger minus the `first` grams value is negative. A
     * missing emissionsGramsPerPax or economy value yields 0 and so gives false. Elvis binds
     * tighter than `<`, so the comparison applies to the whole difference. Example: economy 300
     * and first 350 give -50, which is true.
     */
    private val flightCarbonEmissionsFilter = { carbonEmissions: Meta.FlightCarbonEmissions ->
        carbonEmissions.emissionsGramsPerPax?.economy?.minus(
            carbonEmissions.emissionsGramsPerPax.first.orZero()
        ) ?: 0 < 0
    }
    /**
     * Band test for a difference below -100; for example, economy 100 and first 250 give -150. The
     * test is strict, so exactly -100 falls to condition 2 instead.
     */
    private val carbonEmissionsCondition1 = { carbonEmissions: Meta.FlightCarbonEmissions ->
        carbonEmissions.emissionsGramsPerPax?.economy?.minus(
            carbonEmissions.emissionsGramsPerPax.first.orZero()
        ) ?: 0 < -100
    }

    /**
     * Inclusive range -100..-50 on the same economy-minus-first difference. Both ends match, so
     * -50 also satisfies condition 3.
     */
    private val carbonEmissionsCondition2 = { carbonEmissions: Meta.FlightCarbonEmissions ->
        carbonEmissions.emissionsGramsPerPax?.economy?.minus(
            carbonEmissions.emissionsGramsPerPax.first.orZero()
        ) ?: 0 in -100..-50
    }

    /**
     * Inclusive range -50..-20. A difference of -30, such as economy 470 and first 500, lands here
     * and also satisfies condition 4.
     */
    private val carbonEmissionsCondition3 = { carbonEmissions: Meta.FlightCarbonEmissions ->
        carbonEmissions.emissionsGramsPerPax?.economy?.minus(
            carbonEmissions.emissionsGramsPerPax.first.orZero()
        ) ?: 0 in -50..-20
    }

    /**
     * Matches any difference below -20, which covers every value matched by conditions 1 and 2 and
     * all of condition 3 except -20. A missing value yields 0 and is never counted.
     */
    private val carbonEmissionsCondition4 =
        { carbonEmissions: Meta.FlightCarbonEmissions -> carbonEmissions.emissionsGramsPerPax?.economy?.minus(carbonEmissions.emissionsGramsPerPax.first.orZero()) ?: 0 < -20 }

    /**
     * Builds one line per segment of the offer, "DEP - ARR: cabin name (booking class)", and joins
     * the lines with newlines. Each segment is matched to its detail by id, and its cabin code is
     * matched to a Meta.Cabin for the display name. A segment with no matching detail yields an
     * empty line rather than being dropped. Null flights give an empty string. Example: two
     * segments give "TPE - NRT: Economy (Y)" and "NRT - HNL: Economy (B)" on separate lines.
     */
    private fun getFlightBookingClass(
        cabins: List<Meta.Cabin>,
        airOffer: SearchFlightResp.Flight.AirOffer,
        flightDetails: List<SearchFlightResp.Flight.FlightDetail>
    ): String {
        return airOffer.flights?.map { offerFlight ->
            val flightDetail = flightDetails.firstOrNull { it.id == offerFlight.id }
            if (flightDetail == null) {
                ""
            } else {
                val cabin = cabins.firstOrNull { it.code == offerFlight.cabin }
                val cabinName = cabin?.name.orEmpty()
                val depAirportName = flightDetail.departure?.airport.orEmpty()
                val arrAirportName = flightDetail.arrival?.airport.orEmpty()

                "$depAirportName - $arrAirportName: $cabinName (${offerFlight.bookingClass})"
            }
        }.orEmpty().joinToString("\n")
    }

    /**
     * For each segment, pairs the departure and arrival airport codes with the offer's
     * mileage-upgrade text and a flag for whether the operating airline code is exactly "JX".
     * Segments without a matching detail become null entries, which getFareProduct filters out.
     * Null flights give an empty list.
     */
    private fun getFlightMileageUpgrade(
        airOffer: SearchFlightResp.Flight.AirOffer,
        flightDetails: List<SearchFlightResp.Flight.FlightDetail>
    ): List<ItemFareProductData.MixProductData.MixedCabinData?> {
        return airOffer.flights?.map { offerFlight ->
            val flightDetail = flightDetails.firstOrNull { it.id == offerFlight.id }
            if (flightDetail == null) {
                null
            } else {
                val isOperatedByJx = flightDetail.operatingAirlineCode == "JX"
                ItemFareProductData.MixProductData.MixedCabinData(
                    flightDetail.departure?.airport.orEmpty(),
                    flightDetail.arrival?.airport.orEmpty(),
                    offerFlight.fareProduct.mileageUpgrade.orEmpty(),
                    isOperatedByJx
                )
            }
        } ?: emptyList()
    }

    /**
     * Returns the accumulated-mileage amount of the first segment only; later segments are mapped
     * but their values are not used. That amount is 0 when the first segment has no matching
     * detail or no mileageAccumulate. The whole result is 0 when the offer's flights list is null.
     */
    private fun getFlightMileageAccumulate(
        airOffer: SearchFlightResp.Flight.AirOffer,
        flightDetails: List<SearchFlightResp.Flight.FlightDetail>
    ): Double {
        return airOffer.flights?.map { offerFlight ->
            val flightDetail = flightDetails.firstOrNull { it.id == offerFlight.id }
            when {
                flightDetail == null -> null
                else -> {
                    offerFlight.fareProduct.mileageAccumulate?.amount.orZero()
                }
            }.orZero()
        }?.first().orZero()
    }

    /**
     * For each segment, the mixed-cabin product is the first one whose bookingClasses contains
     * that segment's booking class, so the order of mixedCabinFareProducts decides ties. Each
     * entry carries that product's seat-selection text, the segment's airports and the JX flag.
     * Entries can come back null, and the caller drops them.
     */
    private fun getFlightSeatSelection(
        mixCabinFareProduct: MixCabinFareProduct?,
        airOffer: SearchFlightResp.Flight.AirOffer,
        flightDetails: List<SearchFlightResp.Flight.FlightDetail>
    ): List<ItemFareProductData.MixProductData.MixedCabinData?> {

        return airOffer.flights?.map { offerFlight ->
            val mixedFareProduct = mixCabinFareProduct?.mixedCabinFareProducts?.firstOrNull {
                offerFlight.bookingClass in it.bookingClasses
            }
            val flightDetail = flightDetails.firstOrNull { it.id == offerFlight.id }
            whenAllNonNull(mixedFareProduct, flightDetail) { fareProduct, detail ->
                ItemFareProductData.MixProductData.MixedCabinData(
                    detail.departure?.airport.orEmpty(),
                    detail.arrival?.airport.orEmpty(),
                    fareProduct.flightExperiences.seatSelection,
                    detail.operatingAirlineCode == "JX"
                )
            }
        } ?: emptyList()
    }

    /**
     * Produces the mileage-upgrade text for the fare card. When the flight has exactly one detail,
     * each matched segment contributes its bare upgrade text. Otherwise each segment is prefixed
     * by its route, and segments not operated by JX show the localized not-eligible label instead
     * of their upgrade text. Unmatched segments are removed before the lines are joined with
     * newlines.
     */
    private fun getMileageUpgrade(
        flightDetails: List<SearchFlightResp.Flight.FlightDetail>,
        airOffer: SearchFlightResp.Flight.AirOffer
    ): String {
        val canEarnUpgradeText = contextFactory.getString(R.string.lb_fare_product_not_eligible)
        val sizeFlightDetail = flightDetails.size

        return airOffer.flights?.map { offerFlight ->
            val flightDetail = flightDetails.firstOrNull { it.id == offerFlight.id }
            if (flightDetail == null) {
                null
            } else {
                // The branch depends on the flight's total detail count, not on how many segments
                // this offer has.
                when (sizeFlightDetail) {
                    1 -> {
                        offerFlight.fareProduct.mileageUpgrade.orEmpty()
                    }

                    else -> {
                        if (flightDetail.isOperateByJX) {
                            "${flightDetail.departure?.airport.orEmpty()} - ${flightDetail.arrival?.airport.orEmpty()}: ${offerFlight.fareProduct.mileageUpgrade.orEmpty()}"
                        } else {
                            "${flightDetail.departure?.airport.orEmpty()} - ${flightDetail.arrival?.airport.orEmpty()}: $canEarnUpgradeText"
                        }
                    }
                }
            }
        }.orEmpty().filterNotNull().joinToString("\n")
    }

    /**
     * Finds the cabin listed right after nowCabinType in flight.priceInfo, with its starting
     * price, for the upgrade teaser. Returns null when the current cabin is the last entry or when
     * priceInfo is null or empty; in that case index -1 against size 0 gives -1 >= -1. Also
     * returns null when the next code is not a known CabinType.
     */
    private fun getNextCabinData(
        flight: SearchFlightResp.Flight,
        meta: FlightsInfoMeta,
        nowCabinType: CabinType
    ): ItemFareProductData.NextCabinData? {

        val indexNowCabinFamily =
            flight.priceInfo?.indexOfFirst { it.cabin == nowCabinType.code } ?: -1
        // Example: with three entries, a current cabin at index 2 returns null, and one at index 0
        // uses the entry at index 1. A current cabin missing from a non-empty list gives index -1,
        // so the first entry is taken as the next cabin.
        if (indexNowCabinFamily >= flight.priceInfo?.size.orZero() - 1) {
            return null
        }

        val nextCabinType = CabinType.fromCode(flight.priceInfo?.getOrNull(indexNowCabinFamily + 1)?.cabin)
        return if (nextCabinType != null) {
            // The price is read from the first entry that carries the next cabin's code. A missing
            // price falls back to an empty currency code and an amount of 0.
            val priceBody = flight.priceInfo?.firstOrNull { it.cabin == nextCabinType.code }
            ItemFareProductData.NextCabinData(
                nextCabinType, PriceInfo(
                    priceBody?.from?.currencyCode.orEmpty(),
                    priceBody?.from?.amount.orZero(),
                    meta.currencies.orEmpty()
                )
            )
        } else null
    }

    /**
     * Copies each itinerary's airports and departure date into the request shape, keeping their
     * order. Promotion and corporate codes are sent separately.
     */
    private fun getRequestItineraries(searchFlightData: SearchFlightData): List<SearchFlightRequest.Itinerary> {
        return searchFlightData.itineraries.map {
            SearchFlightRequest.Itinerary(
                it.depAirportCode,
                it.arrAirportCode,
                it.departureDate
            )
        }
    }

    /**
     * Returns null when searchFlightData has no goInformation. Otherwise it sends that selection's
     * fare family and flight ids, with a null id sent as an empty string.
     */
    private fun getRequestGoInfo(searchFlightData: SearchFlightData): SearchFlightRequest.GoInformation? {
        return searchFlightData.goInformation?.let { goInfo ->
            val fareFamilyCode = goInfo.fareFamilyCode
            val flightIds = goInfo.flights.map { it.flightId.orEmpty() }

            SearchFlightRequest.GoInformation(fareFamilyCode, flightIds)
        }
    }

    /**
     * Passes the adult, child and infant counts through unchanged.
     */
    private fun getRequestTravelers(searchFlightData: SearchFlightData): SearchFlightRequest.Travelers {
        val adt = searchFlightData.travelers.adt
        val chd = searchFlightData.travelers.chd
        val inf = searchFlightData.travelers.inf
        return SearchFlightRequest.Travelers(adt, chd, inf)
    }

    /**
     * Builds the fare-product rows for one cabin of one flight, in the order the offers arrive,
     * plus an upgrade teaser row after the last offer. Only offers whose cabin code maps to
     * cabinType are used. Each row gathers the price with the offer currency's decimal places, the
     * booking-class and mileage text, mixed-cabin data, eligibility and checked-baggage text from
     * the helpers above. An empty offer list yields an empty result and no teaser.
     */
    private fun getFareProduct(
        cabinType: CabinType,
        nextCabinData: ItemFareProductData.NextCabinData? = null,
        flight: SearchFlightResp.Flight,
        flightsInfo: FlightsInfoMeta,
        cabinImageUrls: Map<String, List<String>>,
        mixedCabinFareProduct: MixCabinFareProduct?,
    ): ArrayList<ItemFareProductData> {

        val result = ArrayList<ItemFareProductData>()

        val airOffers = flight.airOffers?.filter { CabinType.fromCode(it.cabin) == cabinType }.orEmpty()

        // This is reassigned for every offer before it is used. Its value reflects whether that
        // offer carries a corporate code, not whether fare product metadata was found.
        var hasFareProductData: Boolean

        airOffers.forEachIndexed { index, airOffer ->

            val fareProductData =
                flightsInfo.fareProducts?.firstOrNull { it.fareFamilyCode == airOffer.fareFamilyCode }

            // The currency list holds only the offer's own currency. Its decimal places come from
            // meta and default to 0 when that currency code is not listed.
            val priceInfo = PriceInfo(
                airOffer.price.total.currencyCode,
                airOffer.price.total.amount,
                listOf(
                    Meta.Currency(
                        airOffer.price.total.currencyCode,
                        flightsInfo.currencies?.firstOrNull { it.code == airOffer.price.total.currencyCode }?.decimalPlaces.orZero()
                    )
                )
            )
            val bookingClass = getFlightBookingClass(
                flightsInfo.cabins.orEmpty(),
                airOffer,
                flight.flightDetails.orEmpty()
            )
            val mileageUpgrade = getMileageUpgrade(flight.flightDetails.orEmpty(), airOffer)
            // An offer counts as mixed when its segments map to more than one distinct mixed-cabin
            // product. Null is a distinct value in the set, so one matched and one unmatched
            // segment also count as mixed. Offers without fare product metadata are never mixed
            // here.
            val isMix = when {
                fareProductData != null -> {
                    airOffer.flights?.map { offerFlight ->
                        mixedCabinFareProduct?.mixedCabinFareProducts?.firstOrNull {
                            offerFlight.bookingClass in it.bookingClasses
                        }
                    }.orEmpty().toSet().size > 1
                }

                else -> false
            }
            // Checks every detail of the flight, not only this offer's segments, so one
            // JX-operated leg switches the mixed section on for all offers of the flight.
            val isOperatedByJx = flight.flightDetails?.any { it.operatingAirlineCode == "JX" }.isTrue
            Logger.debug("[Debug] $isMix // $isOperatedByJx")
            // The seat-selection and mileage-upgrade lists drop segments that found no detail or
            // product, so they can be shorter than the offer's segment list.
            val mixProductData = ItemFareProductData.MixProductData(
                isMix || isOperatedByJx,
                getFlightSeatSelection(
                    mixedCabinFareProduct,
                    airOffer,
                    flight.flightDetails.orEmpty()
                ).filterNotNull(),
                getFlightMileageUpgrade(airOffer, flight.flightDetails.orEmpty()).filterNotNull(),
                getFlightMileageAccumulate(airOffer, flight.flightDetails.orEmpty())
            )

            hasFareProductData = !airOffer.price.corporate?.code.isNullOrEmpty()
            // Eligibility is decided by FareFamilyChecker from the corporate-code flag and the
            // fare family code. That code is empty when no fare product metadata matched.
            val isEligible = FareFamilyChecker.isEligibleFareFamily(
                hasFareProductData,
                fareProductData?.fareFamilyCode.orEmpty()
            )

            // A default Meta.FareProduct is used when metadata is missing, so the row and the
            // baggage lookup always receive a non-null product.
            val fareProductBody = fareProductData ?: Meta.FareProduct()
            val checkBaggage = getCheckBaggage(
                airOffer = airOffer,
                baggagePolicies = flightsInfo.baggagePolicies.orEmpty(),
                fareProductData = fareProductBody
            )

            // The item type ordinal tells FareProductAdapter to render this row as a fare product.
            // The other positional arguments follow ItemFareProductData's constructor order.
            result.add(
                ItemFareProductData(
                    cabinType,
                    airOffer,
                    bookingClass,
                    mileageUpgrade,
                    checkBaggage,
                    priceInfo,
                    fareProductBody,
                    false,
                    isEligible,
                    FareProductAdapter.ItemViewType.FARE_PRODUCT.ordinal,
                    mixProductData = mixProductData
                )
            )

            // Adds a teaser row only after the last offer, and only when a next cabin exists and
            // meta lists more than one cabin. The row reuses that offer and its price, and leaves
            // the text fields empty. Its image URL prefixes a fixed host to the first path listed
            // under the next cabin's CMS key, or to nothing when that key has no paths.
            if (nextCabinData != null && index == airOffers.lastIndex && flightsInfo.cabins?.size.orZero() > 1) {
                result.add(
                    ItemFareProductData(
                        cabinType,
                        airOffer,
                        "",
                        "",
                        "",
                        priceInfo,
                        Meta.FareProduct(),
                        false,
                        itemType = FareProductAdapter.ItemViewType.UPGRADE.ordinal,
                        upgradeData = ItemFareProductData.UpgradeData(
                            imageUrl = "https://cms.example${cabinImageUrls[nextCabinData.cabinType.cabinImageUrlCMSKey]?.firstOrNull().orEmpty()}",
                            nextCabinData = nextCabinData
                        )
                    )
                )
            }
        }
        return result
    }


    /**
     * Uses the first itinerary that has a non-empty promotion code, and ignores codes on later
     * itineraries. When no itinerary has one, the result is null and no promotion is sent.
     */
    private fun getPromotionCode(searchFlightData: SearchFlightData): SearchFlightRequest.Promotion? {
        return searchFlightData.itineraries.firstOrNull { it.promotionCode.orEmpty().isNotEmpty() }
            ?.let { SearchFlightRequest.Promotion(it.promotionCode.orEmpty()) }
    }

    /**
     * Follows the same first-non-empty rule as the promotion code, returning the raw string or
     * null.
     */
    private fun getCorporateCode(searchFlightData: SearchFlightData): String? {
        return searchFlightData.itineraries.firstOrNull { it.corporateCode.orEmpty().isNotEmpty() }
            ?.corporateCode
    }

    /**
     * The checked-baggage text depends only on the first baggage policy id of the first segment.
     * When JxCodeValidator reports that policy's marketing airline as not JX, a localized prompt
     * to review baggage is returned. Otherwise the fare product's checked-baggage text is
     * returned, or an empty string if it is absent.
     */
    private fun getCheckBaggage(
        airOffer: SearchFlightResp.Flight.AirOffer,
        baggagePolicies: List<Meta.BaggagePolice>,
        fareProductData: Meta.FareProduct
    ): String {
        val baggagePolicyId = airOffer.flights?.firstOrNull()?.baggagePolicyIds?.firstOrNull().orEmpty()
        val baggagePolicy = baggagePolicies.firstOrNull { it.id == baggagePolicyId }
        return if (JxCodeValidator.isNotJx(baggagePolicy?.marketingAirlineCode)) {
            contextFactory.getString(R.string.lb_review_baggage_on_following)
        } else {
            fareProductData.flightExperiences?.checkedBaggage.orEmpty()
        }
    }


    // Index in cabinCodes of the first cabin type in the given order that is offered, or -1.
    private fun getFocusedPosition(
        cabinType: List<CabinType>,
        cabinCodes: List<String>
    ): Int {
        cabinType.forEach { type ->
            val position = cabinCodes.indexOf(type.code)
            if (position != -1) {
                return position
            }
        }
        return -1
    }

    /**
     * Returns a cold flow: each collection builds the request, calls getAirCalendars and emits the
     * single response. Only the go fare family code is sent here, not the go flight ids that
     * getFlightInfoFlow sends.
     */
    fun getAirCalendarsFlow(searchFlightData: SearchFlightData) = flow {
        val request = SearchFlightRequest(
            cabin = searchFlightData.cabin,
            goFareFamilyCode = searchFlightData.goInformation?.fareFamilyCode,
            itineraries = getRequestItineraries(searchFlightData),
            travelers = getRequestTravelers(searchFlightData),
            promotion = getPromotionCode(searchFlightData),
            corporateCode = getCorporateCode(searchFlightData)
        )
        emit(searchFlightServices.getAirCalendars(request))
    }

    /**
     * Maps every calendar day to AirCalendarData, and a missing calendars list gives an empty
     * result. Day prices carry the meta currencies for formatting.
     */
    fun getAirCalendarsList(
        baseAirCalendars: BaseResp<AirCalendarsResp, AirCalendarMeta>,
        selectedDate: String
    ): ArrayList<AirCalendarData> {
        return ArrayList<AirCalendarData>().apply {
            // The status string is used only when it equals AVAILABLE's value. Otherwise the
            // reason string is matched against the AirCalendarStatus values, and anything
            // unmatched, including null, becomes NO_FLIGHTS. A day is selected when its departure
            // date equals selectedDate exactly.
            baseAirCalendars.data?.calendars?.forEach { airCalendar ->
                val statusValue =
                    if (airCalendar.status == AirCalendarStatus.AVAILABLE.value) airCalendar.status
                    else airCalendar.reason
                add(
                    AirCalendarData(
                        airCalendar.departureDate.orEmpty(),
                        airCalendar.returnDate.orEmpty(),
                        PriceInfo(
                            airCalendar.price?.currencyCode.orEmpty(),
                            airCalendar.price?.amount.orZero(),
                            baseAirCalendars.meta?.currencies.orEmpty()
                        ),
                        isSelected = selectedDate == airCalendar.departureDate,
                        status = AirCalendarStatus.values().firstOrNull { it.value == statusValue }
                            ?: AirCalendarStatus.NO_FLIGHTS,
                        discount = airCalendar.discount
                    )
                )
            }
        }
    }

    /**
     * Passes the call straight to the service; no mapping happens here.
     */
    fun getAirOfferDetails(
        airOfferId: String,
        departure: String,
    ) = searchFlightServices.getAirOfferDetail(airOfferId, departure)

    /**
     * Builds the booking-details screen data from an offer-details response. Each bound becomes a
     * list of segments, and each segment is enriched with airport names, aircraft name, parsed
     * times, airline logos and its carbon-emissions entry, matched by flight id. Passengers are
     * then expanded per type, and the total price comes from the response totals.
     */
    fun getBookingDetailsFragData(
        airOfferResp: AirOfferDetailsResp,
        airOfferRespMeta: AirOfferDetailsMetaResp,
        travelerCount: SearchFlightData.Travelers,
        airlinesLogoUrlMap: Map<String, String>,
        hasCoBrandDiscount: Boolean
    ): BookingDetailsFragData {
        // Airport codes here come from the meta lookup, so a segment whose airport is missing from
        // meta gets an empty code. getFlightDetailFragData, by contrast, keeps the raw code.
        val bouInfo = airOfferResp.flightInformation?.bounds?.map { bound ->
            bound.flights?.map { flight ->
                val departureAirport =
                    airOfferRespMeta.airports?.let { it.findAirport(flight.departure?.airport.orEmpty()) }
                val arrivalAirport =
                    airOfferRespMeta.airports?.let { it.findAirport(flight.arrival?.airport.orEmpty()) }
                val aircraft =
                    airOfferRespMeta.aircraft?.let { it.findAircraft(flight.aircraftCode.orEmpty()) }

                val flightDepartureDateTime =
                    flight.departure?.dateTime?.let { it.parseLocalDateTime() }
                val flightArrivalDateTime =
                    flight.arrival?.dateTime?.let { it.parseLocalDateTime() }

                FlightDetail(
                    depDateTime = flightDepartureDateTime,
                    arrDateTime = flightArrivalDateTime,
                    flightInfo = BaseFlightDetail.FlightInfo(
                        aircraft?.aircraft.orEmpty(),
                        flight.duration,
                        marketingFlightNumber = flight.marketingFlightNumber.orEmpty(),
                        marketingAirlineCode = flight.marketingAirlineCode.orEmpty(),
                        operatingAirlineFlightNumber = flight.operatingAirlineFlightNumber.orEmpty(),
                        operatingAirlineCode = flight.operatingAirlineCode.orEmpty(),
                        operatingAirlineName = flight.operatingAirlineName.orEmpty(),
                        marketingAirlineLogoUrl = airlinesLogoUrlMap[flight.marketingAirlineCode]
                            ?: "",
                        operatingAirlineLogoUrl = airlinesLogoUrlMap[flight.operatingAirlineCode]
                            ?: ""
                    ),
                    depAirport = BaseFlightDetail.Airport(
                        departureAirport?.code.orEmpty(),
                        departureAirport?.name.orEmpty(),
                        flight.departure?.terminal.orEmpty(),
                        departureAirport?.city?.name.orEmpty()
                    ),
                    arrAirport = BaseFlightDetail.Airport(
                        arrivalAirport?.code.orEmpty(),
                        arrivalAirport?.name.orEmpty(),
                        flight.arrival?.terminal.orEmpty(),
                        arrivalAirport?.city?.name.orEmpty()
                    ),
                    cabin = flight.cabin.orEmpty(),
                    isPendingApproval = flight.isPendingApproval.isTrue,
                    flightCarbonEmissions = airOfferRespMeta.flightCarbonEmissions?.firstOrNull { it.id == flight.id }
                )
            }.orEmpty()
        }.orEmpty()

        // For each passenger type with a non-zero count, the unit price whose type matches the
        // enum name after English uppercasing is used once per passenger. A type with no matching
        // unit price adds no passengers. Locale.ENGLISH keeps the uppercase result independent of
        // the device locale.
        val passengers = arrayListOf<Passenger>()

        if (travelerCount.adt != 0) {
            val airOffersUnitPrice =
                airOfferResp.unitPrices?.firstOrNull { it.type.uppercase(Locale.ENGLISH) == PassengerType.ADT.name }
            if (airOffersUnitPrice != null) {
                passengers.addAll(getPassenger(PassengerType.ADT, travelerCount.adt, airOffersUnitPrice))
            }
        }

        if (travelerCount.chd != 0) {
            val airOffersUnitPrice =
                airOfferResp.unitPrices?.firstOrNull { it.type.uppercase(Locale.ENGLISH) == PassengerType.CHD.name }
            if (airOffersUnitPrice != null) {
                passengers.addAll(getPassenger(PassengerType.CHD, travelerCount.chd, airOffersUnitPrice))
            }
        }

        if (travelerCount.inf != 0) {
            val airOffersUnitPrice =
                airOfferResp.unitPrices?.firstOrNull { it.type.uppercase(Locale.ENGLISH) == PassengerType.INF.name }
            if (airOffersUnitPrice != null) {
                passengers.addAll(getPassenger(PassengerType.INF, travelerCount.inf, airOffersUnitPrice))
            }
        }

        // Passengers appear in the order adults, children, infants. The unnamed null and
        // empty-list arguments are the same for every call.
        return BookingDetailsFragData(
            viewType = BookingDetailsViewType.BOOKING_DETAILS,
            bookingData = BookingData(
                bouInfo,
                passengers,
                airOfferRespMeta.currencies.orEmpty(),
                Passenger.Prices.Price(
                    amount = airOfferResp.totalPrices.total.amount,
                    currencyCode = airOfferResp.totalPrices.total.currencyCode
                ),
                null,
                hasCoBrandDiscount,
                emptyList(),
                emptyList(),
                null
            )
        )
    }

    /**
     * Returns quantityOfPassenger passengers that all carry identical price fields. A count of
     * zero or less returns an empty list, because repeat then runs no iterations.
     */
    private fun getPassenger(
        passengerType: PassengerType,
        quantityOfPassenger: Int,
        airOffersUnitPrice: AirOfferDetailsResp.UnitPrice
    ): List<Passenger> {
        val passengers = arrayListOf<Passenger>()

        repeat(quantityOfPassenger) {
            passengers.add(
                Passenger(
                    type = passengerType,
                    prices = Passenger.Prices(
                        base = airOffersUnitPrice.prices.base,
                        taxes = airOffersUnitPrice.prices.taxes,
                        surcharges = airOffersUnitPrice.prices.surcharges,
                        totalTaxes = airOffersUnitPrice.prices.totalTaxes,
                        totalSurcharges = airOffersUnitPrice.prices.totalSurcharges,
                        totalFees = airOffersUnitPrice.prices.totalFees,
                        total = airOffersUnitPrice.prices.total
                    )
                )
            )
        }
        return passengers
    }

    /**
     * Returns one ItemCabinData per priceInfo entry whose cabin code is a known CabinType, in
     * priceInfo order; unknown codes are skipped. Each cabin gets its from-price and, when a
     * discount exists, its original price. It also gets cabin and aircraft info, the offers and
     * fare products, and its fare-product rows with an upgrade teaser toward the cabin listed
     * next.
     */
    fun getCabinList(
        flight: SearchFlightResp.Flight,
        data: SearchFlightResp,
        flightsInfoMeta: FlightsInfoMeta,
        cabinImagesUrl: Map<String, List<String>>,
        mixCabinFareProduct: MixCabinFareProduct?
    ): ArrayList<ItemCabinData> {
        val result = ArrayList<ItemCabinData>()
        val aircraftCodes = data.aircraftCodeList
        flight.priceInfo?.forEach { priceInfo ->
            val cabinType = CabinType.fromCode(priceInfo.cabin)
            if (cabinType != null) {
                val price = PriceInfo(
                    currencyCode = priceInfo.from.currencyCode,
                    amount = priceInfo.from.amount.orZero(),
                    currencies = flightsInfoMeta.currencies.orEmpty()
                )
                // This shadows the loop variable: from here on, priceInfo is the pre-discount
                // original total, or null when the entry has no discount. It is passed on as
                // discountPriceInfo.
                val priceInfo = priceInfo.discount?.let {
                    PriceInfo(
                        currencyCode = it.originalTotal.currencyCode,
                        amount = it.originalTotal.amount,
                        currencies = flightsInfoMeta.currencies.orEmpty()
                    )
                }
                val cabinInfoData = CabinInfoData(
                    cabinType = cabinType,
                    airCraftList = flightsInfoMeta.aircraftList,
                    aircraftCode = aircraftCodes
                )
                val lorneVelData = FlightLorneVelData(
                    cabinType, flight.airOffers.orEmpty(), flightsInfoMeta.fareProducts ?: ArrayList()
                )


                // The next-cabin data comes from this cabin's position in priceInfo, so the teaser
                // points at the entry that follows it.
                val fareProducts =
                    getFareProduct(
                        cabinType,
                        getNextCabinData(
                            flight,
                            flightsInfoMeta,
                            CabinType.fromCode(cabinType.code) ?: CabinType.ECO
                        ),
                        flight,
                        flightsInfoMeta,
                        cabinImagesUrl,
                        mixCabinFareProduct
                    )
                // isMix checks all offers of the flight, while isMixInCabin limits the check to
                // this cabin. Together they choose the visibility below.
                val isMix = flight.airOffers?.any { it.isMix }.isTrue
                val isMixInCabin =
                    flight.airOffers?.any { it.cabin == cabinType.code && it.isMix }.isTrue

                // Shown for mixed offers in this cabin, space kept when another cabin has them.
                val mixVisibility = if (isMixInCabin) View.VISIBLE else (if (isMix) View.INVISIBLE else View.GONE)
                result.add(
                    ItemCabinData(
                        cabinType,
                        price,
                        discountPriceInfo = priceInfo,
                        isExpanded = false,
                        mixVisible = mixVisibility,
                        cabinInfo = cabinInfoData,
                        lorneVel = lorneVelData,
                        fareProductsList = fareProducts
                    )
                )
            }
        }
        return result
    }

    /**
     * Returns the index of selectedCabinCode in cabinCodes when it is present. Otherwise fallback
     * cabins are tried in a fixed order. ECO tries premium, business, then first; premium tries
     * business, then first. Business tries first, then premium; first tries business, then
     * premium. Example: selecting ECO when only BUSINESS and FIRST codes are listed gives the
     * index of BUSINESS. An unknown code, or no fallback present, gives -1.
     */
    fun getCabinPosition(cabinCodes: List<String>, selectedCabinCode: String): Int {
        val position = cabinCodes.indexOf(selectedCabinCode)
        if (position != -1) {
            return position
        } else {
            // Selected cabin not offered: fall back to a neighbouring cabin.
            CabinType.values().forEach {
                if (it.code == selectedCabinCode) {
                    return when (it) {
                        CabinType.ECO -> {
                            getFocusedPosition(
                                listOf(
                                    CabinType.ECO_PREMIUM,
                                    CabinType.BUSINESS,
                                    CabinType.FIRST
                                ),
                                cabinCodes
                            )
                        }
                        CabinType.ECO_PREMIUM -> {
                            getFocusedPosition(
                                listOf(
                                    CabinType.BUSINESS,
                                    CabinType.FIRST
                                ),
                                cabinCodes
                            )
                        }
                        CabinType.BUSINESS -> {
                            getFocusedPosition(
                                listOf(
                                    CabinType.FIRST,
                                    CabinType.ECO_PREMIUM
                                ),
                                cabinCodes
                            )
                        }
                        CabinType.FIRST -> {
                            getFocusedPosition(
                                listOf(
                                    CabinType.BUSINESS,
                                    CabinType.ECO_PREMIUM
                                ),
                                cabinCodes
                            )
                        }
                    }
                }
            }
        }
        return -1
    }

    /**
     * Unlike the multi-city flows, this request includes goInformation and the corporate code. The
     * service is called anew on every collection.
     */
    fun getFlightInfoFlow(searchFlightData: SearchFlightData) = flow {
        val request = SearchFlightRequest(
            cabin = searchFlightData.cabin,
            goInformation = getRequestGoInfo(searchFlightData),
            itineraries = getRequestItineraries(searchFlightData),
            travelers = getRequestTravelers(searchFlightData),
            promotion = getPromotionCode(searchFlightData),
            corporateCode = getCorporateCode(searchFlightData)
        )
        emit(searchFlightServices.getFlightInfo(request))
    }

    /**
     * The multi-city request carries only cabin, itineraries, travelers and promotion, with no go
     * information or corporate code.
     */
    fun getMultiCityFlightInfoFlow(searchFlightData: SearchFlightData) = flow {
        val request = SearchFlightRequest(
            cabin = searchFlightData.cabin,
            itineraries = getRequestItineraries(searchFlightData),
            travelers = getRequestTravelers(searchFlightData),
            promotion = getPromotionCode(searchFlightData)
        )
        emit(searchFlightServices.getMultiCityFlightInfo(request))
    }

    /**
     * Sends the same request as getMultiCityFlightInfoFlow to the service's WBS variant call.
     */
    fun getMultiCityFlightInfoWBSFlow(searchFlightData: SearchFlightData) = flow {
        val request = SearchFlightRequest(
            cabin = searchFlightData.cabin,
            itineraries = getRequestItineraries(searchFlightData),
            travelers = getRequestTravelers(searchFlightData),
            promotion = getPromotionCode(searchFlightData)
        )
        emit(searchFlightServices.getMultiCityFlightInfoWBS(request))
    }

    /**
     * Builds the same multi-city request but asks the service for calendar prices.
     */
    fun getMultiCityAirCalendarsFlow(searchFlightData: SearchFlightData) = flow {
        val request = SearchFlightRequest(
            cabin = searchFlightData.cabin,
            itineraries = getRequestItineraries(searchFlightData),
            travelers = getRequestTravelers(searchFlightData),
            promotion = getPromotionCode(searchFlightData),
        )
        emit(searchFlightServices.getMultiCityAirCalendars(request))
    }

    /**
     * Wraps the caller's prebuilt request in a cold flow that emits one response per collection.
     */
    fun getCheapestAirOfferFlow(request: CheapestAirOfferRequest) = flow {
        emit(searchFlightServices.getCheapestAirOffer(request))
    }

    /**
     * Maps each detail of the flight to a FlightDetail for the flight-details screen. It keeps the
     * raw airport codes and looks up names, cities, aircraft name and airline logos, so a code
     * missing from a map gives an empty string. Cabin is always empty here, and carbon emissions
     * are matched by detail id. A null flightDetails list gives an empty list.
     */
    internal fun getFlightDetailFragData(
        flight: SearchFlightResp.Flight,
        flightsInfo: FlightsInfoMeta,
        airlinesLogoUrlsMap: Map<String, String>
    ): List<FlightDetail> {
        return flight.flightDetails?.map { detail ->
            val departureAirport = flightsInfo.airports?.let {
                it.findAirport(detail.departure?.airport.orEmpty())
            }
            val arrivalAirport =
                flightsInfo.airports?.let { it.findAirport(detail.arrival?.airport.orEmpty()) }
            val departureTime =
                detail.departure?.dateTime?.let { it.parseLocalDateTime() }
            val arrivalTime = detail.arrival?.dateTime?.let { it.parseLocalDateTime() }
            val aircraft = flightsInfo.aircraftList?.let {
                it.findAircraft(detail.aircraftCode.orEmpty())
            }?.aircraft.orEmpty()
            val marketingAirlineLogoUrl =
                airlinesLogoUrlsMap[detail.marketingAirlineCode].orEmpty()
            val operatingAirlineLogoUrl =
                airlinesLogoUrlsMap[detail.operatingAirlineCode].orEmpty()
            FlightDetail(
                flightId = detail.id,
                depDateTime = departureTime,
                arrDateTime = arrivalTime,
                flightInfo = BaseFlightDetail.FlightInfo(
                    aircraftName = aircraft,
                    duration = detail.duration,
                    marketingFlightNumber = detail.marketingFlightNumber.orEmpty(),
                    marketingAirlineCode = detail.marketingAirlineCode.orEmpty(),
                    operatingAirlineFlightNumber = detail.operatingAirlineFlightNumber.orEmpty(),
                    operatingAirlineCode = detail.operatingAirlineCode.orEmpty(),
                    operatingAirlineName = detail.operatingAirlineName.orEmpty(),
                    marketingAirlineLogoUrl = marketingAirlineLogoUrl,
                    operatingAirlineLogoUrl = operatingAirlineLogoUrl
                ),
                depAirport = BaseFlightDetail.Airport(
                    airportCode = detail.departure?.airport.orEmpty(),
                    airportName = departureAirport?.name.orEmpty(),
                    terminal = detail.departure?.terminal.orEmpty(),
                    cityName = departureAirport?.city?.name.orEmpty()
                ),
                arrAirport = BaseFlightDetail.Airport(
                    airportCode = detail.arrival?.airport.orEmpty(),
                    airportName = arrivalAirport?.name.orEmpty(),
                    terminal = detail.arrival?.terminal.orEmpty(),
                    cityName = arrivalAirport?.city?.name.orEmpty()
                ),
                cabin = "",
                isPendingApproval = detail.isPendingApproval.isTrue,
                flightCarbonEmissions = flightsInfo.flightCarbonEmissions?.firstOrNull { it.id == detail.id }
            )
        }.orEmpty()
    }

    /**
     * Builds the flight-card list from a search response, and adds nothing unless both data and
     * meta are present. With the multi-city setting on, flights are sorted by their first
     * priceInfo from-amount, ascending with missing amounts first, and flights with no offers are
     * dropped. Otherwise the response order is kept. FlightCardMapper receives each index and
     * flight, and any null it returns is skipped. A NOTES card is appended after the cards only
     * when at least one card was produced.
     */
    fun getFlightsCardList(
        searchFlightData: SearchFlightData,
        baseFlights: BaseResp<SearchFlightResp, FlightsInfoMeta>,
        cabinImagesUrl: Map<String, List<String>>,
        airlinesLogoUrlMap: Map<String, String>,
        mixCabinFareProduct: MixCabinFareProduct?,
    ): ArrayList<ItemFlightData> {
        val result = ArrayList<ItemFlightData>()
        whenAllNonNull(baseFlights.data, baseFlights.meta) { flightData, flightMeta ->
            flightData.flights
                ?.asSequence()
                ?.let { flights ->
                    if (AppSettings.isMultiCityEnabled) {
                        flights
                            .sortedBy { it.priceInfo?.firstOrNull()?.from?.amount }
                            .filter { !it.airOffers.isNullOrEmpty() }
                    } else {
                        flights
                    }
                }
                ?.mapIndexedNotNull(
                    FlightCardMapper(this, flightData, flightMeta, cabinImagesUrl, mixCabinFareProduct, airlinesLogoUrlMap, searchFlightData)
                )
                ?.toList()
                ?.let { flightCards ->
                    result.addAll(flightCards)
                    if (flightCards.isNotEmpty()) {
                        result.add(ItemFlightData(FlightCardAdapter.CardViewType.NOTES.ordinal))
                    }
                }
        }
        return result
    }

    /**
     * Counts emission entries per difference band: eco uses condition 1, ecoPremium condition 2,
     * business condition 3 and first condition 4. One entry can add to more than one count; for
     * example, a difference of -60 counts for both ecoPremium and first.
     */
    fun getCarbonEmissionsFragData(
        carbonEmissions: List<Meta.FlightCarbonEmissions>
    ): FlightCarbonEmissionsFragData {

        return FlightCarbonEmissionsFragData(
            eco = carbonEmissions.count(carbonEmissionsCondition1),
            ecoPremium = carbonEmissions.count(carbonEmissionsCondition2),
            business = carbonEmissions.count(carbonEmissionsCondition3),
            first = carbonEmissions.count(carbonEmissionsCondition4)
        )
    }

    /**
     * Returns a pair. The first value is true when the list is empty or any entry has a missing or
     * zero economy value. The second counts entries whose economy value is below their first
     * value, using flightCarbonEmissionsFilter. Example: differences of -10, 0 and 20 give a count
     * of 1.
     */
    fun getEconomyCarbonEmissions(carbonEmissions: List<Meta.FlightCarbonEmissions>): Pair<Boolean, Int> {
        val isEmpty =
            carbonEmissions.isEmpty() || carbonEmissions.any { it.emissionsGramsPerPax?.economy.orZero() == 0 }
        val findHigherCabin = carbonEmissions.count(flightCarbonEmissionsFilter)

        return Pair(isEmpty, findHigherCabin)
    }
}
