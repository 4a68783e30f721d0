package com.prinodex.mazu.data.repository

import app.core.AppDefaults
import app.core2.JsonMapper
import android.view.View
import app.core2.AmountFormatter
import app.core2.JxCodeValidator
import com.prinodex.mazu.core.model.Meta
import com.prinodex.mazu.core.model.PassengerType
import com.prinodex.mazu.core.model.local.booking.flightdetails.CarryOnBaggageData
import com.prinodex.mazu.core.model.local.booking.flightdetails.CheckedBaggageData
import com.prinodex.mazu.core.model.local.booking.flightdetails.FlightBaggageInfoData
import com.prinodex.mazu.core.model.local.booking.flightdetails.PassengerBaggageInfoData
import com.prinodex.mazu.core.model.local.common.BaseFlightDetail
import com.prinodex.mazu.core.model.local.flightdetails.FlightDetail
import com.prinodex.mazu.core.model.remote.booking.completed.OrderDataResp
import com.prinodex.mazu.core.model.remote.booking.completed.OrderMetaResp
import com.prinodex.mazu.core.model.remote.common.BaggagePolicies
import app.env.Environment
import app.theme.ContextFactory
import com.prinodex.mazu.api.UtilitiesServices
import com.prinodex.mazu.core.data.model.common.asAirportEntity
import com.prinodex.mazu.core.data.model.common.asAllAirportEntity
import com.prinodex.mazu.core.data.model.common.asGlobalAirportEntity
import com.prinodex.mazu.core.data.model.common.toAirport
import com.prinodex.mazu.core.data.model.common.toCountry
import com.prinodex.mazu.core.data.model.common.toGlobalAirport
import com.prinodex.mazu.core.database.dao.AirportDao
import com.prinodex.mazu.core.database.dao.CountryCodeDao
import com.prinodex.mazu.core.database.dao.GlobalAirportDao
import com.prinodex.mazu.core.database.model.AirportEntity
import com.prinodex.mazu.core.database.model.AllAirportEntity
import com.prinodex.mazu.core.database.model.CountryEntity
import com.prinodex.mazu.core.model.local.api.BaseResp
import com.prinodex.mazu.core.model.local.common.airport.Airport
import com.prinodex.mazu.core.model.local.common.airport.GlobalAirport
import com.prinodex.mazu.core.model.local.common.country.Country
import com.prinodex.mazu.core.model.local.news.NewsData
import com.prinodex.mazu.core.model.remote.cms.CMSImageResp
import com.prinodex.mazu.core.model.remote.cms.CMSNotificationResp
import com.prinodex.mazu.core.model.remote.utilities.AirportResp
import com.prinodex.mazu.core.model.remote.utilities.BookingClassCodesResp
import com.prinodex.mazu.core.model.remote.utilities.CabinsResp
import com.prinodex.mazu.core.model.remote.utilities.CountryCodeResp
import com.prinodex.mazu.core.model.remote.utilities.GlobalAirportResp
import com.prinodex.mazu.core.model.remote.utilities.MilesCalculatorRequest
import com.prinodex.mazu.core.model.remote.utilities.MilesCalculatorResp
import app.core2.LocaleManager
import app.util.formatDate
import app.util.parseLocalDate
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.AvailableAirportType
import com.prinodex.mazu.core.model.CabinType
import com.prinodex.mazu.core.model.TripWay
import com.prinodex.mazu.core.model.local.selectlist.airport.AirportContentData
import com.prinodex.mazu.core.model.local.selectlist.airport.AirportSubTitleData
import com.prinodex.mazu.core.model.local.selectlist.airport.SelectAirportData
import com.prinodex.mazu.core.model.local.ui.base.BaseItemData
import com.prinodex.mazu.core.model.remote.utilities.CoBrandsResp
import io.reactivex.rxjava3.core.Observable
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.temporal.TemporalAccessor
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Reference data: airports, countries, cabins, booking classes and the CMS images and notices.
 * Airports and countries are kept in Room once fetched.
 */
class UtilitiesRepository(
    private val services: UtilitiesServices,
    private val airportDao: AirportDao,
    private val globalAirportDao: GlobalAirportDao,
    private val countryCodeDao: CountryCodeDao,
    private val contextFactory: ContextFactory,
) {

    /** The last CMS image list fetched by getCMSImages, null until one arrives. */
    @get:JvmName("cachedCmsImageResp")
    var cmsImageResp: CMSImageResp? = null
        private set

    fun getCmsImageResp(): CMSImageResp? = cmsImageResp

    fun getAirports(): Observable<BaseResp<AirportResp, Any?>> = services.getAirports()

    fun getGlobalAirports(): Observable<BaseResp<GlobalAirportResp, Any?>> = services.getGlobalAirports()

    fun getCabins(): Observable<BaseResp<CabinsResp, Any?>> = services.getCabins()

    fun getBookingClassCodes(): Observable<BaseResp<BookingClassCodesResp, Any?>> =
        services.getBookingClassCodes()

    /**
     * The countries of a successful reply replace the stored ones.
     */
    fun getCountryCodes(): Observable<BaseResp<CountryCodeResp, Any?>> =
        services.getCountryCodesObservable().doOnNext { resp ->
            resp.data?.countries?.let { countries ->
                countryCodeDao.nukeTable()
                countryCodeDao.insertAllCountry(countries.map { it.asCountryEntity() })
            }
        }

    fun milesCalculator(
        airlineCode: String,
        arrival: String,
        cabin: String,
        departure: String,
    ): Flow<BaseResp<MilesCalculatorResp, Any?>> = flow {
        emit(services.milesCalculator(MilesCalculatorRequest(airlineCode, arrival, cabin, departure)))
    }

    fun getCMSImages(url: String): Flow<CMSImageResp> = flow {
        emit(services.getCMSImages(cmsUrl(url)).also { cmsImageResp = it })
    }

    fun getCMSNotifications(url: String): Observable<CMSNotificationResp> = services.getCMSNotifications(cmsUrl(url))

    /** In live mode the CMS path is asked of the root URL in AppDefaults, as every service's is. */
    private fun cmsUrl(url: String) =
        if (Environment.Mode.isLive) url.replaceFirst(Regex("^https?://[^/]+/"), AppDefaults.serverRootUrl) else url

    /**
     * Entity headline (an airport code, or "NoJourney") to its items as (headline, first image URL).
     */
    fun transformAirportImages(resp: CMSImageResp?): Map<String, List<Pair<String, String>>> =
        resp?.regions.orEmpty()
            .flatMap { it.entities.orEmpty() }
            .associate { entity ->
                entity.headline.orEmpty() to entity.itemListElements.orEmpty().map { item ->
                    item.headline.orEmpty() to item.media?.firstOrNull()?.url.orEmpty()
                }
            }

    /**
     * Item headline (a cabin code) to its first image URL.
     */
    fun transformCabinImages(resp: CMSImageResp?): Map<String, String> =
        resp?.regions.orEmpty()
            .flatMap { it.entities.orEmpty() }
            .flatMap { it.itemListElements.orEmpty() }
            .associate { item -> item.headline.orEmpty() to item.media?.firstOrNull()?.url.orEmpty() }

    /** A site-relative link (the CMS's "/news/...") opens on the airline's site, as the emergency notice's does. */
    fun cmsNewsTransformNewsData(element: CMSNotificationResp.Region.Entity.ItemElement): NewsData =
        NewsData(title = element.headline.orEmpty(), url = element.link?.url.orEmpty()
            .let { if (it.startsWith("http")) it else "https://www.airline.example$it" })

    /**
     * Every airport of every region, country and city replaces the stored airport list.
     */
    fun insertAllRegionToDB(regions: List<AirportResp.Region>) {
        airportDao.nukeAllAirportTable()
        airportDao.insertAllAirport(regions.toAirports().map { it.asAllAirportEntity() })
    }

    fun insertAirportToDB(airports: List<Airport>) {
        airportDao.insertFilterAirport(airports.map { it.asAirportEntity() })
    }

    fun insertGlobalAirportToDB(airports: List<GlobalAirport>) {
        globalAirportDao.nukeAllGlobalAirportTable()
        globalAirportDao.insertAllGlobalAirport(airports.map { it.asGlobalAirportEntity() })
    }

    fun nukeAllAirportToDB(): Flow<Unit> = flow { emit(airportDao.nukeAllAirportToDB()) }

    fun getAllAirportFromDB(): Single<List<AllAirportEntity>> = airportDao.getAllAirportRX()

    fun getAllAirportFromDBFlow(): Flow<List<Airport>> = flow {
        emit(airportDao.getAllAirports().map { it.toAirport() })
    }

    fun getFilteredAirportFromDB(keyword: String): Single<List<AirportEntity>> = airportDao.filterAirport(keyword)

    fun getFilteredGlobalAirportFromDB(keyword: String): Single<List<GlobalAirport>> =
        globalAirportDao.filterGlobalAirport(keyword).map { airports -> airports.map { it.toGlobalAirport() } }

    /**
     * The stored airports, or when none are stored yet, the airports fetched and then stored.
     */
    fun getAirportsFromDBOrApi(): Observable<ArrayList<Airport>> =
        airportDao.getAllAirportRX().toObservable().flatMap { stored ->
            if (stored.isNotEmpty()) {
                Observable.just(ArrayList(stored.map { it.toAirport() }))
            } else {
                services.getAirports().map { resp ->
                    val regions = resp.data?.regions.orEmpty()
                    insertAllRegionToDB(regions)
                    ArrayList(regions.toAirports())
                }
            }
        }

    /**
     * The stored airports whose code is in codes, all of them when codes is empty.
     */
    fun filterAndConvertAirports(allAirports: List<AllAirportEntity>, codes: List<String>): List<Airport> =
        allAirports.filter { codes.isEmpty() || it.airportCode in codes }.map { it.toAirport() }

    fun getCountriesFromDb(): Single<List<Country>> =
        countryCodeDao.getAllCountry().map { countries -> countries.map { it.toCountry() } }

    /** Same as getCountriesFromDb, for the callers that read it as a property. */
    @get:JvmName("countriesFromDbSingle")
    val countriesFromDb: Single<List<Country>>
        get() = getCountriesFromDb()

    /** Countries whose names or codes match word, a LIKE pattern such as "%886%". */
    fun filterCountryCallingCodeFromDb(word: String): Single<List<Country>> =
        countryCodeDao.filterCountryCallingCode(word).map { countries -> countries.map { it.toCountry() } }

    fun getBaseCountryCodeFromDb(): Flow<List<Country>> = flow {
        emit(countryCodeDao.getBaseCountryCode().map { it.toCountry() })
    }

    /** Every country, the departure's country first, then the arrival's, then the default's. */
    fun getBaseCountryCodeByAirport(fromCode: String, toCode: String): Flow<List<Country>> = flow {
        emit(countryCodeDao.getBaseCountryCodeByAirport(depAirportCode = fromCode, arrAirportCode = toCode).map { it.toCountry() })
    }

    /** The states of a country, stored as JSON text in its states column. */
    fun getStateList(country: Country?): List<CountryCodeResp.Country.State> =
        country?.states.orEmpty().mapNotNull { JsonMapper.fromJson(it, CountryCodeResp.Country.State::class.java) }

    /** Same as getAllAirportFromDB, for the callers that read it as a property. */
    @get:JvmName("allAirportFromDBSingle")
    val allAirportFromDB: Single<List<AllAirportEntity>>
        get() = getAllAirportFromDB()

    /**
     * Carrier code to logo URL, from the "AirlineLogo" entity of the last CMS image list; empty
     * until one has been fetched.
     */
    @get:JvmName("airlinesLogoUrlMapValue")
    val airlinesLogoUrlMap: Map<String, String>
        get() = getAirlinesLogoUrlMap()

    fun getAirlinesLogoUrlMap(): Map<String, String> =
        transformAirportImages(cmsImageResp)[AIRLINE_LOGO_ENTITY].orEmpty().toMap()

    /** The partner airlines of award redemption: airline code to the string of its name. */
    @get:JvmName("partnerListValue")
    val partnerList: List<Pair<String, Int>>
        get() = getPartnerList()

    fun getPartnerList(): List<Pair<String, Int>> = listOf("AS" to R.string.lb_alaska_airline)

    /**
     * The chosen dates as the search form shows them: the departure alone, or for a round trip
     * with a return date "departure - return". No departure gives "".
     */
    fun getDateTextForCalendar(startDate: LocalDate?, endDate: LocalDate?, tripWay: TripWay): String =
        when {
            startDate == null -> ""
            tripWay == TripWay.ROUND_TRIP && endDate != null -> "${startDate.formatDate()} - ${endDate.formatDate()}"
            else -> startDate.formatDate()
        }

    fun getDateTextForSearch(startDate: LocalDate?, endDate: LocalDate?, tripWay: TripWay): String =
        getDateTextForCalendar(startDate, endDate, tripWay)

    /** "N passengers, cabin[, co-brand card]" for the passenger and cabin picker. */
    fun getQualaLioString(paxCount: Int, cabin: CabinType?, coBrand: CoBrandsResp.CoBrandResp? = null): String =
        listOfNotNull(
            String.format(contextFactory.formatRange(R.plurals.cp_passenger_plural, paxCount), paxCount),
            cabin?.let { contextFactory.getString(it.cabinName) },
            coBrand?.getName(LocaleManager.getCurrentLocale())?.takeIf { it.isNotEmpty() }
        ).joinToString(", ")

    /** True when the departure is less than 24 hours away (or already past). */
    fun checkDepartureIn24H(departureCode: String, departureLocalDate: TemporalAccessor?): Boolean =
        departureLocalDate != null &&
            Duration.between(Instant.now(), Instant.from(departureLocalDate)).toHours() < 24

    /** The airports that offer the given flow. */
    fun getAvailableDepAirports(airports: List<Airport>, type: AvailableAirportType): List<Airport> =
        airports.filter { airport -> airport.availableAirports.any { it.isFor(type) } }

    fun getTimeTableAvailableArrAirports(currentAirports: List<Airport>, depAirport: Airport): List<Airport> =
        getAvailableArrAirports(currentAirports, depAirport, AvailableAirportType.TIMETABLE)

    fun getFlightStatusAvailableArrAirports(airports: List<Airport>, depAirport: Airport): List<Airport> =
        getAvailableArrAirports(airports, depAirport, AvailableAirportType.FLIGHT_STATUS)

    fun getDalnoZoAvailableArrAirports(airports: List<Airport>, depAirport: Airport): List<Airport> =
        getAvailableArrAirports(airports, depAirport, AvailableAirportType.AWARD_REDEMPTION)

    fun getAwardRedemptionAvailableArrAirports(airports: List<Airport>, depAirport: Airport): List<Airport> =
        getAvailableArrAirports(airports, depAirport, AvailableAirportType.AWARD_REDEMPTION)

    private fun getAvailableArrAirports(airports: List<Airport>, depAirport: Airport, type: AvailableAirportType) =
        getAvailableDepAirports(airports, type).filter { it.airportCode != depAirport.airportCode }

    /**
     * One line per airport of the route whose available dates for the flow leave out date, such
     * as "Narita (NRT): 2025/01/01 - 2025/12/31". Airports with no entry for the flow give none.
     */
    fun getAirportAvailableWarnings(
        fromAirport: Airport,
        toAirport: Airport,
        date: LocalDate,
        availableAirportType: AvailableAirportType,
    ): List<String> = listOf(fromAirport, toAirport).mapNotNull { airport ->
        val entries = airport.availableAirports.filter { it.isFor(availableAirportType) }
        val covered = entries.any { entry ->
            val start = entry.availableDate?.start?.takeIf { it.isNotEmpty() }?.parseLocalDate()
            val end = entry.availableDate?.end?.takeIf { it.isNotEmpty() }?.parseLocalDate()
            (start == null || !date.isBefore(start)) && (end == null || !date.isAfter(end))
        }
        if (entries.isEmpty() || covered) null else entries.first().availableDate.let { range ->
            "${airport.locAirport} (${airport.airportCode}): " +
                "${range?.start?.parseLocalDate()?.formatDate().orEmpty()} - ${range?.end?.parseLocalDate()?.formatDate().orEmpty()}"
        }
    }

    private fun AirportResp.Airport.Available.isFor(type: AvailableAirportType): Boolean = when (type) {
        AvailableAirportType.ONE_WAY_ROUND_TRIP -> isRoundTripOrOneWay == true
        AvailableAirportType.MULTI_CITY -> isMultiCity == true
        AvailableAirportType.AWARD_REDEMPTION -> isRedemption == true
        // Flight status, timetable and retro claims cover every airport the carrier serves.
        else -> true
    }

    /** Airport rows under a title row per region, in the order the regions first appear. */
    fun getDepAirportItems(airports: List<Airport>): List<BaseItemData> =
        airports.groupBy { it.locArea }.flatMap { (area, list) ->
            listOf<BaseItemData>(AirportSubTitleData(subTitle = area)) + list.map { AirportContentData(airport = it) }
        }

    fun getArrAirportItems(airports: List<Airport>): List<BaseItemData> = getDepAirportItems(airports)

    /**
     * One collapsed group per region, its JX-operated airports apart from the others; with onlyJX
     * the others are left out.
     */
    fun getNewDepAirportItems(airports: List<Airport>, isOnlyJX: Boolean): List<SelectAirportData> =
        airports.groupBy { it.locArea }.map { (area, list) ->
            SelectAirportData(
                regionTitle = area,
                initIsExpanded = false,
                jxAirports = list.filter { it.isOperatedByJX },
                otherAirports = if (isOnlyJX) emptyList() else list.filterNot { it.isOperatedByJX }
            )
        }.filter { it.jxAirports.isNotEmpty() || it.otherAirports.isNotEmpty() }

    fun getNewArrAirportItems(airports: List<Airport>, isOnlyJX: Boolean): List<SelectAirportData> =
        getNewDepAirportItems(airports, isOnlyJX)

    private fun CountryCodeResp.Country.asCountryEntity() = CountryEntity(
        callingCode = callingCode.orEmpty(),
        languageCode = languageCode.orEmpty(),
        threeLetterCode = threeLetterCode.orEmpty(),
        states = states.map { JsonMapper.toJson(it, CountryCodeResp.Country.State::class.java) },
        name = name.orEmpty(),
        engName = engName.orEmpty(),
    )

    /**
     * One passenger's baggage on every flight of the bounds, read from the booking's baggage
     * policies by flight id and passenger id.
     */
    fun getPassengerBaggageInfoData(
        contextFactory: ContextFactory,
        passengerId: String,
        passengerType: PassengerType,
        bounds: List<List<BaseFlightDetail>>,
        currencies: List<Meta.Currency>,
        airlines: List<Meta.Airline>,
        baggagePolicies: BaggagePolicies?,
    ): PassengerBaggageInfoData =
        PassengerBaggageInfoData(
            passengerIndexTitle = contextFactory.getString(passengerType.lokalise),
            passengerType = passengerType,
            flightBaggageInfo = bounds.flatten().map { flight ->
                getFlightBaggageInfo(
                    contextFactory,
                    flight.flightId.orEmpty(),
                    "${flight.depAirport.airportCode}-${flight.arrAirport.airportCode}",
                    passengerId,
                    currencies,
                    airlines,
                    baggagePolicies,
                )
            },
        )

    /**
     * The baggage of a completed order: one entry per passenger type, for the first traveler of
     * that type, over every flight of the order. Travelers of an unknown type are left out.
     */
    fun getPassengerBaggageInfoDataByOrder(
        contextFactory: ContextFactory,
        order: OrderDataResp,
        meta: OrderMetaResp,
    ): List<PassengerBaggageInfoData> =
        order.travelers.orEmpty().distinctBy { it.type }.mapNotNull { traveler ->
            val type = PassengerType.entries.firstOrNull { it.value == traveler.type } ?: return@mapNotNull null
            PassengerBaggageInfoData(
                passengerIndexTitle = contextFactory.getString(type.lokalise),
                passengerType = type,
                flightBaggageInfo = order.flightInformation.bounds.flatMap { it._flights }.map { flight ->
                    getFlightBaggageInfo(
                        contextFactory,
                        flight.id,
                        "${flight.departure.airport}-${flight.arrival.airport}",
                        traveler.id.orEmpty(),
                        meta.currencies,
                        meta.airlines.orEmpty(),
                        order.baggagePolicies,
                    )
                },
            )
        }

    /**
     * Free checked allowance, its excess charges (one total price each) and free carry-on of one
     * traveler on one flight. Missing policies give empty texts.
     */
    private fun getFlightBaggageInfo(
        contextFactory: ContextFactory,
        flightId: String,
        depToArrTitle: String,
        travelerId: String,
        currencies: List<Meta.Currency>,
        airlines: List<Meta.Airline>,
        baggagePolicies: BaggagePolicies?,
    ): FlightBaggageInfoData {
        fun matches(flightIds: List<String>?, travelerIds: List<String>?) =
            flightIds.orEmpty().contains(flightId) && travelerIds.orEmpty().contains(travelerId)
        val checked = baggagePolicies?.freeCheckedBaggageAllowance.orEmpty()
            .firstOrNull { matches(it.flightIds, it.travelerIds) }
        val charges = baggagePolicies?.checkedBaggageAllowanceCharges.orEmpty()
            .filter { matches(it.flightIds, it.travelerIds) }
        val carryOn = baggagePolicies?.freeCarryOnAllowance.orEmpty()
            .firstOrNull { matches(it.flightIds, it.travelerIds) }
        val airlineName = { code: String? -> airlines.firstOrNull { it.code == code }?.name ?: code.orEmpty() }
        return FlightBaggageInfoData(
            depToArrTitle = depToArrTitle,
            checkedBaggage = CheckedBaggageData(
                checkedBaggageQuantity = getBaggageQuantityText(contextFactory, checked?.details),
                checkedBaggageWeightSize = checked?.details?.characteristics.orEmpty()
                    .mapNotNull { it.description }.joinToString("\n"),
                checkedBaggageExcessCharges = charges.mapNotNull { charge ->
                    charge.prices?.totalPrices?.firstOrNull()?.let { price ->
                        AmountFormatter.formatWithCurrencyCode(
                            price.total?.toDouble() ?: 0.0,
                            price.currencyCode.orEmpty(),
                            currencies
                        )
                    }
                }.toMutableList(),
                checkedBaggageAirlineCode = airlineName(checked?.airlineCode),
            ),
            carryOnBaggage = CarryOnBaggageData(
                carryOnBaggageQuantity = getBaggageQuantityText(contextFactory, carryOn?.details),
                carryOnBaggageHangCarryQuantity = getBaggageQuantityText(contextFactory, carryOn?.details),
                carryOnBaggageHangCarryDescription = "",
                carryOnBaggagePersonalItemQuantity = "",
                carryOnBaggagePersonalItemDescription = "",
                carryOnBaggageDetails = carryOn?.details?.characteristics.orEmpty()
                    .mapNotNull { it.description }.toMutableList(),
                carryOnBaggageAirlineCode = airlineName(carryOn?.airlineCode),
            ),
            isJXOperatingCheckedBaggage = !JxCodeValidator.isNotJx(checked?.airlineCode),
            isJXOperatingCarryOnBaggage = !JxCodeValidator.isNotJx(carryOn?.airlineCode),
            noticeVisibility = if (charges.isEmpty()) View.GONE else View.VISIBLE,
        )
    }

    /** "N pieces", or "N KG" for an allowance given by weight; no allowance gives "". */
    private fun getBaggageQuantityText(
        contextFactory: ContextFactory,
        details: BaggagePolicies.BaggageAllowanceDetail?,
    ): String {
        val quantity = details?.quantity ?: return ""
        return if (details.weightUnit.isNullOrEmpty()) {
            String.format(contextFactory.formatRange(R.plurals.cp_piece_plural, quantity), quantity)
        } else {
            "$quantity ${details.weightUnit}"
        }
    }

    private fun List<AirportResp.Region>.toAirports(): List<Airport> =
        flatMap { region ->
            region.countries.flatMap { country ->
                country.cities.flatMap { city ->
                    city.airports.map { airport ->
                        Airport(
                            locCity = city.locName.orEmpty(),
                            engCity = city.engName.orEmpty(),
                            cityCode = city.code.orEmpty(),
                            locAirport = airport.locName.orEmpty(),
                            engAirport = airport.engName.orEmpty(),
                            airportCode = airport.code.orEmpty(),
                            countryCode = country.code.orEmpty(),
                            locCountry = country.locName.orEmpty(),
                            engCountry = country.engName.orEmpty(),
                            codeArea = region.code.orEmpty(),
                            locArea = region.locName.orEmpty(),
                            engArea = region.engName.orEmpty(),
                            isOperatedByJX = airport.isOperatedByJX ?: false,
                            availableAirports = airport.available,
                        )
                    }
                }
            }
        }

    companion object {
        private const val AIRLINE_LOGO_ENTITY = "AirlineLogo"
    }
}
