/*
 * Drives the award flight confirmation screen. On creation it loads CMS images if none are cached
 * and fetches air offer details for the offer in args. It turns that response into a route title,
 * one card per bound and a miles and remaining-price summary in uiStateFlow, which stateFlow
 * merges with the shared loading flag. Request failures go into a saved-state popup holder, and
 * navigation goes out as one-shot events on eventFlow. navigateToNextStep and
 * getNorleFenDetailsFragData rely on what the fetch stored, so before a successful fetch they fall
 * back to cart creation and null respectively.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.award.confirmflight

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import award.confirm.AwardConfirmErrorDialogData
import awardconfirm.AwardConfirmErrorType
import award.confirm.AwardConfirmFlightState
import app.base.BaseViewModel
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.CabinType
import com.prinodex.mazu.core.model.RBD
import com.prinodex.mazu.core.model.local.api.APIErrorModel
import com.prinodex.mazu.core.model.local.api.BaseResp
import com.prinodex.mazu.core.model.local.common.firstclassreservation.FirstClassReservationFragData
import com.prinodex.mazu.core.model.local.obtenix.award.NorleFenDetailsFragData
import com.prinodex.mazu.core.model.local.obtenix.award.AwardPaxInfoFragData
import com.prinodex.mazu.core.model.local.obtenix.award.ObtenixMember
import com.prinodex.mazu.core.model.local.obtenix.award.confirmflight.ConfirmPelmeNex
import com.prinodex.mazu.core.model.local.obtenix.award.confirmflight.ConfirmFlightCardUiData
import com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward.AirOfferDetailsMetaResp
import com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward.AirOfferDetailsResp
import com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward.CreateEvraTraRequest
import com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward.CreateEvraTraResp
import com.prinodex.mazu.core.network.api.retrofit.KAPIResponse
import com.prinodex.mazu.core.network.api.retrofit.onResponse
import com.prinodex.mazu.data.repository.ObtenixRepository
import com.prinodex.mazu.data.repository.RedemptionCartRepository
import com.prinodex.mazu.data.repository.RedemptionFlightRepository
import com.prinodex.mazu.data.repository.UtilitiesRepository
import app.core2.AmountFormatter
import app.core2.whenAllNonNull
import dispatcher.DispatcherProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.Logger2
import org.threeten.bp.Duration
import app.binding2.createStateHolder
import app.util.formatDate
import app.util.formatTime
import app.util.isTrue
import app.util.joinWithArrows
import app.util.parseLocalDateTime
import app.util.orZero

class AwardConfirmFlightViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val args: ConfirmPelmeNex,
    private val utilitiesRepository: UtilitiesRepository,
    private val obtenixRepository: ObtenixRepository,
    private val redemptionFlightRepository: RedemptionFlightRepository,
    private val redemptionCartRepository: RedemptionCartRepository,
    private val dispatcher: DispatcherProvider
) : BaseViewModel() {

    companion object {
        /**
         * Key for the first-class airport list. It is written on every successful fetch, even one
         * whose meta is null, and read by navigateToNextStep, so the decision survives recreation
         * through SavedStateHandle.
         */
        private const val KEY_FIRST_CLASS_DESTINATION = "firstClassDestination"
        /**
         * Key under which popupHandler keeps the pending error dialog data in savedStateHandle.
         */
        private const val KEY_AWARD_CONFIRM_FLIGHT_POPUP = "keyAwardConfirmFlightPopup"

        // Seconds between this flight's arrival and the given next flight's departure
        private fun AirOfferDetailsResp.FlightInformation.Bound.Flight.getLayoverSeconds(flight: AirOfferDetailsResp.FlightInformation.Bound.Flight): Int {
            // Despite the names, departureDateTime is this flight's arrival and arrivalDateTime is
            // the next flight's departure, so the difference is the ground time between them.
            val departureDateTime = arrival?.dateTime?.parseLocalDateTime()
            val arrivalDateTime = flight.departure?.dateTime?.parseLocalDateTime()
            // A missing time on either side counts as a zero layover rather than failing the whole
            // duration.
            if (departureDateTime == null || arrivalDateTime == null) return 0

            // Example: arrival 10:00 and next departure 12:30 give 9000 seconds. A next departure
            // earlier than the arrival gives a negative value.
            return (Duration.between(departureDateTime, arrivalDateTime).seconds).toInt()
        }
    }

    // ── UI State ──
    private val uiStateFlow = MutableStateFlow(AwardConfirmFlightState())

    /**
     * isLoading always comes from loadingState, overriding whatever uiStateFlow holds.
     * WhileSubscribed(0) stops collecting the moment the last subscriber leaves, and the initial
     * value is uiStateFlow's state at construction.
     */
    val stateFlow = combine(
        flow = uiStateFlow,
        flow2 = loadingState
    ) { state: AwardConfirmFlightState, isLoading: Boolean ->
        state.copy(isLoading = isLoading)
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(0),
        uiStateFlow.value
    )

    // ── Events ──
    private val eventChannel = MutableSharedFlow<AwardConfirmFlightEvent>()
    /**
     * The flow has no replay or buffer, so an event emitted while nothing collects eventFlow is
     * dropped rather than delivered later.
     */
    val eventFlow = eventChannel.asSharedFlow()

    // ── Last response/Popup ──
    private var lastResponse: BaseResp<AirOfferDetailsResp, AirOfferDetailsMetaResp>? = null
    /**
     * Failures of both requests write here; the UI reads the pending dialog through popupFlow.
     */
    private val popupHandler = savedStateHandle.createStateHolder<AwardConfirmErrorDialogData?>(KEY_AWARD_CONFIRM_FLIGHT_POPUP, null)
    val popupFlow = popupHandler.flow()

    /**
     * Runs once per ViewModel instance, so a recreated instance fetches the offer again instead of
     * reusing lastResponse, which is held only in memory.
     */
    init {
        loadCmsImages()
        fetchAirOfferDetails(
            airOfferId = args.airOfferId,
            companyCode = args.companyCode,
            departure = args.departure
        )
    }

    fun isObtenixError(apiError: APIErrorModel): Boolean = obtenixRepository.isObtenixError(apiError)

    /**
     * loadingState is toggled through KAPIResponse. On success lastResponse and the saved
     * first-class airports are set before the null check, so a response missing data or meta still
     * updates them but leaves uiStateFlow untouched.
     */
    private fun fetchAirOfferDetails(
        airOfferId: String,
        companyCode: String,
        departure: String
    ) {
        // Unauthorized failures are retried through the Obtenix repository before onFailure runs.
        redemptionFlightRepository.getAirOfferDetails(
            airOfferId,
            companyCode,
            departure
        ).retryWhen(obtenixRepository.retryWhenUnauthorized())
            .onResponse(
                dispatcher.io, KAPIResponse(
                isShowLoading = loadingState,
                onSuccess = { resp ->
                    lastResponse = resp
                    savedStateHandle[KEY_FIRST_CLASS_DESTINATION] = resp.data.extractFirstClassDestinations()
                    whenAllNonNull(resp.data, resp.meta) { data, meta ->
                        val currencyCode = data.milesConversion?.remainingNonConverted?.currencyCode ?: ""
                        // A missing currency code becomes an empty string and a missing amount
                        // becomes 0 before formatting against meta.currencies.
                        val remainPrice = AmountFormatter.formatAmount(
                            data.milesConversion?.remainingNonConverted?.amount.orZero(),
                            currencyCode,
                            meta.currencies ?: emptyList()
                        )
                        // A null converted-miles value is formatted as 0.
                        val convertedMiles = AmountFormatter.formatInt(data.milesConversion?.convertedMiles.orZero())
                        uiStateFlow.update {
                            it.copy(
                                appBarTitle = resp.data?.flightInformation.buildRouteTitle(),
                                confirmFlights = data.flightInformation.buildBoundCards(meta),
                                isShowPriceView = true,
                                convertedMiles = convertedMiles,
                                remainPrice = remainPrice,
                                currencyCode = currencyCode
                            )
                        }
                    }
                },
                onFailure = { apiError ->
                    popupHandler.value = AwardConfirmErrorDialogData(AwardConfirmErrorType.GET_AIR_OFFER_DETAIL_ERROR, apiError)
                })).launchIn(viewModelScope)
    }

    /**
     * Collects the departure and arrival airports of every flight whose booking class is first
     * class, across all bounds. Example: AAA→BBB in first and BBB→CCC in another class gives [AAA,
     * BBB]. distinct keeps first-seen order, and blank codes from missing airports are dropped.
     */
    private fun AirOfferDetailsResp?.extractFirstClassDestinations(): List<String> =
        this?.flightInformation?.bounds.orEmpty()
            .mapNotNull(AirOfferDetailsResp.FlightInformation.Bound::flights)
            .flatten()
            .filter { RBD.isFirstClass(it.bookingClass.orEmpty()) }
            .map { flight -> listOf(flight.departure?.airport.orEmpty(), flight.arrival?.airport.orEmpty()) }
            .flatten()
            .distinct()
            .filter { it.isNotEmpty() }

    /**
     * An empty list covers both no first-class flights and no successful fetch yet; in either case
     * a cart is created instead.
     */
    fun navigateToNextStep() {
        val dest = savedStateHandle.get<List<String>>(KEY_FIRST_CLASS_DESTINATION).orEmpty()
        if (dest.isNotEmpty()) {
            emitEventFor(AwardConfirmFlightEvent.NavigateToFirstClassReservation(createFirstClassReservation(dest)))
        } else {
            createEvraTra()
        }
    }

    /**
     * Built from args only, so it does not need a fetched response. A response without an id still
     * navigates, with an empty cart id.
     */
    fun createEvraTra() {
        redemptionCartRepository.createEvraTra(
            CreateEvraTraRequest(
                args.airOfferId,
                args.companyCode,
                args.departure,
            )
        ).onResponse(
            dispatcher.io, KAPIResponse(
            isShowLoading = loadingState,
            onSuccess = { resp ->
                val cartId = ((resp as BaseResp<*, *>?)?.data as CreateEvraTraResp?)?.id.orEmpty()
                emitEventFor(AwardConfirmFlightEvent.NavigateToPaxInfo(createPaxInfo(cartId)))
            },
            onFailure = { apiError ->
                popupHandler.value = AwardConfirmErrorDialogData(AwardConfirmErrorType.CREATE_AWARD_CART_ERROR, apiError)
            })).launchIn(viewModelScope)
    }

    /**
     * Returns null until a fetch has delivered both data and meta.
     */
    fun getNorleFenDetailsFragData(): NorleFenDetailsFragData? {
        val data = lastResponse?.data ?: return null
        val meta = lastResponse?.meta ?: return null
        val obtenixMembers: List<ObtenixMember> = args.obtenixMembers
        return redemptionFlightRepository.getNorleFenConfirmDetailsFragData(data, meta, obtenixMembers, getAirlineLogoUrlMap())
    }

    /**
     * Launched in viewModelScope so callbacks and UI calls can emit without suspending.
     */
    private fun emitEventFor(event: AwardConfirmFlightEvent) {
        viewModelScope.launch {
            eventChannel.emit(event)
        }
    }

    private fun createFirstClassReservation(destinations: List<String>) : FirstClassReservationFragData = FirstClassReservationFragData(destinations)

    /**
     * args.departure is passed as the departure airport code.
     */
    private fun createPaxInfo(id: String): AwardPaxInfoFragData =
        AwardPaxInfoFragData(cartId = id, depAirportCode = args.departure, obtenixMembers = args.obtenixMembers)

    private fun getAirlineLogoUrlMap(): Map<String, String> =
        utilitiesRepository.getAirlinesLogoUrlMap()

    /**
     * Uses only the first bound: the first flight's departure and the last flight's arrival. For
     * example this gives "AAA - CCC", and missing airports leave " - ".
     */
    private fun AirOfferDetailsResp.FlightInformation?.buildRouteTitle(): String {
        val fi = this
        if (fi == null) return ""
        return "${fi.bounds?.firstOrNull()?.flights?.firstOrNull()?.departure?.airport.orEmpty()} - ${fi.bounds?.firstOrNull()?.flights?.lastOrNull()?.arrival?.airport.orEmpty()}"
    }


    /**
     * Produces one card per bound, in bound order. Null flight information yields an empty list.
     */
    private fun AirOfferDetailsResp.FlightInformation?.buildBoundCards(meta: AirOfferDetailsMetaResp): List<ConfirmFlightCardUiData> {
        val flightInformation = this
        val result = mutableListOf<ConfirmFlightCardUiData>()
        if (flightInformation == null) return result
        val bounds = flightInformation.bounds ?: emptyList()

        bounds.forEach { bound ->
            val flights = bound.flights ?: emptyList()
            // Each flight's displayed marketing number, joined with arrows.
            val views = flights.map { it.displayedMarketingFlightNo }
                .joinWithArrows()
            // The card cabin comes from the fare product matching the first flight's fare family
            // code. No match or an unknown cabin code falls back to ECO.
            val cabinType = meta.fareProducts?.firstOrNull {
                it.fareFamilyCode == bound.flights?.firstOrNull()?.fareFamilyCode
            }?.cabin.let { code ->
                CabinType.entries.firstOrNull { it.code == code } ?: CabinType.ECO
            }

            // Cabin colour is used when any flight in the bound is isOperateByJX; otherwise the
            // collaboration colour is used.
            val isSelfOperated = bound.flights?.any { it.isOperateByJX } == true
            val yellowThemeRes = if (isSelfOperated.isTrue) {
                cabinType.color
            } else {
                R.color.cabin_collaboration
            }
            // Set when a flight has an unknown cabin or no emission value for its cabin
            var hasMissingEmissions = false
            // Each flight's emission is looked up by flight id and the field for that flight's own
            // cabin is taken. Nulls are skipped from the sum but flagged. Example: 100 and null
            // sum to 100 with hasMissingEmissions true.
            val greenBrandMiles = flights.mapNotNull { flight ->
                val cabinType = CabinType.entries.firstOrNull { it.code == flight.cabin }
                val miles = meta.flightCarbonEmissions?.firstOrNull { it.id == flight.id }?.emissionsGramsPerPax
                val emission = when (cabinType) {
                    CabinType.ECO -> miles?.economy
                    CabinType.ECO_PREMIUM -> miles?.premiumEconomy
                    CabinType.BUSINESS -> miles?.business
                    CabinType.FIRST -> miles?.first
                    null -> null
                }
                if (emission == null) hasMissingEmissions = true
                emission
            }.sum()
            // Dates and times come from the first flight's departure and the last flight's
            // arrival; anything missing becomes an empty string.
            val deptDate = bound.flights?.firstOrNull()?.departure?.dateTime?.parseLocalDateTime()?.toLocalDate()?.formatDate().orEmpty()
            val arrDate = bound.flights?.lastOrNull()?.arrival?.dateTime?.parseLocalDateTime()?.toLocalDate()?.formatDate().orEmpty()
            val deptTime = bound.flights?.firstOrNull()?.departure?.dateTime?.parseLocalDateTime()?.toLocalTime()?.formatTime().orEmpty()
            val arrTime = bound.flights?.lastOrNull()?.arrival?.dateTime?.parseLocalDateTime()?.toLocalTime()?.formatTime().orEmpty()
            val deptCode = bound.flights?.firstOrNull()?.departure?.airport.orEmpty()
            val arrCode = bound.flights?.lastOrNull()?.arrival?.airport.orEmpty()
            // City names are resolved by airport code from meta.airports, with an empty string
            // when there is no match.
            val deptCityName = meta.airports.orEmpty().firstOrNull { it.code == deptCode }?.city?.name.orEmpty()
            val arrCityName = meta.airports.orEmpty().firstOrNull { it.code == arrCode }?.city?.name.orEmpty()
            val transAirportList = bound.transAirportList
            // A transfer needs a non-direct bound and a non-empty transfer list. One airport gives
            // a single transfer, while more give a multi transfer showing only the first and last,
            // e.g. [X, Y, Z] gives X to Z.
            val hasTransfer = transAirportList.isNotEmpty() && !bound.isDirect.isTrue
            val isSingleTransfer = hasTransfer && transAirportList.size == 1
            val isMultiTransfer = hasTransfer && transAirportList.size != 1
            val viaAirportSingle = if (isSingleTransfer) transAirportList.first() else ""
            val viaAirportMulti = if (isMultiTransfer) transAirportList.first() to transAirportList.last() else "" to ""
            // Mixed when any flight's cabin differs from the first flight's cabin. An empty list
            // compares 0 with 0, so it is not mixed and first() is never called.
            val isMixedBranding = !bound.flights.orEmpty().run {
                size == filter { it.cabin == first().cabin }.size
            }
            // Cabin name resources for the first and last distinct cabins in the bound.
            val segmentCabinNames: Pair<Int, Int> = bound.flights.cabinSummaryFor()

            result.add(
                ConfirmFlightCardUiData(
                    flightNo = views,
                    cabinColor = yellowThemeRes,
                    cabinName = cabinType.cabinName,
                    depCity = deptCityName,
                    arrCity = arrCityName,
                    depDate = deptDate,
                    arrDate = arrDate,
                    depTime = deptTime,
                    arrTime = arrTime,
                    duration = bound.calculateTotalDuration(),
                    depAirportCode = deptCode,
                    arrAirportCode = arrCode,
                    isOneTrans = isSingleTransfer,
                    isTwiceTrans = isMultiTransfer,
                    oneTransAirportCode = viaAirportSingle,
                    twiceTransAirportCodePair = viaAirportMulti,
                    isMixedCabin = isMixedBranding,
                    mixedCabinNameResIdPair = segmentCabinNames,
                    hasInvalidCarbonEmission = hasMissingEmissions,
                    sumOfCarbonEmission = greenBrandMiles
                )
            )
        }
        return result
    }

    /**
     * Maps each flight's cabin to its name, treating unknown cabins as ECO, and keeps distinct
     * names in flight order. An empty list gives ECO twice, and a single cabin repeats its name in
     * both slots. With three distinct cabins the middle one is dropped.
     */
    private fun List<AirOfferDetailsResp.FlightInformation.Bound.Flight>?.cabinSummaryFor(): Pair<Int, Int> {
        val list = orEmpty()
        val segmentNames = list.map { flight ->
            val cabinType = CabinType.fromCode(flight.cabin) ?: CabinType.ECO
            cabinType.cabinName
        }.distinct().ifEmpty { listOf(CabinType.ECO.cabinName) }
        return segmentNames.first() to segmentNames.last()
    }

    /**
     * Fetches only while the repository holds no cached images. Errors are logged and swallowed,
     * so a failure never reaches the screen.
     */
    private fun loadCmsImages() {
        if (utilitiesRepository.cmsImageResp == null) {
            utilitiesRepository.getCMSImages("https://cms.carrier.example/zh-TW/imagelist.html?format=json")
                .catch { Logger2.d(it.toString()) }
                .flowOn(Dispatchers.IO)
                .launchIn(viewModelScope)
        }
    }

    // Total leg duration: in-flight + layovers
    private fun AirOfferDetailsResp.FlightInformation.Bound.calculateTotalDuration(): Int {
        // Flight durations are added to layover seconds, so they are treated as seconds. Example:
        // flights of 3600 and 7200 with a 5400 layover give 16200.
        val inFlightSeconds = (flights.orEmpty().sumOf { it.duration.orZero() })

        // A bound marked direct skips layovers even if it lists several flights.
        if (isDirect.isTrue) return inFlightSeconds

        // The layover count is flights minus one. An empty or null list gives -1, an empty range
        // and 0 seconds.
        val layoverSeconds = (this.flights?.size ?: 0).minus(1).let { transferCount ->
            (0 until transferCount).sumOf { i ->
                val f1 = this.flights?.getOrNull(i)
                val f2 = this.flights?.getOrNull(i + 1)
                if (f1 != null && f2 != null) {
                    f1.getLayoverSeconds(f2)
                } else {
                    0
                }
            }
        }

        return inFlightSeconds + layoverSeconds
    }
}
