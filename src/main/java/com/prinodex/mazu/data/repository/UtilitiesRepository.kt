package com.prinodex.mazu.data.repository

import app.core2.JsonMapper
import app.theme.ContextFactory
import com.prinodex.mazu.api.UtilitiesServices
import com.prinodex.mazu.core.data.model.common.asAirportEntity
import com.prinodex.mazu.core.data.model.common.asAllAirportEntity
import com.prinodex.mazu.core.data.model.common.asGlobalAirportEntity
import com.prinodex.mazu.core.data.model.common.toAirport
import com.prinodex.mazu.core.data.model.common.toCountry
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
import io.reactivex.rxjava3.core.Observable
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
        emit(services.getCMSImages(url).also { cmsImageResp = it })
    }

    fun getCMSNotifications(url: String): Observable<CMSNotificationResp> = services.getCMSNotifications(url)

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

    fun cmsNewsTransformNewsData(element: CMSNotificationResp.Region.Entity.ItemElement): NewsData =
        NewsData(title = element.headline.orEmpty(), url = element.link?.url.orEmpty())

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

    /** The states of a country, stored as JSON text in its states column. */
    fun getStateList(country: Country?): List<CountryCodeResp.Country.State> =
        country?.states.orEmpty().mapNotNull { JsonMapper.fromJson(it, CountryCodeResp.Country.State::class.java) }

    private fun CountryCodeResp.Country.asCountryEntity() = CountryEntity(
        callingCode = callingCode.orEmpty(),
        languageCode = languageCode.orEmpty(),
        threeLetterCode = threeLetterCode.orEmpty(),
        states = states.map { JsonMapper.toJson(it, CountryCodeResp.Country.State::class.java) },
        name = name.orEmpty(),
        engName = engName.orEmpty(),
    )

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
}
