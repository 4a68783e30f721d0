/*
 * Drives a trip's ancillary-services screen. fetchItinerary zips the order, its per-flight service
 * status and an upgrade-eligibility source, writes them into the shared trip view model, then
 * derives state for each service entry: enabled flags, descriptions, first-class and
 * flight-selection visibility, city pair and total price. currentFlight() resolves the flight
 * every derivation reads, either selectedFlight or an index into the list of non-departed flights.
 * refreshServices() reruns the derivations and reads statusList and flightItems, so it needs a
 * prior successful load. Payment, upgrade-availability and reader-token requests publish their
 * results through SharedFlows that the screen collects.
 */
package app.ancillary

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import apierror.ApiErrorViewModel
import apierror.MyTripViewModel
import dispatcher.DispatcherProvider
import app.binding.AppLanguage
import app.binding.ReservationType
import app.core.SingleEventLiveData
import app.core2.PassengerFormatter
import app.core2.AmountFormatter
import app.core2.LocaleManager
import app.core2.SchedulerProvider
import app.core2.whenAllNonNull
import app.obtenix.auth.ObtenixSessionViewModel
import logging.Logger2
import app.theme.ContextFactory
import app.tracking.AnalyticsTracker
import app.util.subscribeOnSchedulers
import app.util.orFalse
import com.prinodex.cale.R
import com.prinodex.mazu.core.data.model.mytrip.flights
import com.prinodex.mazu.core.model.BookingStatusCode
import com.prinodex.mazu.core.model.CabinType
import com.prinodex.mazu.core.model.FrequentFlyerType
import com.prinodex.mazu.core.model.OrderSpecialKeyword
import com.prinodex.mazu.core.model.PassengerType
import com.prinodex.mazu.core.model.RBD
import com.prinodex.mazu.core.model.SeatStatusType
import com.prinodex.mazu.core.model.ServiceType
import com.prinodex.mazu.core.model.local.api.APIErrorModel
import com.prinodex.mazu.core.model.local.api.BaseResp
import com.prinodex.mazu.core.model.local.api.HttpStatus
import com.prinodex.mazu.core.model.local.mytrip.service.ServicesStatus
import com.prinodex.mazu.core.model.local.servicedetail.ServicesDetailData
import com.prinodex.mazu.core.model.remote.mytrip.AncillaryStatusResp
import com.prinodex.mazu.core.model.remote.mytrip.ItineraryOrderResp
import com.prinodex.mazu.core.model.remote.mytrip.payment.PaymentDetailsResp
import com.prinodex.mazu.core.model.remote.mytrip.reader.ReaderAuthResp
import com.prinodex.mazu.core.model.remote.mytrip.quaretia.PaymentDetailsMeta
import com.prinodex.mazu.core.model.remote.talvonia.TalvoNiaEligibilityResp
import com.prinodex.mazu.core.network.api.retrofit.APIResponse
import com.prinodex.mazu.core.network.api.retrofit.KAPIResponse
import com.prinodex.mazu.core.network.api.retrofit.onResponse
import com.prinodex.mazu.data.repository.MyTripRepository
import com.prinodex.mazu.data.repository.TalvoNiaRepository
import com.prinodex.mazu.data.repository.UtilitiesRepository
import com.prinodex.mazu.ui.common.MazuButtonViewModel
import com.prinodex.mazu.ui.common.TotalPriceBottomViewData
import com.prinodex.mazu.ui.common.TotalPriceBottomViewViewModel
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Holds per-screen state over a MyTripViewModel and an ObtenixSessionViewModel shared with other
 * screens; travelerId, when given, limits the adult check in observeAirports to that traveler.
 */
class AncillaryServicesViewModel(
    private val utilitiesRepository: UtilitiesRepository,
    private val myTripRepository: MyTripRepository,
    private val talvoNiaRepository: TalvoNiaRepository,
    private val dispatcher: DispatcherProvider,
    private val scheduler: SchedulerProvider,
    private val contextFactory: ContextFactory,
    private val sharedMyTripViewModel: MyTripViewModel,
    private val sharedObtenixViewModel: ObtenixSessionViewModel,
    private val travelerId: String?,
    trackingManager: AnalyticsTracker
) : ApiErrorViewModel() {
    /**
     * Set on the main thread by updateFlightItems; true while no flight has been picked by id,
     * i.e. selectedFlight is null or has an empty id.
     */
    val flightIdEmptyLive: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val cityPairLive: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val operatedByOtherLive: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    /**
     * Carries a string resource id; R.string.empty is posted when the flight is not operated by
     * another airline, so the message view always receives a value.
     */
    val operatedByOtherMessageLive: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }
    /**
     * Receives view ids: R.id.btnPayment from the total-price button, the id passed by the bar's
     * second callback, or any view routed through onClick.
     */
    val paymentButtonClicks: SingleEventLiveData<Int> by lazy { SingleEventLiveData<Int>() }
    val serviceDetailLoader: SingleEventLiveData<ServiceType> by lazy { SingleEventLiveData<ServiceType>() }
    val popupClicks: SingleEventLiveData<Int> by lazy { SingleEventLiveData<Int>() }
    val totalPriceClicks: SingleEventLiveData<Unit> by lazy { SingleEventLiveData<Unit>() }
    /**
     * These MutableSharedFlows use the default replay of 0 and no buffer, so a result emitted
     * while nothing collects is dropped, not queued for a later collector.
     */
    private val upgradeAvailabilityFlow = MutableSharedFlow<BaseResp<*, *>>()
    val upgradeAvailabilityEvents: SharedFlow<BaseResp<*, *>> = upgradeAvailabilityFlow.asSharedFlow()
    private val paymentDetailsFlow = MutableSharedFlow<Pair<PaymentDetailsResp, PaymentDetailsMeta>>()
    val paymentDetailsEvents: SharedFlow<Pair<PaymentDetailsResp, PaymentDetailsMeta>> =
        paymentDetailsFlow.asSharedFlow()
    private val readerAuthFlow = MutableSharedFlow<ReaderAuthResp>()
    val readerAuthEvents: SharedFlow<ReaderAuthResp> = readerAuthFlow.asSharedFlow()
    private val readerErrorFlow = MutableSharedFlow<APIErrorModel>()
    val readerErrorEvents: SharedFlow<APIErrorModel> = readerErrorFlow.asSharedFlow()
    /**
     * Index into flightItems; only read by currentFlight() when selectedFlight is null, and reset
     * to 0 by updateFlightItems when it points past the rebuilt list.
     */
    private var selectedFlightIndex = 0
    /**
     * Takes precedence over selectedFlightIndex, so once set by selectFlight, changing the index
     * no longer changes which flight the derivations use.
     */
    private var selectedFlight: ItineraryOrderResp.FlightInformation.Bound.Flight? = null
    private val flightItems = arrayListOf<FlightSegmentViewModel>()
    /**
     * Gets one entry per ServiceType in init and is never cleared, so lookups by any ServiceType
     * find an entry.
     */
    private val serviceViewModels = mutableMapOf<ServiceType, AncillaryServiceViewModel>()
    var flagged = false
    /**
     * These three hold View visibility constants (View.GONE at start) that the layout binds
     * directly.
     */
    private val firstClassVisibilityFlow = MutableStateFlow(View.GONE)
    val firstClassVisibilityReadOnly: StateFlow<Int> = firstClassVisibilityFlow.asStateFlow()
    private val flightSelectionFlow = MutableStateFlow(View.GONE)
    val flightSelectionReadOnly: StateFlow<Int> = flightSelectionFlow.asStateFlow()
    private val refreshFlow = MutableStateFlow(View.GONE)
    val refreshFlowReadOnly: StateFlow<Int> = refreshFlow.asStateFlow()
    /**
     * Its button starts disabled. isCurrencyDifferent is computed once from whatever order the
     * shared view model holds at construction; observeCurrency updates the live state after each
     * load.
     */
    val totalPriceState = TotalPriceBottomViewViewModel(
        TotalPriceBottomViewData(
            buttonViewModel = MazuButtonViewModel(
                initialTextResId = R.string.btn_my_trip_acillary_state_next_step,
                initialEnabled = false,
                onClick = {
                    paymentButtonClicks.postValue(R.id.btnPayment)
                }
            ),
            totalPriceResId = R.string.lb_my_trip_total_price,
            isCurrencyDifferent = myTripRepository.isServicesCurrencyDifferent(
                sharedMyTripViewModel.orderRespLive.value
            )
        ),
        {
            // The bar's second callback forwards its int to the same paymentButtonClicks stream as
            // the payment button.
            paymentButtonClicks.postValue(it)
        }
    )
    /** True while the itinerary and service status load; the layout shows its loading view then. */
    val loadingLive = MutableLiveData(false)

    /** The requests' own loading state, under the name the layout reads. */
    val loadingFlow: MutableStateFlow<Boolean> get() = loadingState

    /* The layout's eight service entries. */
    fun getInsuranceItem(): AncillaryServiceViewModel? = serviceViewModels[ServiceType.SEAT]
    fun getFlightSelectionItem(): AncillaryServiceViewModel? = serviceViewModels[ServiceType.READER]
    fun getXagItem(): AncillaryServiceViewModel? = serviceViewModels[ServiceType.MEAL]
    fun getTalvoNiaItem(): AncillaryServiceViewModel? = serviceViewModels[ServiceType.UPGRADE_AWARD]
    fun getPriorityItem(): AncillaryServiceViewModel? = serviceViewModels[ServiceType.FIRST_CLASS_SERVICE]
    fun getWifiItem(): AncillaryServiceViewModel? = serviceViewModels[ServiceType.WIFI]
    fun getSpecialItem(): AncillaryServiceViewModel? = serviceViewModels[ServiceType.SPECIAL]
    fun getBaggageItem(): AncillaryServiceViewModel? = serviceViewModels[ServiceType.BAGGAGE]

    /**
     * Assigned in fetchItinerary's success path; observeAncillaryStatus reads it, so calling
     * refreshServices before a load throws UninitializedPropertyAccessException.
     */
    lateinit var statusList: List<AncillaryStatusResp.AncillaryStatus>
    /**
     * Receives the eligibility list from the zip's third source on each successful load.
     */
    private var pendingList: List<*>? = null
    /**
     * Kept so observeAirports can cancel its previous collector before starting a new one.
     */
    private var airportsJob: Job? = null

    init {
        // Keeps the total-price bar hidden until observeCurrency decides its visibility after the
        // first load.
        totalPriceState.visibility.value = false

        // Every ServiceType gets its entry here, sharing the serviceDetailLoader event and the
        // tracker.
        ServiceType.entries.forEach {
            serviceViewModels[it] = AncillaryServiceViewModel(contextFactory, it, serviceDetailLoader, trackingManager)
        }
    }

    /**
     * Precondition: when selectedFlight is null, flightItems must hold selectedFlightIndex,
     * otherwise the list lookup throws IndexOutOfBoundsException.
     */
    private fun currentFlight(): ItineraryOrderResp.FlightInformation.Bound.Flight =
        selectedFlight ?: flightItems[selectedFlightIndex].flight

    private fun updateOperatedByOther() {
        // Uses postValue, so it can be called from any thread; the values reach observers later,
        // on the main thread.
        if (currentFlight().isOperateByOAL) {
            operatedByOtherLive.postValue(true)
            operatedByOtherMessageLive.postValue(R.string.lb_ancillary_service_operated_by_others)
        } else {
            operatedByOtherLive.postValue(false)
            operatedByOtherMessageLive.postValue(R.string.empty)
        }
    }

    /**
     * Rebuilds every service description for the current flight. It first fills them from the
     * matching fare product (or clears them all), then overrides single entries in a fixed order
     * of precedence. For seats that order is: code-share marketed by another airline, then JX with
     * an invalid booking status, then invalid or non-JX tickets, then unconfirmed seats, then
     * invalid seat SSRs.
     */
    private fun updateAncillaryMessages() {
        Logger2.debug("[Debug] ${currentFlight().marketingAirlineCode} // ${currentFlight().operatingAirlineCode}")

        val isCodeShare = currentFlight().isCodeShare
        val isMarketingByOAL = currentFlight().isMarketingByOAL
        val isJX = currentFlight().isJX
        val travelers = sharedMyTripViewModel.orderRespLive.value?.travelers
        // True only when every traveler's documents are invalid for this flight; an empty traveler
        // list also yields true (0 == 0), while a null list gives false via orFalse.
        val isInvalidTripETicket = travelers?.let { list ->
            list.size == list.count {
                myTripRepository.isInvalidETicket(it.travelDocuments, getFlightId())
            }
        }.orFalse()

        val bookingStatusCode = currentFlight().statusCode
        // An unmatched or null status code gives a null bookingStatus, which is then checked
        // against the valid codes like any other value.
        val bookingStatus = BookingStatusCode.values().firstOrNull {
            it.name == bookingStatusCode
        }
        val isInvalidBookingStatus = !BookingStatusCode.validCodesForAncillaryService().contains(bookingStatus)

        val isNonJXETicket = travelers?.let { list ->
            list.size == list.count {
                myTripRepository.isNonJXETicket(it.travelDocuments, getFlightId())
            }
        }.orFalse()

        val ancillaryStatus = sharedMyTripViewModel.statusRespLive.value
        // Gives one nullable Services per traveler for the current flight, or null when the status
        // response has no entry for its id.
        val services = ancillaryStatus?.ancillaryStatus?.find { status ->
            status.flightId == getFlightId()
        }
            ?.travelers?.map {
                it.services
            }

        val serviceMeta = sharedMyTripViewModel.orderMetaLive.value
        // Matches on the flight's fare family code, using "" when it is null.
        val fareProducts = serviceMeta?.fareProducts?.find {
            it.fareFamilyCode == currentFlight().fareFamilyCode.orEmpty()
        }

        var wifiStr = ""

        // foundServices is null only when no fare product matched, because forEach returns Unit
        // inside the let.
        val foundServices = fareProducts?.let {
            serviceViewModels.forEach { serviceViewModel ->
                if (serviceViewModel.key == ServiceType.WIFI) {
                    // Captures the fare product's internet text for the WIFI entry; it stays ""
                    // when no fare product matched.
                    wifiStr = it.flightExperiences?.internet.orEmpty()
                }

                serviceViewModel.value.updateDescription(it)
            }
        }

        // Without a fare product, stale descriptions from the previously shown flight are blanked
        // here.
        if (foundServices == null) {
            serviceViewModels.forEach {
                it.value.description.value = ""
            }
        }

        if (isCodeShare && isMarketingByOAL) {
            serviceViewModels[ServiceType.SEAT]?.description?.value = contextFactory.getString(R.string.lb_my_trip_seat_map_not_applicable_due_to_not_market_by_jx)
        } else if (isJX && isInvalidBookingStatus) {
            serviceViewModels[ServiceType.SEAT]?.description?.value = contextFactory.getString(R.string.lb_my_trip_not_applicable_ancillary_service_due_to_booking_status_invalid)
        } else if (isInvalidTripETicket || isNonJXETicket) {
            serviceViewModels[ServiceType.SEAT]?.description?.value = contextFactory.getString(R.string.lb_seat_map_only_can_choice_free_seat)
        } else {
            // True only when every traveler has a seat on this flight with status UNCONFIRMED; a
            // traveler with no seat for the flight makes it false.
            val hasUnConfirmSeat = travelers?.let { list ->
                list.size == list.count {
                    val seat = it.seats?.firstOrNull { seat ->
                        seat.flightId == getFlightId()
                    }
                    seat?.status == SeatStatusType.UNCONFIRMED.value
                }
            }
            // Infants are excluded, so the check reads: all non-infant passengers have an invalid
            // seat SSR entry for this flight whose status is true.
            val hasInvalidSeatForAllPassenger = travelers?.filter {
                it.type != PassengerType.INF.value
            }?.let { passengers ->
                passengers.size == passengers.count {
                    it.hasInvalidSsrForSeat?.firstOrNull { seatSsrInvalid ->
                        seatSsrInvalid.flightId == getFlightId()
                    }?.status == true
                }
            }

            if (hasUnConfirmSeat.orFalse()) {
                serviceViewModels[ServiceType.SEAT]?.description?.value = contextFactory.getString(R.string.lb_unconfirmed_seat_message)
            } else if (hasInvalidSeatForAllPassenger == true) {
                serviceViewModels[ServiceType.SEAT]?.description?.value = contextFactory.getString(R.string.lb_seat_selection_contact_jx_service_center)
            }
        }

        // Unlike seats and WIFI, the meal message does not depend on the flight being JX.
        if (isInvalidTripETicket || isInvalidBookingStatus) {
            serviceViewModels[ServiceType.MEAL]?.description?.value = contextFactory.getString(R.string.lb_my_trip_meal_not_applicable_due_to_invalid_coupon_status)
        }

        if (isCodeShare && isMarketingByOAL) {
            serviceViewModels[ServiceType.WIFI]?.description?.value =
                contextFactory.getString(R.string.lb_my_trip_wifi_not_applicable_due_to_not_market_by_jx)
        } else {
            // Example: a JX flight with a valid status and valid tickets ends with the fare
            // product's internet text; the same flight with an invalid booking status shows the
            // booking-status message instead.
            serviceViewModels[ServiceType.WIFI]?.description?.value = wifiStr
            if (isJX && isInvalidBookingStatus) {
                serviceViewModels[ServiceType.WIFI]?.description?.value = contextFactory.getString(R.string.lb_my_trip_not_applicable_ancillary_service_due_to_booking_status_invalid)
            } else if (isInvalidTripETicket || isNonJXETicket) {
                serviceViewModels[ServiceType.WIFI]?.description?.value = contextFactory.getString(R.string.lb_my_trip_not_applicable_ancillary_service_due_to_ticket_coupon_status_invalid)
            } else {
                serviceViewModels[ServiceType.WIFI]?.description?.value = wifiStr
            }
        }

        if (isCodeShare && isMarketingByOAL) {
            serviceViewModels[ServiceType.BAGGAGE]?.description?.value =
                contextFactory.getString(R.string.lb_my_trip_baggage_not_applicable_due_to_not_market_by_jx)
        } else if (isJX && isInvalidBookingStatus) {
            serviceViewModels[ServiceType.BAGGAGE]?.description?.value = contextFactory.getString(R.string.lb_my_trip_not_applicable_ancillary_service_due_to_booking_status_invalid)
        } else if (isInvalidTripETicket || isNonJXETicket) {
            serviceViewModels[ServiceType.BAGGAGE]?.description?.value = contextFactory.getString(R.string.lb_my_trip_not_applicable_ancillary_service_due_to_ticket_coupon_status_invalid)
        } else {
            // Reached only when the flight is not excluded above; a BLOCKED baggage status for any
            // one traveler shows the other-airline message, otherwise the description is cleared
            // to "".
            services?.map {
                it?.baggage
            }?.let {
                val isInvalidBaggage = it.any { service ->
                    service?.status == ServicesStatus.BLOCKED.value
                }

                serviceViewModels[ServiceType.BAGGAGE]?.description?.value =
                    if (isInvalidBaggage) {
                        contextFactory.getString(R.string.lb_invalid_baggage_due_to_other_airline)
                    } else {
                        ""
                    }
            }
        }

        // Unlike the other entries, special assistance is blocked by an invalid booking status on
        // any flight, not only on JX flights.
        if (isInvalidBookingStatus) {
            serviceViewModels[ServiceType.SPECIAL]?.description?.value = contextFactory.getString(R.string.lb_my_trip_not_applicable_ancillary_service_due_to_booking_status_invalid)
        } else {
            services?.map {
                it?.assistance
            }?.let {
                // Any single traveler with CLOSED assistance status marks the whole entry as not
                // available.
                val isInvalidAssistant = it.any { service ->
                    service?.status == ServicesStatus.CLOSED.value
                }

                serviceViewModels[ServiceType.SPECIAL]?.setDescription(
                    if (isInvalidAssistant) {
                        contextFactory.getString(R.string.lb_assistance_entry_not_available)
                    } else {
                        ""
                    }
                )
            }
        }
    }

    /**
     * Shows the first-class view only for cabin FIRST. With booking class Z it is hidden when the
     * order has an STFS keyword, or an STFD keyword listing this flight id. Example: a Z booking
     * with only an STFD entry for another flight stays visible.
     */
    private fun updateFirstClassVisibility() {
        val itineraryData = sharedMyTripViewModel.orderRespLive.value ?: return
        val currentBound = currentFlight()
        val isCabinFirstClass = currentBound.cabin == CabinType.FIRST.code
        val isBookingClassZ = currentBound.bookingClass == RBD.Z.name

        val shouldShowFirstClassView = if (isCabinFirstClass) {
            if (isBookingClassZ) {
                val hasSavedStfdStfs = itineraryData.specialKeywords?.filter {
                    when (it.keyword) {
                        OrderSpecialKeyword.STFS.name -> true
                        OrderSpecialKeyword.STFD.name -> it.flightIds?.contains(getFlightId()).orFalse()
                        else -> false
                    }
                }.orEmpty().isNotEmpty()

                !hasSavedStfdStfs
            } else {
                true
            }
        } else {
            false
        }

        firstClassVisibilityFlow.value = if (shouldShowFirstClassView) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Rebuilds the flight list only when no flight has been picked by id and an order is loaded;
     * otherwise it keeps the list and only refreshes the city pair and flag.
     */
    private fun updateFlightItems() {
        val hasInvalidSelectedFlight = selectedFlight?.id.isNullOrEmpty()
        val orderInfo = sharedMyTripViewModel.orderRespLive.value

        if (hasInvalidSelectedFlight && orderInfo != null) {
            flightItems.clear()
            // Only flights whose departed flag is exactly false are kept; a null flag excludes the
            // flight.
            orderInfo.flightInformation?.bounds?.flatMap {
                it.flights.filter { flight ->
                    flight.departed == false
                }
            }?.let { flights ->
                var i = 0

                // Example: index 3 after a reload that leaves two flights is reset to 0, so
                // currentFlight() stays in range.
                if (selectedFlightIndex >= flights.size) {
                    selectedFlightIndex = 0
                }

                flights.forEach {
                    // Each item gets its position in the flattened list as its index and marks
                    // itself selected by comparing it with selectedFlightIndex.
                    val flightItem = FlightSegmentViewModel(it, i++, popupClicks)
                    flightItems.add(flightItem)
                    flightItem.updateSelection(selectedFlightIndex)
                }

                // These events are posted after the list is complete, so observers see the rebuilt
                // items and the current selection.
                totalPriceClicks.postValue(Unit)

                popupClicks.postValue(selectedFlightIndex)
            }
        }

        updateCityPair()

        // Uses setValue, so updateFlightItems must run on the main thread.
        flightIdEmptyLive.value = selectedFlight?.id.isNullOrEmpty()
    }

    /**
     * Fills the two placeholders of R.string.cp_from_to with the city names of the departure and
     * arrival airports, using "" for airports not found in the order meta. Does nothing before the
     * meta loads.
     */
    private fun updateCityPair() {
        val itineraryData = sharedMyTripViewModel.orderMetaLive.value ?: return

        var cityPair = contextFactory.getString(R.string.cp_from_to)

        val cityFromCode = itineraryData.airports?.find {
            it.code == currentFlight().departure?.airport.orEmpty()
        }?.city?.name.orEmpty()

        val cityToCode = itineraryData.airports?.find {
            it.code == currentFlight().arrival?.airport.orEmpty()
        }?.city?.name.orEmpty()

        cityPair = String.format(cityPair, cityFromCode, cityToCode)

        cityPairLive.value = cityPair
    }

    /**
     * Shows flight selection only when the app locale matches a known AppLanguage, the departure
     * airport is in the local airport table, and the relevant traveler is an adult.
     */
    private fun observeAirports() {
        val languageTag = LocaleManager.getCurrentLocale().toLanguageTag()
        val language = AppLanguage.entries.find { it.languageTag == languageTag }
        val languageFlow = flow {
            emit(language != null)
        }
        val allAirportFromDBFlow = utilitiesRepository.getAllAirportFromDBFlow()
        val departureAirportFlow = allAirportFromDBFlow.map { airports ->
            airports.any { it.airportCode == currentFlight().departure?.airport }
        }

        // Cancels the previous collector, so repeated refreshServices calls do not leave several
        // combines writing flightSelectionFlow.
        airportsJob?.cancel()
        airportsJob = combine(
            languageFlow,
            flow {
                // When travelerId is set but differs from the current traveler's id, isAdult stays
                // false and the view stays hidden. A missing birth date counts as adult.
                val traveler = getCurrentTraveler()
                var isAdult = false
                if (travelerId == null) {
                    val dateOfBirth = traveler?.dateOfBirth
                    if (dateOfBirth.isNullOrEmpty() || PassengerFormatter.ageOn(dateOfBirth) >= 18) {
                        isAdult = true
                    }
                } else if (travelerId == traveler?.id) {
                    val dateOfBirth = traveler?.dateOfBirth
                    if (dateOfBirth.isNullOrEmpty() || PassengerFormatter.ageOn(dateOfBirth) >= 18) {
                        isAdult = true
                    }
                }
                emit(isAdult)
            },
            departureAirportFlow
        ) { isLanguageSupported, isAdult, isAirportAvailable ->
            flightSelectionFlow.emit(
                if (isLanguageSupported && isAirportAvailable && isAdult) View.VISIBLE else View.GONE
            )
        }.flowOn(dispatcher.io).launchIn(viewModelScope)
    }

    /**
     * Passes the shared currency flag and the services' currency flag to the block together.
     * Example: a differing trip currency with same-currency services enables the button and hides
     * the bar; a same trip currency shows the bar.
     */
    private fun observeCurrency() {
        whenAllNonNull(
            sharedMyTripViewModel.isCurrencyDifferent,
            myTripRepository.isServicesCurrencyDifferent(
                sharedMyTripViewModel.orderRespLive.value
            )
        ) { isCurrencyDifferent, isServicesCurrencyDifferent ->
            totalPriceState.currencyDifferent.value = isCurrencyDifferent
            totalPriceState.data.buttonViewModel.setEnabled(isCurrencyDifferent && !isServicesCurrencyDifferent)
            totalPriceState.visibility.value = !isCurrencyDifferent
        }
    }

    private fun updateTotalPrice() {
        // calculateTotal returns a pair: first is the currency code stored below, second is the
        // amount, which is formatted with the order meta's currency list.
        val priceInfo = sharedMyTripViewModel.calculateTotal()
        val formatPriceAmt = AmountFormatter.formatAmount(
            priceInfo.second,
            priceInfo.first,
            sharedMyTripViewModel.orderMetaLive.value?.currencies.orEmpty()
        )

        totalPriceState.price.value = formatPriceAmt
        totalPriceState.currency.value = priceInfo.first
    }

    /**
     * This runs on the caller's thread. When statusList has no entry for the flight, the disabled flags are left as they
     * were.
     */
    private fun observeAncillaryStatus() {
        // Example of the rule below: a SEAT with some traveler's enableButton true is enabled only
        // when the services' currency is not different; a MEAL in the same case is always enabled.
        statusList.find { ancillaryStatus ->
            ancillaryStatus.flightId == getFlightId()
        }?.travelers.let { ancillaryStatusTravelers ->
                    val hasServiceCurrency = myTripRepository.isServicesCurrencyDifferent(
                        sharedMyTripViewModel.orderRespLive.value
                    )

                    serviceViewModels.forEach { serviceViewModel ->
                        if (ancillaryStatusTravelers != null) {
                            val hasEnabledButton =
                                ancillaryStatusTravelers.any { travelerStatus ->
                                    val service = getService(travelerStatus.services, serviceViewModel.key)
                                    service?.enableButton.orFalse()
                                }

                            serviceViewModel.value.enabled.value = !(
                                when (serviceViewModel.key) {
                                    ServiceType.SEAT, ServiceType.WIFI, ServiceType.BAGGAGE -> {
                                        !hasEnabledButton || hasServiceCurrency
                                    }

                                    else -> !hasEnabledButton
                                })
                        }
                    }
        }
    }

    /**
     * The order matters: enabled flags first, then visibility and messages, all read through
     * currentFlight(), and last the airport observer, which restarts its collector.
     */
    private fun refreshServices() {
        observeAncillaryStatus()
        updateFirstClassVisibility()
        updateAncillaryMessages()
        updateOperatedByOther()
        updateOtherServices()
        observeAirports()
    }

    /** The special-assistance entry (its slot's visibility is refreshFlow) shows once the services load. */
    private fun updateOtherServices() {
        refreshFlow.value = View.VISIBLE
    }

    /**
     * The order request sends the shared first and last names, using "" when unset. Both requests
     * subscribe on the io scheduler.
     */
    private fun fetchItinerary(orderId: String) {
        val orderObservable = myTripRepository.getItineraryOrder(
            orderId,
            sharedMyTripViewModel.firstNameLive.value.orEmpty(),
            sharedMyTripViewModel.lastNameLive.value.orEmpty()
        ).subscribeOn(scheduler.io())

        val ancillaryStatusObservable = myTripRepository.getItineraryServiceStatus(orderId)
            .subscribeOn(scheduler.io())

        // Stand-in upgrade award response so the zip below always has a third source
        val talvoNiaMockApi = TalvoNiaEligibilityResp(emptyList())

        val talvoNiaResponse = BaseResp(
            true,
            "",
            talvoNiaMockApi,
            BaseResp.Message("", "", emptyList()),
            null
        )

        // Observable.just emits a single item, so the zip emits at most once per load.
        val upRawRx = Observable.just(talvoNiaResponse)

        // addDisposable ties the subscription to this ViewModel; loadingLive is handed to
        // APIResponse as the loading flag.
        addDisposable(
            Observable.zip(
                orderObservable,
                ancillaryStatusObservable,
                upRawRx
            ) { order, status, talvoNia -> Triple(order, status, talvoNia) }
                .subscribeOnSchedulers(scheduler)
                .subscribeWith(
                    APIResponse(
                        isShowLoading = loadingLive,
                        onSuccess = {
                            if (it.first.isSuccess) {
                                // The order result is checked before the status result, so when
                                // both fail, only the order's error is reported.
                                if (it.second.isSuccess) {
                                    // All four values must be present, otherwise the shared state
                                    // and the screen are left as they were.
                                    whenAllNonNull(
                                        it.first.data,
                                        it.first.meta,
                                        it.second.data,
                                        it.third.data
                                    ) { order, meta, ancillaryStatus, talvoNia ->
                                        sharedMyTripViewModel.orderRespLive.value = order
                                        // The shared live data is written before the derived
                                        // updates, because updateFlightItems, observeCurrency and
                                        // the other steps read it back from sharedMyTripViewModel.
                                        sharedMyTripViewModel.orderMetaLive.value = meta
                                        sharedMyTripViewModel.statusRespLive.value = ancillaryStatus
                                        // statusList is set before refreshServices, which reads it
                                        // through observeAncillaryStatus.
                                        statusList = ancillaryStatus.ancillaryStatus.orEmpty()
                                        pendingList = talvoNia.eligibility
                                        // Must run before refreshServices so flightItems holds a
                                        // flight for currentFlight().
                                        updateFlightItems()
                                        observeCurrency()
                                        updateTotalPrice()
                                        refreshServices()
                                    }
                                } else {
                                    handleApiError(it.second.apiErrorModel)
                                    return@APIResponse
                                }
                            } else {
                                handleApiError(it.first.apiErrorModel)
                                return@APIResponse
                            }
                        },
                        onFailure = {
                            handleApiError(it)
                        }
                    )
                )
        )
    }

    /**
     * Maps a ServiceType to that traveler's service status. FIRST_CLASS_SERVICE, UPGRADE_AWARD and
     * READER are not read from the response; they get a Service built here with fixed flags.
     */
    private fun getService(
        services: AncillaryStatusResp.Services?,
        type: ServiceType
    ): AncillaryStatusResp.Service? {
        return when (type) {
            ServiceType.SEAT -> services?.seat
            ServiceType.MEAL -> services?.meal
            ServiceType.BAGGAGE -> services?.baggage
            ServiceType.WIFI -> services?.wifi
            ServiceType.SPECIAL -> services?.assistance
            ServiceType.FIRST_CLASS_SERVICE -> AncillaryStatusResp.Service(
                true,
                true,
                true,
                ServicesStatus.AVAILABLE.value
            )
            ServiceType.UPGRADE_AWARD -> AncillaryStatusResp.Service(
                true,
                true,
                false,
                ServicesStatus.AVAILABLE.value
            )
            ServiceType.READER -> AncillaryStatusResp.Service(
                true,
                true,
                true,
                ServicesStatus.AVAILABLE.value
            )
        }
    }

    fun getTalvoNiaService(): AncillaryServiceViewModel? = serviceViewModels[ServiceType.UPGRADE_AWARD]

    fun getWifiService(): AncillaryServiceViewModel? = serviceViewModels[ServiceType.WIFI]

    /**
     * An empty id or a missing order changes nothing. Otherwise the id must exist in some bound,
     * since firstNotNullOf throws NoSuchElementException when no bound holds it.
     */
    fun selectFlight(id: String) {
        if (id.isNotEmpty()) {
            val orderInfo = sharedMyTripViewModel.orderRespLive.value
            if (orderInfo != null) {
                selectedFlight = orderInfo.flightInformation?.bounds?.firstNotNullOf { bound ->
                    bound.flights.find { it.id == id }
                }
            }
        }
    }

    /**
     * Updates each item's selection, then recomputes the city pair and all service state. This has
     * no visible effect on the flight while selectedFlight is set.
     */
    fun selectFlightIndex(index: Int) {
        selectedFlightIndex = index
        flightItems.forEach {
            it.updateSelection(index)
        }
        updateCityPair()
        refreshServices()
    }

    fun getBaggageService(): AncillaryServiceViewModel? = serviceViewModels[ServiceType.BAGGAGE]

    /**
     * Finds the traveler this session belongs to. A logged-in user is matched by a JX
     * frequent-flyer card equal to the user id. A guest is matched by name for a PNR lookup, or,
     * for an e-ticket lookup, by an e-ticket document whose id or ticket number equals the entered
     * value. Any other reservation type finds nobody.
     */
    fun getCurrentTraveler(): ItineraryOrderResp.Traveler? {
        val isLoginUser = sharedObtenixViewModel.isLoggedIn()
        val travelerInfo = sharedMyTripViewModel.orderRespLive.value
        val foundTraveler = if (isLoginUser) {
            val cardNumber = sharedObtenixViewModel.getUserId().orEmpty()

            travelerInfo?.travelers?.find {
                it.frequentFlyers?.any { freqFlyer ->
                    freqFlyer.companyCode == FrequentFlyerType.JX.company &&
                    freqFlyer.cardNumber == cardNumber
                }.orFalse()
            }
        } else {
            val reservationType = ReservationType.fromCode(sharedMyTripViewModel.pnrLive.value)

            travelerInfo?.travelers?.find { traveler ->
                when (reservationType) {
                    ReservationType.PNR -> {
                        traveler.name?.firstName == sharedMyTripViewModel.firstNameLive.value &&
                        traveler.name?.lastName == sharedMyTripViewModel.lastNameLive.value
                    }

                    ReservationType.E_TICKET -> {
                        val isIdEquals = traveler.travelDocuments?.any {
                            it.id == sharedMyTripViewModel.pnrLive.value && it.isETicketType
                        }.orFalse()

                        val containId = traveler.travelDocuments?.any {
                            it.ticketNumbers?.any { ticketNumber ->
                                ticketNumber == sharedMyTripViewModel.pnrLive.value
                            }.orFalse() &&
                            it.isETicketType
                        }.orFalse()

                        isIdEquals || containId
                    }

                    else -> false
                }
            }
        }

        return foundTraveler
    }

    fun getFirstClassService(): AncillaryServiceViewModel? = serviceViewModels[ServiceType.FIRST_CLASS_SERVICE]

    /**
     * Sends the trip token, the access token and the current flight id; missing trip tokens become
     * "". The loading flag is the shared loadingState, not loadingLive.
     */
    fun fetchUpgradeAvailability() {
        talvoNiaRepository.getUpgradeAvailabilityFlow(
            sharedMyTripViewModel.tripTokenLive.value.orEmpty(),
            sharedObtenixViewModel.getAccessToken(),
            getFlightId()
        ).onResponse(
            dispatcher.io,
            KAPIResponse(
                loadingState,
                { resp ->
                    viewModelScope.launch {
                        // emit suspends, so it is launched in viewModelScope from the callback.
                        upgradeAvailabilityFlow.emit(resp)
                    }
                },
                { apiError -> handleApiError(apiError) }
            )
        ).launchIn(viewModelScope)
    }

    fun getFlightId(): String = currentFlight().id.orEmpty()

    fun getFlightItems(): List<FlightSegmentViewModel> = flightItems.toList()

    fun getMealService(): AncillaryServiceViewModel? = serviceViewModels[ServiceType.MEAL]

    /**
     * Does nothing until a trip token exists; the token is used as the order id.
     */
    fun loadItinerary() {
        sharedMyTripViewModel.tripTokenLive.value?.let {
            fetchItinerary(it)
        }
    }

    fun fetchPaymentDetails() {
        sharedMyTripViewModel.tripTokenLive.value?.let {
            myTripRepository.getPaymentDetails(it)
                .onResponse(
                    dispatcher.io,
                    KAPIResponse(
                        loadingState,
                        { payment ->
                            val data = payment.data ?: return@KAPIResponse
                            // A response missing data or meta emits nothing and reports no error.
                            val meta = payment.meta ?: return@KAPIResponse

                            viewModelScope.launch {
                                paymentDetailsFlow.emit(data to meta)
                            }
                        },
                        { apiError ->
                            handleApiError(apiError)
                        }
                    )
                ).launchIn(viewModelScope)
        }
    }

    fun getReaderService(): AncillaryServiceViewModel? {
        return serviceViewModels[ServiceType.READER]
    }

    /**
     * A 403 with jxErrorCode 17002 goes to readerErrorEvents for the screen to handle. Other
     * errors go through handleApiError (403 to forbiddenErrors, everything else to the error
     * stream).
     */
    fun fetchReaderToken() {
        // A missing trip token is sent as "", and a success without data emits nothing.
        myTripRepository.getReaderToken(sharedMyTripViewModel.tripTokenLive.value.orEmpty())
            .onResponse(
                dispatcher.io,
                KAPIResponse(
                    loadingState,
                    { response ->
                        response.data?.let {
                            viewModelScope.launch {
                                readerAuthFlow.emit(it)
                            }
                        }
                    },
                    {
                        if (it.httpStatusCode == HttpStatus.FORBIDDEN.code) {
                            if (it.jxErrorCode == "17002") {
                                viewModelScope.launch {
                                    readerErrorFlow.emit(it)
                                }
                            } else {
                                handleApiError(it)
                            }
                        } else {
                            handleApiError(it)
                        }
                    }
                )
            ).launchIn(viewModelScope)
    }

    /**
     * Forwards any clicked view's id to paymentButtonClicks, so the screen tells buttons apart by
     * id.
     */
    fun onClick(v: View) {
        paymentButtonClicks.postValue(v.id)
    }

    fun getSeatService(): AncillaryServiceViewModel? = serviceViewModels[ServiceType.SEAT]

    /**
     * The label comes from the shared view model for the current flight's id, or for "" when it
     * has none.
     */
    fun getFlightDescription(): String = sharedMyTripViewModel.getRouteLabel(getFlightId())

    /**
     * Returns an empty array before the order loads; otherwise the repository's unpaid entries as
     * an array.
     */
    fun getUnpaidDetails(): Array<ServicesDetailData> {
        val myTripJxInfo = sharedMyTripViewModel.orderRespLive.value ?: return arrayOf()
        val paymentInfo = myTripRepository.getUnpaidDetail(myTripJxInfo)

        return paymentInfo.toTypedArray()
    }

    fun getSpecialService(): AncillaryServiceViewModel? = serviceViewModels[ServiceType.SPECIAL]
}
