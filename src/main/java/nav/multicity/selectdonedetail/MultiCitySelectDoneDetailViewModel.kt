/*
 * Loads the details of one air offer for a multi-city booking and turns them into screen state
 * kept in a SavedStateHandle. Construction starts a single request through the flight repository.
 * On success the raw response is kept, each flight of each bound is mapped into display data using
 * the lookup tables in the response meta, and per-type unit prices are expanded into one passenger
 * entry per searched traveler; both are then published as the itinerary state. On failure an error
 * message is published instead. The getters near the end read the stored raw response, so they
 * return empty values until a load has succeeded.
 */
package nav.multicity.selectdonedetail

import app.theme.ContextFactory

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.prinodex.cale.R
import com.prinodex.mazu.core.model.MultiCityModeType
import com.prinodex.mazu.core.model.PassengerType
import com.prinodex.mazu.core.model.RBD
import com.prinodex.mazu.core.model.local.api.BaseResp
import com.prinodex.mazu.core.model.local.api.ErrorMessage
import com.prinodex.mazu.core.model.local.booking.multicity.itin.FareProductDetailData
import com.prinodex.mazu.core.model.local.booking.multicity.itin.MultiCitySelectDoneDetailData
import com.prinodex.mazu.core.model.local.booking.multicity.itin.SelectDoneFlightData
import com.prinodex.mazu.core.model.local.booking.paxinfo.BookingPaxInfoFragData
import com.prinodex.mazu.core.model.local.booking.selectflight.SearchFlightData
import com.prinodex.mazu.core.model.local.common.BaseFlightDetail
import com.prinodex.mazu.core.model.local.common.Passenger
import com.prinodex.mazu.core.model.remote.booking.selectflights.AirOfferDetailsMetaResp
import com.prinodex.mazu.core.model.remote.booking.selectflights.AirOfferDetailsResp
import com.prinodex.mazu.core.network.api.retrofit.APIResponse
import com.prinodex.mazu.data.local.booking.passengerinfo.PassengerInfoFragData
import com.prinodex.mazu.data.repository.ObtenixRepository
import com.prinodex.mazu.data.repository.FlightRepository
import com.prinodex.mazu.data.repository.UtilitiesRepository
import com.prinodex.mazu.ui.booking.multicity.selectdonedetail.MultiCitySelectDoneDetailMode

import kotlinx.coroutines.launch

import java.util.Locale

import app.binding2.createStateHolder
import app.binding2.findAircraft
import app.binding2.findAirport

import app.base.BaseViewModel

import app.util.orFalse
import app.util.parseAmount
import app.util.orZero
import app.util.parseLocalDateTime
import app.util.subscribeOnSchedulers

import app.core2.JxCodeValidator
import app.core2.SchedulerProvider
import app.core2.whenAllNonNull

/**
 * Constructor values stay fixed for the screen: airOfferId and depAirportCode select the offer,
 * baggageMarketingAirline picks the baggage text, mode decides whether fare product detail is
 * built, and searchFlightData supplies traveler counts and the first itinerary's departure
 * airport.
 */
class MultiCitySelectDoneDetailViewModel(
    savedState: SavedStateHandle,
    private val contextFactory: ContextFactory,
    private val flightRepository: FlightRepository,
    private val obtenixRepository: ObtenixRepository,
    private val utilitiesRepository: UtilitiesRepository,
    private val schedulerProvider: SchedulerProvider,
    private val airOfferId: String,
    private val baggageMarketingAirline: String,
    private val depAirportCode: String,
    private val mode: MultiCitySelectDoneDetailMode,
    private val searchFlightData: SearchFlightData?
) : BaseViewModel() {

    /**
     * Raw response from the last successful load; it stays null until then, and the getters below
     * fall back to empty lists or strings while it is null.
     */
    private var airOfferDetails: AirOfferDetailsResp? = null

    /**
     * Kept in the saved state under KEY_ITIN_DATA, so the last built itinerary survives process
     * recreation; until loading finishes it holds an empty detail with a blank total price.
     */
    private val itinDataState = savedState.createStateHolder(
        key = KEY_ITIN_DATA,
        defaultValue = MultiCitySelectDoneDetailData(
            totalPrice = Passenger.Prices.Price()
        )
    )
    /**
     * Observers receive each new itinerary value written to the state holder.
     */
    val itinData = itinDataState.flow()

    /**
     * Starts empty and is set only by the failure callback of the load.
     */
    private val errorMsgState = savedState.createStateHolder(
        key = KEY_ERROR_MSG,
        defaultValue = ""
    )
    val errorMsg = errorMsgState.flow()

    init {
        // Fetching happens once per view model instance, so a configuration change that keeps this
        // instance does not request the offer again.
        loadAirOfferDetails()
    }

    private fun loadAirOfferDetails() {
        // The loading flag is handed to APIResponse so it reflects the request while it runs, and
        // the subscription is registered through track() from the base class.
        flightRepository
                .getAirOfferDetails(airOfferId, depAirportCode)
                .subscribeOnSchedulers(schedulerProvider)
                .subscribeWith(
                    APIResponse<BaseResp<AirOfferDetailsResp, AirOfferDetailsMetaResp>>(
                        isShowLoadingStateFlow = loadingState,
                        onSuccess = { resp ->
                            whenAllNonNull(resp.data, resp.meta) { d, m ->
                                airOfferDetails = d
                                // Runs only when both data and meta are non-null; otherwise a
                                // successful response changes no state. The result is a list per
                                // bound of lists per flight, e.g. bounds with 2 and 1 flights give
                                // [[a, b], [c]], and a null bounds or flights list becomes empty.
                                val allItAirports = d.flightInformation?.bounds?.map { bound ->
                                    bound.flights?.map { flight ->
                                        val departure = m.airports?.findAirport(flight.departure?.airport.orEmpty())
                                        // A missing airport code is looked up as an empty string;
                                        // when no airport matches, the airport fields below become
                                        // empty strings.
                                        val arrival = m.airports?.findAirport(flight.arrival?.airport.orEmpty())
                                        val aircraft = m.aircraft?.findAircraft(flight.aircraftCode.orEmpty())
                                        // The first fare product whose fareFamilyCode equals the
                                        // flight's is used for seat selection, baggage and fare
                                        // rules.
                                        val fareProduct = m.fareProducts?.firstOrNull {
                                            it.fareFamilyCode == flight.fareFamilyCode
                                        }

                                        // The same map serves both logos below, keyed by airline
                                        // code; an airline with no entry gets an empty logo URL.
                                        val airlinesLogoUrlMap = utilitiesRepository.getAirlinesLogoUrlMap()
                                        val accrual =
                                            parseAmount(flight.fareProduct.mileageAccumulate?.amount)
                                        // The translation key is built from the lowercased
                                        // operating airline code, using Locale.ROOT so the key
                                        // does not change with the device language; code "XY"
                                        // gives key "url_mileage_accrual_xy". Flights where isJX
                                        // is true get an empty rule instead.
                                        val accrualRule = if (!flight.isJX) {
                                            contextFactory.translate("url_mileage_accrual_${flight.operatingAirlineCode.orEmpty().lowercase(Locale.ROOT)}")
                                                .orEmpty()
                                        } else {
                                            ""
                                        }

                                        // Non-JX baggage is shown as a generic notice instead of the fare's allowance
                                        val baggageAllowance =
                                            if (JxCodeValidator.isNotJx(baggageMarketingAirline)) {
                                                contextFactory.getString(R.string.lb_review_baggage_on_following)
                                            } else {
                                                fareProduct?.flightExperiences?.checkedBaggage.orEmpty()
                                            }

                                        // In ITIN mode a fare product detail is built for every
                                        // flight; in WBS mode it is null, so the flight data
                                        // carries no fare section.
                                        val fareProductInfo = when (mode) {
                                            MultiCitySelectDoneDetailMode.ITIN -> {
                                                // bookingClass joins the matching cabin name with
                                                // the booking class in parentheses, e.g. cabin
                                                // "Economy" and class "Y" give "Economy(Y)"; when no
                                                // cabin matches, the result is just "(Y)".
                                                FareProductDetailData(
                                                    isJX = flight.isJX,
                                                    airlineCode = flight.operatingAirlineCode.orEmpty(),
                                                    airlineCompany = flight.operatingAirlineName.orEmpty(),
                                                    fareFamily = m.fareProducts?.firstOrNull {
                                                        it.fareFamilyCode == flight.fareFamilyCode
                                                    }?.name.orEmpty(),
                                                    bookingClass = "${m.cabins?.firstOrNull { it.code == flight.cabin }?.name.orEmpty()}(${flight.bookingClass})",
                                                    seatSelection = fareProduct?.flightExperiences?.seatSelection.orEmpty(),
                                                    checkedBaggage = baggageAllowance,
                                                    mileageAccumulate = accrual,
                                                    mileageAccumulateUrl = accrualRule,
                                                    talvoNia = flight.fareProduct.mileageUpgrade.orEmpty(),
                                                    reissueFee = fareProduct?.fareRules?.reissueFee.orEmpty(),
                                                    refundFee = fareProduct?.fareRules?.refundFee.orEmpty()
                                                )
                                            }

                                            MultiCitySelectDoneDetailMode.WBS -> {
                                                null
                                            }
                                        }

                                        // Date strings are parsed into local date-times, and a
                                        // null departure or arrival time stays null rather than
                                        // failing.
                                        SelectDoneFlightData(
                                            depDateTime = flight.departure?.dateTime?.parseLocalDateTime(),
                                            arrDateTime = flight.arrival?.dateTime?.parseLocalDateTime(),
                                            flightInfo = BaseFlightDetail.FlightInfo(
                                                aircraftName = aircraft?.aircraft.orEmpty(),
                                                duration = flight.duration,
                                                marketingFlightNumber = flight.marketingFlightNumber.orEmpty(),
                                                marketingAirlineCode = flight.marketingAirlineCode.orEmpty(),
                                                marketingAirlineLogoUrl = airlinesLogoUrlMap[flight.marketingAirlineCode.orEmpty()]
                                                    .orEmpty(),
                                                operatingAirlineFlightNumber = flight.operatingAirlineFlightNumber.orEmpty(),
                                                operatingAirlineCode = flight.operatingAirlineCode.orEmpty(),
                                                operatingAirlineName = flight.operatingAirlineName.orEmpty(),
                                                operatingAirlineLogoUrl = airlinesLogoUrlMap[flight.operatingAirlineCode.orEmpty()]
                                                    .orEmpty()
                                            ),
                                            depAirport = BaseFlightDetail.Airport(
                                                airportCode = departure?.code.orEmpty(),
                                                airportName = departure?.name.orEmpty(),
                                                terminal = flight.departure?.terminal.orEmpty(),
                                                cityName = departure?.city?.name.orEmpty()
                                            ),
                                            arrAirport = BaseFlightDetail.Airport(
                                                airportCode = arrival?.code.orEmpty(),
                                                airportName = arrival?.name.orEmpty(),
                                                terminal = flight.arrival?.terminal.orEmpty(),
                                                cityName = arrival?.city?.name.orEmpty()
                                            ),
                                            cabin = flight.cabin.orEmpty(),
                                            isPendingApproval = flight.isPendingApproval.orFalse(),
                                            flightCarbonEmissions = m.flightCarbonEmissions?.firstOrNull {
                                                // Carbon emissions are matched to the flight by id;
                                                // without a match the field is null.
                                                it.id == flight.id
                                            },
                                            fareProductDetail = fareProductInfo
                                        )
                                    }.orEmpty()
                                }.orEmpty().toList()

                                /**
                                 * Parse Price
                                 */
                                val passengers = arrayListOf<Passenger>()
                                // Types are visited in the fixed order ADT, CHD, INF, so the
                                // passenger list is grouped that way. A type with no unit price in
                                // the response adds no entries, even if travelers of that type
                                // were searched.
                                listOf(PassengerType.ADT, PassengerType.CHD, PassengerType.INF).forEach { type ->
                                    val pax = d.unitPrices?.firstOrNull { p ->
                                        p.type == type.value
                                    }
                                    pax?.let {
                                        // One passenger entry per searched traveler of this type
                                        repeat(
                                            when (type) {
                                                // A null searchFlightData or traveler count counts
                                                // as zero, so no entries are added for that type.
                                                // For example, 2 adults and 1 child give [ADT, ADT,
                                                // CHD].
                                                PassengerType.ADT -> searchFlightData?.travelers?.adt.orZero()
                                                PassengerType.CHD -> searchFlightData?.travelers?.chd.orZero()
                                                PassengerType.INF -> searchFlightData?.travelers?.inf.orZero()
                                            }
                                        ) {
                                            // Every entry of one type is built from the same unit
                                            // price fields, so prices here are per traveler rather
                                            // than summed.
                                            passengers.add(
                                                Passenger(
                                                    type = type,
                                                    prices = Passenger.Prices(
                                                        base = pax.prices.base,
                                                        taxes = pax.prices.taxes,
                                                        surcharges = pax.prices.surcharges,
                                                        totalTaxes = pax.prices.totalTaxes,
                                                        totalSurcharges = pax.prices.totalSurcharges,
                                                        totalFees = pax.prices.totalFees,
                                                        total = pax.prices.total
                                                    )
                                                )
                                            )
                                        }
                                    }
                                }

                                viewModelScope.launch {
                                    // totalPrice comes from the offer's overall total, while
                                    // passengers and bounds are the lists built above; a null
                                    // currency list becomes empty.
                                    itinDataState.value = (
                                        MultiCitySelectDoneDetailData(
                                            totalPrice = d.totalPrices.total,
                                            passengers = passengers,
                                            currencies = m.currencies.orEmpty(),
                                            bounds = allItAirports
                                        )
                                    )
                                }
                            }
                        },
                        onFailure = {
                            viewModelScope.launch {
                                // The displayed text comes from ErrorMessage.newInstance applied
                                // to the failure, and itinData keeps its previous value.
                                errorMsgState.value = ErrorMessage.newInstance(it).message
                            }
                        }
                    )
                ).track()
    }

    /**
     * Collects the flights of all bounds, keeps those whose booking class RBD reports as first
     * class, and returns their departure and arrival codes as one flat, de-duplicated list with
     * empty codes removed. For example, first-class flights A→B and B→C give [A, B, C].
     */
    val firstClassAirportPairs: List<String> get() =
        airOfferDetails?.flightInformation?.bounds?.map {
            it.flights.orEmpty()
        }.orEmpty().flatten().filter {
            RBD.isFirstClass(it.bookingClass.orEmpty())
        }.map {
            listOf(it.departure?.airport.orEmpty(), it.arrival?.airport.orEmpty())
        }.flatten().distinct().filter {
            it.isNotEmpty()
        }

    /**
     * Rebuilt on each access. The departure comes from the first searched itinerary and the
     * arrival from the first flight of the first bound. multiCityModeType is WBS whatever the
     * constructor mode is.
     */
    val passengerInfoFragData get(): PassengerInfoFragData =
        PassengerInfoFragData(
            airOfferId = airOfferId,
            depAirportCode = searchFlightData?.itineraries?.firstOrNull()?.depAirportCode.orEmpty(),
            firstBoundArrAirportCode = airOfferDetails?.flightInformation?.bounds?.firstOrNull()?.flights?.firstOrNull()?.arrival?.airport.orEmpty(),
            multiCityModeType = MultiCityModeType.WBS
        )

    /**
     * Same field values as passengerInfoFragData, wrapped in the booking pax info type.
     */
    val bookingPaxInfoFragData get(): BookingPaxInfoFragData =
        BookingPaxInfoFragData(
            airOfferId = airOfferId,
            depAirportCode = searchFlightData?.itineraries?.firstOrNull()?.depAirportCode.orEmpty(),
            firstBoundArrAirportCode = airOfferDetails?.flightInformation?.bounds?.firstOrNull()?.flights?.firstOrNull()?.arrival?.airport.orEmpty(),
            multiCityModeType = MultiCityModeType.WBS)

    /**
     * Answers from the repository's current login state on every call; nothing is cached here.
     */
    fun isLoggedIn(): Boolean {
        return obtenixRepository.isLogin()
    }

    /**
     * Each state holder uses its own saved-state key, so the itinerary and error values never
     * overwrite each other.
     */
    companion object {
        private const val KEY_ITIN_DATA = "keyMultiCitySelectDoneDetailData"
        private const val KEY_ERROR_MSG = "keyMultiCitySelectDoneErrorMsg"
    }
}
