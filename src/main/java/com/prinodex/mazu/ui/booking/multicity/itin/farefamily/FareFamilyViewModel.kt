/*
 * Drives a multi-city fare family screen: loadFlightInfo fetches air calendars, checks that the
 * searched itineraries match an available calendar, then fetches flight info and turns it into
 * fare family rows and a top discount banner. Outcomes that are not data (Error, TelvaLin,
 * GoCalendar) go out through the events shared flow. flightResp and flightMeta are set only when a
 * successful flight response passes the promotion check. Until then, buildBounds,
 * buildFareFamilyInfo and buildFlightContent would throw on the lateinit access. selectFareFamily
 * needs fareFamilies, which updateFareFamilies fills.
 */
package com.prinodex.mazu.ui.booking.multicity.itin.farefamily

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.AirCalendarStatus
import com.prinodex.mazu.core.model.CabinType
import com.prinodex.mazu.core.model.DiscountType
import com.prinodex.mazu.core.model.local.api.APIErrorModel
import com.prinodex.mazu.core.model.local.booking.selectflight.SearchFlightData
import com.prinodex.mazu.core.model.remote.booking.selectflights.multicity.MultiCityAirCalendarsResp
import com.prinodex.mazu.core.model.remote.booking.selectflights.multicity.MultiCityFlightsInfoMeta
import com.prinodex.mazu.core.model.remote.booking.selectflights.multicity.MultiCitySearchFlightResp
import com.prinodex.mazu.core.network.api.retrofit.KAPIResponse
import com.prinodex.mazu.core.network.api.retrofit.onResponse
import com.prinodex.mazu.data.repository.FlightRepository
import app.core2.AmountFormatter
import app.core2.whenAllNonNull
import dispatcher.DispatcherProvider
import app.booking.farefamily.ITINLorneVelData
import app.booking.farefamily.FareFamilyUIData
import app.booking.farefamily.TopInfoUIData
import app.flights.BoundData
import app.flights.FareFamilyData
import app.flights.FlightData
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.transformLatest
import app.multicity.ITINChangeFlightData
import app.theme.ContextFactory
import utils.toCabinNameRes

class FareFamilyViewModel (
    private val flightRepository: FlightRepository,
    private val contextFactory: ContextFactory,
    private val dispatcherProvider: DispatcherProvider,
    // multiCity multi search flight data.
    private val searchFlightData: SearchFlightData
): BaseViewModel() {
    /**
     * Set from any successful calendar response that carries data, even one that then ends in
     * TelvaLin or GoCalendar.
     */
    lateinit var calendarsResp: MultiCityAirCalendarsResp
        private set
    /**
     * Reading this or flightMeta before loadFlightInfo has stored a response throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var flightResp: MultiCitySearchFlightResp
    private lateinit var flightMeta: MultiCityFlightsInfoMeta

    /**
     * Null until selectFareFamily runs; it keeps the selected row marked when updateFareFamilies
     * rebuilds the list, and it is handed to buildFlightContent.
     */
    private var selectedFareFamily: FareFamilyData? = null

    // FareFamilyData
    private var fareFamilies: List<FareFamilyData> = emptyList()
    /**
     * Compose state, so replacing the list here recomposes any UI reading getFareFamilies().
     */
    private val fareFamiliesState = mutableStateOf<List<FareFamilyUIData>>(emptyList())

    private val discountState = mutableStateOf(TopInfoUIData())

    /**
     * Has no replay or buffer, so an event emitted while nothing collects events is dropped rather
     * than queued.
     */
    private val eventsChannel = MutableSharedFlow<FareFamilyOutcome>()
    val events = eventsChannel.asSharedFlow()


    /**
     *
     * class and function variables end
     *
     **/
    private fun buildBounds(): List<BoundData> {
        // Each bound's flights are sorted by ranking and paired with the carbon emission entries
        // whose id equals the id of any of that flight's details; a null bounds or flights list
        // gives an empty list.
        return flightResp.bounds?.map { bound ->
            val flights = bound.flights?.asSequence()
                ?.sortedWith(FlightRankingComparator())
                ?.map { flight ->
                    FlightData(
                        flight, flightMeta.flightCarbonEmissions?.filter { item ->
                            flight.flightDetails?.any {
                                // For example, a flight with details of ids a and b keeps emission
                                // entries a and b and skips an entry c.
                                item.id == it.id
                            } ?: false
                        }, false, false)
                }?.toList() ?: emptyList()

            return@map BoundData(flights, bound.flightInfo?.arrival, bound.flightInfo?.departure)
        } ?: emptyList()
    }

    private fun updateFareFamilies() {
        // Joins each fare family to the first fare product with the same fareFamilyCode; a family
        // with no matching product is dropped, and its offers are the airOffers that share its
        // code.
        val fareFamilies = flightResp.fareFamilies?.mapNotNull {
            val fareProduct = flightMeta.fareProducts?.firstOrNull { product ->
                it.fareFamilyCode == product.fareFamilyCode
            }
            return@mapNotNull fareProduct?.let { product ->
                FareFamilyData(it, product, flightResp.airOffers?.filter { offer ->
                    offer.fareFamilyCode == it.fareFamilyCode
                } ?: emptyList())
            }
        } ?: emptyList()

        this.fareFamilies = fareFamilies

        fareFamiliesState.value = fareFamilies.map {
            val family = it.fareFamily
            val product = it.fareProduct

            val price = AmountFormatter.formatAmount(
                family.price.total.amount,
                family.price.total.currencyCode, flightMeta.currencies ?: emptyList())

            // all() is true on an empty list, so a family with no offers shows as sold out; an
            // offer that is not a MultiCitySearchFlightResp.AirOffer counts as not sold out.
            val soldOut = it.airOffers.all { offer -> (offer as? MultiCitySearchFlightResp.AirOffer)?.isSoldOut == true }
            FareFamilyUIData(
                family.fareFamilyCode, family.price.total.currencyCode,
                price, contextFactory.getString(R.string.lb_fare_product_checked_baggage),
                product.flightExperiences?.checkedBaggage ?: "",
                contextFactory.getString(R.string.lb_reissue_fee), product.fareRules?.reissueFee
                    ?: "",
                contextFactory.getString(R.string.lb_fare_product_refund_fee), product.fareRules?.refundFee
                    ?: "",
                CabinType.fromCode(product.cabin) ?: CabinType.ECO, product.name ?: "", soldOut,
                family.fareFamilyCode == selectedFareFamily?.fareFamily?.fareFamilyCode
            )
        }

        // Only the first family that carries a discount supplies the banner's discount code and
        // type.
        val discount = flightResp.fareFamilies?.firstOrNull {
            it.price.discount != null
        }?.price?.discount

        val cabinType = CabinType.fromCode(searchFlightData.cabin)
        val cabin = contextFactory.getString(cabinType?.cabinName.toCabinNameRes())
        // Falls back from the discount code to the first itinerary's promotion code, then to an
        // empty string; first() throws if itineraries is empty.
        val promotionCode = discount?.code ?: searchFlightData.itineraries.first().promotionCode ?: ""
        // Null when there is no discount or no DiscountType value matches its type.
        val discountType = DiscountType.values().firstOrNull { it.value == discount?.type }

        discountState.value = TopInfoUIData(cabin, promotionCode, discountType)
    }

    fun buildFareFamilyInfo(): ITINLorneVelData {
        val currentCabin = CabinType.Companion.fromCode(searchFlightData.cabin) ?: CabinType.ECO
        val fareProducts = flightMeta.fareProducts ?: emptyList()
        return ITINLorneVelData(
            currentCabin,
            flightResp.fareFamilies ?: emptyList(),
            fareProducts)
    }

    fun getFareFamilies() = fareFamiliesState.value

    fun buildFlightContent() = ITINChangeFlightData(buildBounds(), flightMeta, 0, selectedFareFamilyData = selectedFareFamily)

    fun getDiscountState() = discountState.value

    fun selectFareFamily(fareFamilyCode: String) {
        // first() throws NoSuchElementException if no loaded family has this code, so it must be
        // called with a code from getFareFamilies().
        val fareFamily = fareFamilies.first { it.fareFamily.fareFamilyCode == fareFamilyCode }
        selectedFareFamily = fareFamily
        // Only isSelected changes, so the other row fields stay as updateFareFamilies built them.
        fareFamiliesState.value = getFareFamilies().map {
            return@map it.copy(isSelected = it.fareFamilyCode == fareFamilyCode)
        }
    }

    /**
     *
     * get calendar availability.
     *
     */
    fun loadFlightInfo() {
        // A failed calendar response sends Error and ends that item here; only successful
        // responses reach the next step.
        flightRepository.getMultiCityAirCalendarsFlow(searchFlightData).transform {
            if (it.isSuccess.not()) {
                eventsChannel.emit(FareFamilyOutcome.Error(it.apiErrorModel))
            } else {
                emit(it)
            }
        }.transform {
            // Stored before the status checks, so it holds data even when the chain then ends in
            // TelvaLin or GoCalendar.
            it.data?.let { data ->
                calendarsResp = data
            }

            val calendars = it.data?.calendars?.filter { data ->
                data.status == AirCalendarStatus.AVAILABLE.value
            }

            // No AVAILABLE calendar, including a null or empty list, ends the chain with
            // TelvaLin.
            if (calendars.isNullOrEmpty()) {
                viewModelScope.launch {
                    eventsChannel.emit(FareFamilyOutcome.TelvaLin)
                }
            } else {
                // check if selected flight is valid.
                val isSelectedValid = calendars.any { calendar ->
                    searchFlightData.itineraries.all { itinerary ->
                        return@all calendar.bounds?.any { bound ->
                            itinerary.arrAirportCode == bound.arrival
                                    && itinerary.depAirportCode == bound.departure
                                    && itinerary.departureDate == bound.departureDate
                        } == true
                    }
                }

                // The selection is valid when at least one available calendar has, for every
                // itinerary, a bound with the same arrival, departure and date. For example, with
                // two itineraries, a calendar matching only the first does not count, while one
                // matching both does.
                if (!isSelectedValid) {
                    viewModelScope.launch {
                        eventsChannel.emit(FareFamilyOutcome.GoCalendar)
                    }
                } else {
                    emit(it)
                }
            }
        }.transformLatest {
            // transformLatest cancels a flight info request still running when a newer calendar
            // item passes the checks, so only the latest request reaches onResponse.
            emitAll(flightRepository.getMultiCityFlightInfoFlow(searchFlightData))
        }.onResponse(
            dispatcherProvider.io,
            KAPIResponse(
                loadingState,
                onSuccess = { result ->
                    if (result.isSuccess.not()) {
                        viewModelScope.launch {
                            eventsChannel.emit(FareFamilyOutcome.Error(result.apiErrorModel))
                        }
                    } else {
                        whenAllNonNull(result.data, result.meta) { data, meta ->
                            val promotionCode = searchFlightData.itineraries.first().promotionCode

                            // If a promotion code was entered and the response does not report it
                            // applied, the stored response and UI state are left unchanged and an
                            // Error with code 999 and the promo-not-applicable message is sent
                            // instead.
                            if (promotionCode.isNullOrEmpty() || data.promotion?.applied == true) {
                                flightResp = data
                                flightMeta = meta
                                updateFareFamilies()
                            } else {
                                viewModelScope.launch {
                                    eventsChannel.emit(FareFamilyOutcome.Error(
                                        APIErrorModel(999, messageId = R.string.lb_promo_code_not_applicable)))
                                }
                            }
                        }
                    }
                },
                onFailure = {
                    viewModelScope.launch {
                        // Transport or parse failures from either request arrive here as an Error
                        // event.
                        eventsChannel.emit(FareFamilyOutcome.Error(it))
                    }
                }
            )
        ).launchIn(viewModelScope)
    }

    private class FlightRankingComparator : Comparator<MultiCitySearchFlightResp.Bound.Flight> {
        override fun compare(
            o1: MultiCitySearchFlightResp.Bound.Flight,
            o2: MultiCitySearchFlightResp.Bound.Flight
        ): Int {
            // Ascending by ranking with null treated as 0; rankings 3, null and 1 sort as null, 1,
            // 3.
            return (o1.ranking ?: 0).compareTo(o2.ranking ?: 0)
        }
    }
}
