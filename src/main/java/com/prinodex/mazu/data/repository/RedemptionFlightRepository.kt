/*
 * Turns award-flight service responses into app models for search results, air-offer confirmation
 * and passenger pricing. The flow methods wait on isLoginWithObtenixTokenFlow and pass each value
 * it emits as the first argument of a RedemptionFlightsServices call, and flatMapLatest cancels a
 * call still in flight when a newer value arrives. The mapping methods fill missing text with
 * empty strings and missing numbers with zero. Airports and aircraft are resolved by code against
 * the metadata lists that come with each response.
 */
package com.prinodex.mazu.data.repository

import app.binding2.findAircraft
import app.binding2.findAirport
import app.util.isTrue
import app.util.parseLocalDateTime
import app.util.orZero
import app.core2.PassengerFormatter
import com.prinodex.mazu.api.RedemptionFlightsServices
import com.prinodex.mazu.core.model.CabinType
import com.prinodex.mazu.core.model.PassengerType
import com.prinodex.mazu.core.model.local.api.BaseResp
import com.prinodex.mazu.core.model.local.common.BaseFlightDetail
import com.prinodex.mazu.core.model.local.obtenix.award.NorleFenDetailsFragData
import com.prinodex.mazu.core.model.local.obtenix.award.NorleFenDetailsViewType
import com.prinodex.mazu.core.model.local.obtenix.award.AwardFlightDetail
import com.prinodex.mazu.core.model.local.obtenix.award.AwardPassenger
import com.prinodex.mazu.core.model.local.obtenix.award.ObtenixMember
import com.prinodex.mazu.core.model.local.obtenix.award.bookingdetail.NorleFenDetailData
import com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward.AirCalendarsResp
import com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward.AirOfferDetailsMetaResp
import com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward.AirOfferDetailsResp
import com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward.FlightsInfoMeta
import com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward.SearchFlightResp
import com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward.TicketSearchFlightRequest
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import org.threeten.bp.LocalDate
import java.util.Locale

/**
 * Keeps no mutable state. It holds only the two collaborators, so callers may run its methods in
 * any order.
 */
class RedemptionFlightRepository(
    private val obtenixRepository: ObtenixRepository,
    private val redemptionFlightServices: RedemptionFlightsServices,
) {


    /**
     * When isAS is true, emits a ready-made successful BaseResp holding an empty calendar list and
     * never calls the service. Otherwise it calls getAirCalendars with the current value from the
     * login flow.
     */
    fun getAirCalendarsFlow(
        isAS: Boolean,
        request: TicketSearchFlightRequest
    ) = obtenixRepository.isLoginWithObtenixTokenFlow().flatMapLatest {
        flow {
            if (isAS) {
                emit(BaseResp(true, "bypass", AirCalendarsResp(emptyList()), BaseResp.Message("00000", "OK", null), null))
            } else {
                emit(redemptionFlightServices.getAirCalendars(it, request))
            }
        }
    }

    /**
     * Builds one AwardFlightDetail per leg of a search result, or an empty array when
     * flightDetails is null. Each airport code is looked up in metaData.airports, and a miss
     * leaves the name and city blank while the raw code is still shown. A logo URL is taken from
     * cmsAirlineLogoImages by airline code. A code missing from that map, or a null code, gives an
     * empty URL. Cabin and booking class stay blank on this path.
     */
    fun getFlightDetails(
        flight: SearchFlightResp.Flight,
        metaData: FlightsInfoMeta,
        cmsAirlineLogoImages: Map<String, String>
    ): Array<AwardFlightDetail> {
        return flight.flightDetails?.map { flightDetail ->
            val depAirport = metaData.airports?.findAirport(flightDetail.departure?.airport.orEmpty())
            val arrAirport = metaData.airports?.findAirport(flightDetail.arrival?.airport.orEmpty())
            val aircraft = metaData.aircraftList?.findAircraft(flightDetail.aircraftCode.orEmpty())
            AwardFlightDetail(
                flightId = flightDetail.id,
                depDateTime = flightDetail.departure?.dateTime?.parseLocalDateTime(),
                arrDateTime = flightDetail.arrival?.dateTime?.parseLocalDateTime(),
                flightInfo = BaseFlightDetail.FlightInfo(
                    aircraftName = aircraft?.aircraft.orEmpty(),
                    duration = flightDetail.duration.orZero(),
                    marketingFlightNumber = flightDetail.marketingFlightNumber.orEmpty(),
                    marketingAirlineCode = flightDetail.marketingAirlineCode.orEmpty(),
                    operatingAirlineFlightNumber = flightDetail.operatingAirlineFlightNumber.orEmpty(),
                    operatingAirlineCode = flightDetail.operatingAirlineCode.orEmpty(),
                    operatingAirlineName = flightDetail.operatingAirlineName.orEmpty(),
                    marketingAirlineLogoUrl = cmsAirlineLogoImages[flightDetail.marketingAirlineCode].orEmpty(),
                    operatingAirlineLogoUrl = cmsAirlineLogoImages[flightDetail.operatingAirlineCode].orEmpty()
                ),
                depAirport = BaseFlightDetail.Airport(
                    airportCode = flightDetail.departure?.airport.orEmpty(),
                    airportName = depAirport?.name.orEmpty(),
                    terminal = flightDetail.departure?.terminal.orEmpty(),
                    cityName = depAirport?.city?.name.orEmpty()
                ),
                arrAirport = BaseFlightDetail.Airport(
                    airportCode = flightDetail.arrival?.airport.orEmpty(),
                    airportName = arrAirport?.name.orEmpty(),
                    terminal = flightDetail.arrival?.terminal.orEmpty(),
                    cityName = arrAirport?.city?.name.orEmpty()
                ),
                cabin = "",
                bookingClass = "",
                isPendingApproval = flightDetail.isPendingApproval.isTrue()
            )
        }.orEmpty().toTypedArray()
    }

    /**
     * Sends a new getFlightInfo request for each login-flow value, and drops the request still
     * running when a newer value arrives.
     */
    fun getFlightInfoFlow(request: TicketSearchFlightRequest) = obtenixRepository.isLoginWithObtenixTokenFlow()
        .flatMapLatest {
            flow {
                emit(redemptionFlightServices.getFlightInfo(it, request))
            }
        }

    /**
     * get air offer details
     */

    fun getAirOfferDetails(airOfferId: String, companyCode: String, departure: String) =
        obtenixRepository.isLoginWithObtenixTokenFlow().flatMapLatest {
            // Emits exactly one service response for each login value. flatMapLatest drops the
            // response if a newer login value arrives first.
            flow {
                emit(redemptionFlightServices.getAirOfferDetail(it, airOfferId, companyCode, departure))
            }
        }

    /**
     * Builds the view data for the award confirmation screen. Bounds become a list of leg lists,
     * the selected members are priced per passenger type, and currencies and the miles conversion
     * are copied over. Returns null whenever the offer has no milesConversion, even when flights
     * and passengers were built.
     */
    fun getNorleFenConfirmDetailsFragData(
        airOfferResp: AirOfferDetailsResp,
        airOfferRespMeta: AirOfferDetailsMetaResp,
        obtenixMembers: List<ObtenixMember>,
        cmsAirlineLogoImages: Map<String, String>
    ): NorleFenDetailsFragData? {
        val awardFlightDetails = airOfferResp.flightInformation?.bounds?.map { bound ->
            bound.flights?.map { flight ->
                val departureAirport = airOfferRespMeta.airports?.findAirport(flight.departure?.airport.orEmpty())
                val arrivalAirport = airOfferRespMeta.airports?.findAirport(flight.arrival?.airport.orEmpty())
                val aircraft = airOfferRespMeta.aircraft?.findAircraft(flight.aircraftCode.orEmpty())
                // Emissions are matched to the leg by flight id. If several entries share the id,
                // the first one wins.
                val carbonEmission = airOfferRespMeta.flightCarbonEmissions?.firstOrNull { it.id == flight.id }?.emissionsGramsPerPax
                // Finds the CabinType whose code equals flight.cabin and reads that cabin's grams
                // per passenger. Example: a BUSINESS leg whose entry has business = 85000 gives
                // 85000. An unknown cabin, a null cabin or a missing entry gives 0.
                val carbonEmissionGram = when (CabinType.values().firstOrNull { cabin -> cabin.code == flight.cabin }) {
                    CabinType.ECO -> carbonEmission?.economy.orZero()
                    CabinType.ECO_PREMIUM -> carbonEmission?.premiumEconomy.orZero()
                    CabinType.BUSINESS -> carbonEmission?.business.orZero()
                    CabinType.FIRST -> carbonEmission?.first.orZero()
                    else -> 0
                }
                AwardFlightDetail(
                    flightId = flight.id,
                    depDateTime = flight.departure?.dateTime?.parseLocalDateTime(),
                    arrDateTime = flight.arrival?.dateTime?.parseLocalDateTime(),
                    flightInfo = BaseFlightDetail.FlightInfo(
                        aircraftName = aircraft?.aircraft.orEmpty(),
                        duration = flight.duration.orZero(),
                        marketingFlightNumber = flight.marketingFlightNumber.orEmpty(),
                        marketingAirlineCode = flight.marketingAirlineCode.orEmpty(),
                        operatingAirlineFlightNumber = flight.operatingAirlineFlightNumber.orEmpty(),
                        operatingAirlineCode = flight.operatingAirlineCode.orEmpty(),
                        operatingAirlineName = flight.operatingAirlineName.orEmpty(),
                        marketingAirlineLogoUrl = cmsAirlineLogoImages[flight.marketingAirlineCode].orEmpty(),
                        operatingAirlineLogoUrl = cmsAirlineLogoImages[flight.operatingAirlineCode].orEmpty()
                    ),
                    depAirport = BaseFlightDetail.Airport(
                        departureAirport?.code.orEmpty(), departureAirport?.name.orEmpty(), flight.departure?.terminal.orEmpty(), departureAirport?.city?.name.orEmpty()
                    ),
                    arrAirport = BaseFlightDetail.Airport(
                        arrivalAirport?.code.orEmpty(), arrivalAirport?.name.orEmpty(), flight.arrival?.terminal.orEmpty(), arrivalAirport?.city?.name.orEmpty()
                    ),
                    cabin = flight.cabin.orEmpty(),
                    bookingClass = flight.bookingClass.orEmpty(),
                    isPendingApproval = flight.isPendingApproval.isTrue(),
                    carbonEmission = carbonEmissionGram
                )
            }.orEmpty()
        }.orEmpty()
        // Groups the selected members by passenger type and looks up one unit price for each
        // group. A group with no matching unit price is dropped, so its members do not appear in
        // the result. The per-group lists are then flattened into one list.
        val passengers = obtenixMembers.groupBy { it.paxType }.mapNotNull { (paxType, members) ->
            airOfferResp.unitPrices?.firstOrNull { it?.type?.uppercase(Locale.ENGLISH) == paxType.name }?.let {
                getAwardPassenger(members, it)
            }
        }.flatten()
        val currencies = airOfferRespMeta.currencies.orEmpty()

        // Missing converted miles or remaining amounts become zero, and a missing currency code
        // becomes empty. Only a missing milesConversion object changes the result, making the
        // whole method return null.
        val milesConversion = airOfferResp.milesConversion?.let {
            NorleFenDetailData.MilesConversion(
                it.convertedMiles.orZero(),
                NorleFenDetailData.MilesConversion.RemainingNonConverted(
                    it.remainingNonConverted?.amount.orZero(),
                    it.remainingNonConverted?.currencyCode.orEmpty()
                ),
            )
        }
        return milesConversion?.let {
            NorleFenDetailsFragData(
                type = NorleFenDetailsViewType.AWARD_CONFIRM_DETAIL,
                bookingDetail = NorleFenDetailData(
                    bounds = awardFlightDetails,
                    passengers = passengers,
                    currencies = currencies,
                    milesConversion = it
                )
            )
        }
    }

    /**
     * Turns one unit price into an AwardPassenger for each member in the group. Every member gets
     * the same per-unit figures, which are not multiplied by the group size. The tax and surcharge
     * lists and the miles-conversion object are built once and the same instances are shared by
     * all returned passengers.
     */
    private fun getAwardPassenger(obtenixMembers: List<ObtenixMember>, unitPrice: AirOfferDetailsResp.UnitPrice): List<AwardPassenger> {
        val taxes: MutableList<AwardPassenger.Prices.Price> = mutableListOf()
        val surcharges: MutableList<AwardPassenger.Prices.Price> = mutableListOf()
        // Each tax keeps its own code, amount and currency. Null fields become empty or zero
        // instead of skipping the entry.
        unitPrice.prices?.taxes.orEmpty().forEach {
            taxes.add(AwardPassenger.Prices.Price(it.code.orEmpty(), it.amount.orZero(), it.currencyCode.orEmpty()))
        }
        unitPrice.prices?.surcharges.orEmpty().forEach {
            surcharges.add(AwardPassenger.Prices.Price(it.code.orEmpty(), it.amount.orZero(), it.currencyCode.orEmpty()))
        }
        // The three totals carry only an amount and a currency, with no code, and each falls back
        // to zero and empty when absent.
        val totalTaxes = AwardPassenger.Prices.Price(amount = unitPrice.prices?.totalTaxes?.amount.orZero(), currencyCode = unitPrice.prices?.totalTaxes?.currencyCode.orEmpty())
        val totalSurcharges = AwardPassenger.Prices.Price(amount = unitPrice.prices?.totalSurcharges?.amount.orZero(), currencyCode = unitPrice.prices?.totalSurcharges?.currencyCode.orEmpty())
        val totalFees = AwardPassenger.Prices.Price(amount = unitPrice.prices?.totalFees?.amount.orZero(), currencyCode = unitPrice.prices?.totalFees?.currencyCode.orEmpty())
        val milesConversionConvertedMiles = unitPrice.milesConversion?.convertedMiles.orZero()
        val milesConversionRemainingNonConverted = AwardPassenger.MilesConversion.RemainingNonConverted(unitPrice.milesConversion?.remainingNonConverted?.amount.orZero(), unitPrice.milesConversion?.remainingNonConverted?.currencyCode.orEmpty())
        val milesConversion = AwardPassenger.MilesConversion(convertedMiles = milesConversionConvertedMiles, remainingNonConverted = milesConversionRemainingNonConverted)
        // A new Prices wrapper is made for each member, but it points at the shared lists above,
        // so changing one passenger's lists would change them for the whole group.
        return obtenixMembers.map {
            val prices = AwardPassenger.Prices(
                taxes = taxes,
                surcharges = surcharges,
                totalTaxes = totalTaxes,
                totalSurcharges = totalSurcharges,
                totalFees = totalFees
            )
            AwardPassenger(
                type = it.paxType,
                title = it.title,
                birthday = it.birth,
                lastName = it.lastName,
                firstName = it.firstName,
                obtenixId = it.obtenixId,
                prices = prices,
                milesConversion = milesConversion
            )
        }
    }

    /**
     * Counts the selected members by type. Example: ADT, ADT, CHD gives 2 adults, 1 child and 0
     * infants. Any type other than these three is not counted.
     */
    fun getTravelers(selectedMembers: List<ObtenixMember>): TicketSearchFlightRequest.Travelers {
        val paxTypes = selectedMembers.map { it.paxType }
        val adultCount = paxTypes.count { it == PassengerType.ADT }
        val childCount = paxTypes.count { it == PassengerType.CHD }
        val infantCount = paxTypes.count { it == PassengerType.INF }
        return TicketSearchFlightRequest.Travelers(adultCount, childCount, infantCount)
    }

    /**
     * Works out the member's age on startDate from their birth date and maps it to a passenger
     * type. The same member can get a different type on a different travel date.
     */
    fun getPaxType(member: ObtenixMember, startDate: LocalDate) = PassengerType.fromAge(PassengerFormatter.ageOn(member.birth, startDate))
}
