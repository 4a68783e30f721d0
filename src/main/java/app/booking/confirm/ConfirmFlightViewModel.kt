/*
 * Drives the flight confirmation screen by loading one air offer and turning it into list items, a
 * route label, a formatted total, fare eligibility and analytics events. fetchAirOffer is the
 * entry point: its success callback fills confirmItems and the currency, price and loaded
 * LiveData, saves first-class airports in the saved state, logs a view event, and only then posts
 * the raw response and route text. Later calls such as loadBookingDetails, trackBounds and the
 * airport getters read that stored response, so they return empty results or do nothing until it
 * has arrived.
 */
package app.booking.confirm

import com.prinodex.mazu.core.model.local.booking.bookingdetails.BookingDetailsFragData
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.binding2.postError
import app.core.SingleEventLiveData
import app.core2.AmountFormatter
import app.core2.FareFamilyChecker
import app.core2.SchedulerProvider
import app.core2.safeLet
import dispatcher.DispatcherProvider
import logging.Logger2
import app.tracking.AnalyticsTracker
import app.util.orZero
import app.util.parseLocalDateTime
import app.util.subscribeOnSchedulers
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.Meta
import com.prinodex.mazu.core.model.RBD
import com.prinodex.mazu.core.model.ext.removeComma
import com.prinodex.mazu.core.model.local.api.BaseResp
import com.prinodex.mazu.core.model.local.booking.confirmflight.ConfirmFlightData
import com.prinodex.mazu.core.model.local.booking.confirmflight.ItemConfirmFlightData
import com.prinodex.mazu.core.model.remote.booking.selectflights.AirOfferDetailsMetaResp
import com.prinodex.mazu.core.model.remote.booking.selectflights.AirOfferDetailsResp
import com.prinodex.mazu.core.network.api.retrofit.APIResponse
import com.prinodex.mazu.data.repository.ObtenixRepository
import com.prinodex.mazu.data.repository.FlightRepository
import com.prinodex.mazu.data.repository.UtilitiesRepository
import com.prinodex.mazu.ui.common.MazuButtonViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

internal class ConfirmFlightViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val confirmFlightData: ConfirmFlightData, //前一頁傳來的資料

    private val flightRepository: FlightRepository,
    private val obtenixRepository: ObtenixRepository,
    private val utilitiesRepository: UtilitiesRepository,
    private val scheduler: SchedulerProvider,
    private val dispatcher: DispatcherProvider,
    private val trackingManager: AnalyticsTracker,
) : BaseViewModel() {

    private val routeList = listOf("", "")
    /**
     * Filled once per successful fetch with one item per bound; the guard in fetchAirOffer stops a
     * second load from appending duplicates.
     */
    private val confirmItems = arrayListOf<ItemConfirmFlightData>()
    private val routeLiveData = MutableLiveData("")
    private val airOfferResult = MutableLiveData<BaseResp<AirOfferDetailsResp, AirOfferDetailsMetaResp>?>()
    private val currencyLiveData = MutableLiveData<String?>()
    private val totalPriceLiveData = MutableLiveData<String?>()
    /**
     * Carries the booking details built by loadBookingDetails to the screen.
     */
    private val bookingDetailsFlow = SingleEventLiveData<BookingDetailsFragData>()
    /**
     * Set to true only after every derived value from a successful response has been written.
     */
    private val offerLoadedLiveData = MutableLiveData(false)
    /** True while the air offer loads; the screen shows its loading view. */
    val loading = MutableLiveData(false)
    /**
     * Stays false until a successful response is checked, so booking details built earlier pass
     * false.
     */
    private var fareCheckPassed = false

    /**
     * Flattens every flight on every bound, keeps those whose booking class RBD treats as first
     * class, and returns their airports without blanks or repeats. For example, a first-class
     * TPE→NRT flight and an economy NRT→TPE flight give ["TPE", "NRT"].
     */
    private fun collectFirstClassFlights(resp: AirOfferDetailsResp): List<String> =
        (resp.flightInformation?.bounds?.mapNotNull { it.flights } ?: emptyList()).flatten()
            .filter { RBD.isFirstClass((it.bookingClass ?: "")) }
            .map { listOf(it.departure?.airport ?: "", it.arrival?.airport ?: "") }
            .flatten().distinct().filter { it.isNotEmpty() }

    /**
     * Uses only the first bound, from its first flight's departure to its last flight's arrival.
     * For example, TPE→HKG→LAX gives "TPE - LAX", and missing airports become empty strings around
     * the dash.
     */
    private fun buildRouteText(resp: AirOfferDetailsResp?): String {
        if (resp == null) {
            return ""
        }
        val departureAirport =
            resp.flightInformation?.bounds?.firstOrNull()?.flights?.firstOrNull()?.departure?.airport ?: ""
        val arrivalAirport =
            resp.flightInformation?.bounds?.firstOrNull()?.flights?.lastOrNull()?.arrival?.airport ?: ""
        return "$departureAirport - $arrivalAirport"
    }

    /**
     * Passes if any one fare product qualifies, and eligibility is checked with the flag on only
     * when a corporate code is present. A missing fare product list gives false.
     */
    private fun checkFareFamilies(
        resp: AirOfferDetailsResp,
        meta: AirOfferDetailsMetaResp,
    ): Boolean = meta.fareProducts?.any {
        FareFamilyChecker.isEligibleFareFamily(
            enable = !resp.totalPrices.corporate?.code.isNullOrEmpty(),
            fareFamilyCode = (it.fareFamilyCode ?: "")
        )
    } ?: false


    private fun buildTrackingParams(
        resp: AirOfferDetailsResp,
        passengerCount: Int,
        currencies: List<Meta.Currency>,
    ): Bundle {
        // Flight numbers of all bounds, in order, joined by dashes.
        val flightNos = (resp.flightInformation?.bounds?.flatMap { it.flights ?: emptyList() } ?: emptyList())
            .joinToString("-") { flight -> flight.displayedMarketingFlightNo }
        val route = "${resp.flightInformation?.bounds?.firstOrNull()?.flights?.firstOrNull()?.departure?.airport}-" +
            "${resp.flightInformation?.bounds?.firstOrNull()?.flights?.lastOrNull()?.arrival?.airport}"
        val departureDate = resp.flightInformation?.bounds?.firstOrNull()?.flights?.firstOrNull()?.departure
            ?.dateTime?.parseLocalDateTime()?.toLocalDate()
        val arrivalDate = resp.flightInformation?.bounds?.lastOrNull()?.flights?.lastOrNull()?.arrival
            ?.dateTime?.parseLocalDateTime()?.toLocalDate()
        val dates = "$departureDate-$arrivalDate"
        // one item per passenger on every bound
        val quantity = resp.flightInformation?.bounds?.size.orZero() * passengerCount
        val currencyCode = resp.totalPrices.total.currencyCode
        // The formatted total has its commas removed so it parses as a Double, then is split per
        // item. For example, a total of "12,000" with 6 items gives 2000.0.
        val price = AmountFormatter.formatAmount(
            resp.totalPrices.total.amount.orZero(), currencyCode, currencies
        ).removeComma().toDouble() / quantity
        return trackingManager.createItemBundle(
            flightNos, route, resp.flightInformation?.bounds?.size.orZero(), dates, quantity.toLong(), price, currencyCode
        )
    }

    fun getAirOfferResult() = airOfferResult
    fun fetchAirOffer(airOfferId: String, departure: String) {
        // The ViewModel outlives configuration changes, so a stored response means the screen is
        // being recreated and nothing is fetched again.
        if (airOfferResult.value != null) return
        flightRepository.getAirOfferDetails(airOfferId, departure).subscribeOnSchedulers(scheduler)
            .subscribeWith(APIResponse(isShowLoading = loading, onSuccess = {
                it.let { baseResp ->
                    baseResp.data.safeLet(baseResp.meta) { data, respMeta ->
                        confirmItems.apply {
                            data.flightInformation?.bounds?.forEach { bound ->
                                add(ItemConfirmFlightData(bound, respMeta))
                            }
                        }
                        // Kept in SavedStateHandle rather than a field so
                        // getFirstClassDestinations still works after the process is restored.
                        savedStateHandle[KEY_FIRST_CLASS_DEST] = collectFirstClassFlights(data)
                        val currencyCode = data.totalPrices.total.currencyCode
                        // Assigning .value applies at once and needs the main thread, so these
                        // values are current before the response below is posted.
                        getCurrencyLiveData().value = currencyCode
                        getTotalPriceLiveData().value = AmountFormatter.formatAmount(
                            data.totalPrices.total.amount, currencyCode, respMeta.currencies ?: emptyList()
                        )
                        getOfferLoadedLiveData().value = true
                        trackConfirm(
                            data, respMeta.currencies ?: emptyList(),
                            confirmFlightData.traveler.run { adt + chd + inf })
                        fareCheckPassed = checkFareFamilies(data, respMeta)
                    }
                    // postValue delivers later, so getters that read the stored response may still
                    // see null right after this line.
                    getAirOfferResult().postValue(it)
                    getRouteLiveData().postValue(buildRouteText(it.data))
                }
            }, onFailure = {
                when (it.jxErrorCode) {
                    "01002" -> viewModelScope.launch { messageFlow.emit(it.content) }
                    "01012" -> viewModelScope.launch { errorFlow.emit(it.content) }
                    else -> eventBus.postError(it)
                }
            })).track()
    }

    fun getRouteLiveData() = routeLiveData
    fun getNextStepAction() = nextStepAction
    fun getConfirmItems() = confirmItems
    fun getCurrencyLiveData() = currencyLiveData
    fun getDepartureAirport() =
        getAirOfferResult().value?.data?.flightInformation?.bounds?.firstOrNull()?.flights?.firstOrNull()
            ?.departure?.airport ?: ""

    fun getArrivalAirport() =
        getAirOfferResult().value?.data?.flightInformation?.bounds?.firstOrNull()?.flights?.lastOrNull()
            ?.arrival?.airport ?: ""

    /**
     * Returns an empty list if no offer has loaded in this or a restored process.
     */
    fun getFirstClassDestinations(): List<String> =
        savedStateHandle[KEY_FIRST_CLASS_DEST] ?: emptyList()

    fun getBookingDetailsFlow() = bookingDetailsFlow
    fun getNextStepStateFlow() = nextStepState
    fun getMessageState() = messageState
    fun getErrorState() = errorState
    fun getRoutes() = routeList
    fun getTotalPriceLiveData() = totalPriceLiveData
    fun isFareCheckPassed() = fareCheckPassed
    fun getOfferLoadedLiveData() = offerLoadedLiveData
    fun isLoggedIn() = obtenixRepository.isLogin()
    /**
     * Any failure while logging is caught and written to the log so it cannot crash the screen.
     */
    fun trackBounds() {
        runCatching {
            trackingManager.logProductViewed(
                getAirOfferResult().value?.data?.flightInformation?.bounds ?: emptyList()
            )
        }.onFailure { Logger2.d(it.toString()) }
    }

    /**
     * Does nothing unless the stored response has both data and meta. This makes it depend on
     * fetchAirOffer having succeeded, which also sets the fare-check flag passed here.
     */
    fun loadBookingDetails() {
        getAirOfferResult().value?.data
            .safeLet(getAirOfferResult().value?.meta) { data, meta ->
                getBookingDetailsFlow().postValue(
                    flightRepository.getBookingDetailsFragData(
                        data, meta, confirmFlightData.traveler,
                        utilitiesRepository.airlinesLogoUrlMap, isFareCheckPassed()
                    )
                )
            }
    }

    private val nextStepFlow = MutableSharedFlow<Unit>()
    private val nextStepState = nextStepFlow.asSharedFlow()
    /**
     * Clicking the next-step button emits into nextStepFlow, which the screen observes through
     * getNextStepStateFlow.
     */
    private val nextStepAction = MazuButtonViewModel(
        initialTextResId = R.string.btn_next_step_passenger_info,
        onClick = {
            viewModelScope.launch { nextStepFlow.emit(Unit) }
        }
    )

    private val errorFlow = MutableSharedFlow<String>()
    private val errorState = errorFlow.asSharedFlow()

    private val messageFlow = MutableSharedFlow<String>()
    private val messageState = messageFlow.asSharedFlow()

    /**
     * Logs a view-item event in the total's currency with the item bundle built by
     * buildTrackingParams.
     */
    private fun trackConfirm(
        resp: AirOfferDetailsResp,
        currencies: List<Meta.Currency>,
        passengerCount: Int,
    ) {
        trackingManager.logViewItem(
            currency = resp.totalPrices.total.currencyCode,
            bundle = buildTrackingParams(resp, passengerCount, currencies)
        )
    }

    init {
        // CMS images load only when the repository has none cached. The work runs on the IO
        // dispatcher, and errors are logged instead of thrown. It is tied to viewModelScope, so it
        // is cancelled when the ViewModel is cleared.
        if (utilitiesRepository.getCmsImageResp() == null) {
            utilitiesRepository.getCMSImages("https://wcmsapi.carrier.example/zh-TW/imagelist.html?format=json")
                .catch { Logger2.d(it.toString()) }.flowOn(dispatcher.io)
                .launchIn(viewModelScope)
        }
    }

    companion object {
        private const val KEY_FIRST_CLASS_DEST = "firstClassDestination"
    }
}
