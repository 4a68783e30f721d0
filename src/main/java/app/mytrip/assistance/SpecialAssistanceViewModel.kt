/*
 * Drives the special-assistance screen for one flight of a booked trip by combining the shared
 * trip order, the per-flight ancillary status and an assistance service list fetched at
 * construction. The traveler currently shown decides which of the four rows (blind, deaf,
 * wheelchair, seat) are offered, which are already booked and which are pending. Pending choices
 * live only in selectedAssistances as traveler-id/code pairs. Switching travelers re-renders the
 * rows from the order and then re-applies that traveler's pending pairs. submitAssistance sends
 * every pending pair in one request and clears them on success, and getServiceDetails turns the
 * same pairs into summary rows.
 */
package app.mytrip.assistance

import app.binding.Assistance
import app.binding.WheelchairCategory
import app.core.SingleEventLiveData
import app.core2.SchedulerProvider
import app.mytrip.servicepayment.ServicesBottomPaymentState
import app.mytrip.servicepayment.ServicesCommonTopState
import app.theme.ContextFactory
import app.util.subscribeOnSchedulers
import apierror.ApiErrorViewModel
import apierror.MyTripViewModel
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.PassengerType
import com.prinodex.mazu.core.model.ServiceDetailDisplayType
import com.prinodex.mazu.core.model.ServiceType
import com.prinodex.mazu.core.model.local.mytrip.PassengerItemData
import com.prinodex.mazu.core.model.local.servicedetail.ServicesDetailData
import com.prinodex.mazu.core.model.local.servicedetail.ServicesDetailSubData
import com.prinodex.mazu.core.model.remote.mytrip.AncillaryStatusResp
import com.prinodex.mazu.core.model.remote.mytrip.ItineraryOrderResp
import com.prinodex.mazu.core.model.remote.mytrip.assistance.PostSpecialAssistanceRequest
import com.prinodex.mazu.core.model.remote.mytrip.assistance.SpecialAssistanceResp
import com.prinodex.mazu.core.network.api.retrofit.APIResponse
import com.prinodex.mazu.data.repository.MyTripRepository
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * flightId selects both the ancillary-status entry and the assistance entry this screen uses, and
 * every submitted service is scoped to it alone.
 */
class SpecialAssistanceViewModel(
    private val repository: MyTripRepository,
    private val scheduler: SchedulerProvider,
    private val resourceProvider: ContextFactory,
    private val flightId: String,
    private val sharedMyTripViewModel: MyTripViewModel,
) : ApiErrorViewModel() {

    // Header / summary
    val routeText: MutableStateFlow<String> by lazy { MutableStateFlow("") }
    val passengers: MutableStateFlow<List<PassengerItemData>> by lazy { MutableStateFlow(emptyList()) }

    /**
     * Stays uninitialized until the load succeeds with an entry for flightId, which is why
     * applyTravelerAssistance checks isInitialized before reading it.
     */
    lateinit var services: List<SpecialAssistanceResp.Service>
    /**
     * Set to the first traveler in init only when the order is already loaded; every later refresh
     * reads it.
     */
    lateinit var currentTraveler: ItineraryOrderResp.Traveler
    /**
     * Pending, unsubmitted choices for all travelers as (traveler id, code) pairs, with a null
     * traveler id stored as an empty string; wheelchair pairs hold whatever code was passed to
     * onWheelchairCodeEntered.
     */
    private val selectedAssistances = mutableListOf<Pair<String, String>>()

    // ── Header state ──
    private val specialServiceItem = ServicesCommonTopState(ServiceType.SPECIAL)

    // ── Assistance item states ──
    private val hasSelections = MutableStateFlow(false)
    /**
     * The view model only sets the reviewed, selected, confirmed and unconfirmed flags of these
     * row states and asks them to refresh their text.
     */
    private val blindItem = SpecialAssistanceItemState(Assistance.BLND)
    private val deafItem = SpecialAssistanceItemState(Assistance.DEAF)
    private val wheelchairItem = SpecialAssistanceItemState(Assistance.WHEELCHAIR)
    private val seatItem = SpecialAssistanceItemState(Assistance.SEAT)
    /**
     * `paymentButtonEnabled` shares the `hasSelections` flow, so the summary follows every
     * `updateHasSelections` call.
     */
    private val summaryItem = ServicesBottomPaymentState(
        totalPriceLabel = MutableStateFlow(R.string.lb_each_service_total_price),
        currency = MutableStateFlow(""),
        isComplimentary = MutableStateFlow(true),
        price = MutableStateFlow(""),
        complimentaryText = MutableStateFlow(R.string.lb_free),
        paymentButtonEnabled = hasSelections,
    )

    // ── Aggregated UI state ──
    val uiState = ServicesSpecialAssistanceUiState(
        routeText = routeText,
        isLoading = loadingState,
        passengerInfos = passengers,
        specialServiceItem = specialServiceItem,
        blindItem = blindItem,
        deafItem = deafItem,
        wheelchairItem = wheelchairItem,
        seatItem = seatItem,
        summaryItem = summaryItem,
    )

    val assistanceSaved: SingleEventLiveData<Unit> by lazy { SingleEventLiveData() }
    val errorMessage: SingleEventLiveData<String> by lazy { SingleEventLiveData() }

    /**
     * The order-based refresh runs first, when the order exists, but services is not set yet, so
     * only the infant or unavailable message can appear before the fetch started below completes.
     */
    init {
        sharedMyTripViewModel.orderRespLive.value?.let {
            passengers.value = it.travelers.map { traveler -> PassengerItemData(traveler) }
            currentTraveler = it.travelers[0]
            refreshTravelerState()
        }
        loadSpecialAssistance()
    }

    /**
     * Forwards the event through uiEvents as a one-shot value.
     */
    fun onUiEvent(event: SpecialAssistanceEvent) {
        uiEvents.setValue(event)
    }

    val uiEvents: SingleEventLiveData<SpecialAssistanceEvent> by lazy {
        SingleEventLiveData()
    }

    /**
     * Null when the status is not loaded or has no entry for this flight; the first matching entry
     * wins.
     */
    private fun findFlightAncillaryStatus(): AncillaryStatusResp.AncillaryStatus? {
        return sharedMyTripViewModel.statusRespLive.value?.ancillaryStatus
            ?.firstOrNull { it.flightId == flightId }
    }

    private fun setRouteFrom(assistance: SpecialAssistanceResp.SpecialAssistance) {
        routeText.value = assistance.route.orEmpty()
    }

    /**
     * Infants are rejected before availability is checked. Availability needs the traveler's
     * assistance canChoose flag in this flight's status to be true, and any missing link in that
     * chain (no status, no traveler entry, a null flag) counts as unavailable.
     */
    private fun refreshTravelerState() {
        val passengerType = PassengerType.values().firstOrNull { it.value == currentTraveler.type }
        if (passengerType == PassengerType.INF) {
            showUnavailable(R.string.lb_assistance_infant)
            return
        }

        val flightStatus = findFlightAncillaryStatus()
        val isAvailable = flightStatus
            ?.travelers
            ?.firstOrNull { traveler -> traveler.travelerId == currentTraveler.id }
            ?.services
            ?.assistance
            ?.canChoose == true

        // The free-info banner doubles as the unavailability message, so only this path hides it.
        if (isAvailable) {
            specialServiceItem.freeInfoVisible.value = false
            applyTravelerAssistance()
        } else {
            showUnavailable(R.string.lb_assistance_entry_not_available_due_to_seat)
        }
    }

    /**
     * Only the reviewed flag of each of the four rows is changed here, alongside the banner text
     * and visibility.
     */
    private fun showUnavailable(textRes: Int) {
        specialServiceItem.freeDepictionText.value = textRes
        specialServiceItem.freeInfoVisible.value = true
        blindItem.setReviewed(false)
        deafItem.setReviewed(false)
        wheelchairItem.setReviewed(false)
        seatItem.setReviewed(false)
    }

    private fun applyTravelerAssistance() {
        if (!this::services.isInitialized) return

        // A row is marked reviewed when the flight's service list offers that assistance id and
        // includes this traveler among its traveler ids.
        val json = services.filter { it.travelerIds.orEmpty().contains(currentTraveler.id) }
        blindItem.setReviewed(json.any { item -> item.serviceId == Assistance.BLND.value })
        deafItem.setReviewed(json.any { item -> item.serviceId == Assistance.DEAF.value })
        wheelchairItem.setReviewed(json.any { item -> item.serviceId == Assistance.WHEELCHAIR.value })
        seatItem.setReviewed(json.any { item -> item.serviceId == Assistance.SEAT.value })

        val filghtId = flightId
        var wheelchairCode = ""
        // Existing assistance loaded from order detail.
        sharedMyTripViewModel.orderRespLive.value?.let {
            // For each type, the first record on the traveler whose flight ids contain this flight
            // marks the row confirmed and selected, and a record with a code also sets
            // unconfirmed; nothing here runs while the order is absent.
            val existingBlind = currentTraveler.specialAssistance?.firstOrNull {
                it.type == Assistance.BLND.value && it.flightIds?.contains(filghtId) == true
            }
            blindItem.setConfirmed(existingBlind != null)
            blindItem.setSelected(existingBlind != null)
            blindItem.setUnconfirmed(existingBlind?.code != null)

            val existingDeaf = currentTraveler.specialAssistance?.firstOrNull {
                it.type == Assistance.DEAF.value && it.flightIds?.contains(filghtId) == true
            }
            deafItem.setConfirmed(existingDeaf != null)
            deafItem.setSelected(existingDeaf != null)
            deafItem.setUnconfirmed(existingDeaf?.code != null)

            val existingWheelchair = currentTraveler.specialAssistance?.firstOrNull {
                it.type == Assistance.WHEELCHAIR.value && it.flightIds?.contains(filghtId) == true
            }
            wheelchairItem.setConfirmed(existingWheelchair != null)
            wheelchairItem.setSelected(existingWheelchair != null)
            wheelchairItem.setUnconfirmed(existingWheelchair?.code != null)
            // The booked wheelchair code, or an empty string, is passed to the wheelchair row's
            // text below.
            wheelchairCode = existingWheelchair?.code ?: ""

            val existingSeat = currentTraveler.specialAssistance?.firstOrNull {
                it.type == Assistance.SEAT.value && it.flightIds?.contains(filghtId) == true
            }
            seatItem.setConfirmed(existingSeat != null)
            seatItem.setSelected(existingSeat != null)
            seatItem.setUnconfirmed(existingSeat?.code != null)
        }

        // Text is refreshed from the booked-state flags, before the pending overlay is applied.
        blindItem.updateText()
        deafItem.updateText()
        seatItem.updateText()
        wheelchairItem.updateText(wheelchairCode)

        // Pending pairs are applied last so they override booked state, which makes a traveler's
        // unsent choices show as confirmed again after switching away and back. A wheelchair pair
        // matches either the plain value or any of the three category codes.
        val json2 = selectedAssistances.filter { item -> item.first == currentTraveler.id }
        for (item in json2) {
            when {
                item.second == Assistance.BLND.value -> blindItem.setConfirmed(true)
                item.second == Assistance.DEAF.value -> deafItem.setConfirmed(true)
                item.second == Assistance.WHEELCHAIR.value ||
                    item.second == WheelchairCategory.WCHS.value ||
                    item.second == WheelchairCategory.WCHC.value ||
                    item.second == WheelchairCategory.WCHR.value -> wheelchairItem.setConfirmed(true)
                item.second == Assistance.SEAT.value -> seatItem.setConfirmed(true)
            }
        }
    }

    /**
     * A missing trip token is sent as an empty string. On success only the entry for flightId is
     * used; if there is none, services, route and rows stay unchanged.
     */
    private fun loadSpecialAssistance() {
        val loadAssistanceDisposable = repository.getSpecialAssistance(sharedMyTripViewModel.tripTokenLive.value ?: "")
            .subscribeOnSchedulers(scheduler)
            .subscribeWith(
                APIResponse(
                    onSuccess = { resp ->
                        resp.data?.specialAssistance?.firstOrNull { it.flightId == flightId }?.let { thisAssistance ->
                            services = thisAssistance.services.orEmpty()
                            setRouteFrom(thisAssistance)
                            refreshTravelerState()
                        }
                    },
                    isShowLoadingStateFlow = loadingState,
                    onFailure = { err -> reportApiError(err) },
                )
            )
        loadAssistanceDisposable.track()
    }

    /**
     * Replaces the current traveler's wheelchair-category pair with the given code, so entering
     * one category and then another leaves only the second. Each addition is logged as an
     * analytics click.
     */
    private fun addSelection(type: String) {
        clearCurrentSelections()
        if (selectedAssistances.none { it.first == currentTraveler.id && WheelchairCategory.values().any { item -> item.value == it.second } }) {
            selectedAssistances.add(Pair(currentTraveler.id ?: "", type))
            app.tracking.AnalyticsTracker.instance.logClick("appAncillaryAssistance", type)
        }
    }

    /**
     * Keeps at most one pair per traveler and code: selecting an existing pair or deselecting a
     * missing one does nothing.
     */
    private fun toggleSelection(code: String, selected: Boolean) {
        val existing = selectedAssistances.firstOrNull { it.first == currentTraveler.id && it.second == code }
        if (selected) {
            if (existing == null) {
                selectedAssistances.add(Pair(currentTraveler.id ?: "", code))
                app.tracking.AnalyticsTracker.instance.logClick("appAncillaryAssistance", code)
            }
        } else if (existing != null) {
            selectedAssistances.remove(existing)
        }
    }

    /**
     * Removes only the current traveler's wheelchair-category pairs and keeps other codes and
     * other travelers' pairs.
     */
    private fun clearCurrentSelections() {
        selectedAssistances.removeAll {
            it.first == currentTraveler.id && WheelchairCategory.values().any { it2 -> it2.value == it.second }
        }
    }

    private fun updateHasSelections() {
        hasSelections.value = hasSelections()
    }

    /**
     * An empty code unconfirms the row and drops the traveler's wheelchair-category pair. Any
     * other code confirms the row and becomes that traveler's wheelchair selection.
     */
    fun onWheelchairCodeEntered(code: String) {
        wheelchairItem.setConfirmed(code.isNotEmpty())
        if (wheelchairItem.confirmedFlow.value) {
            addSelection(code)
        } else {
            clearCurrentSelections()
        }
        updateHasSelections()
    }

    /**
     * The wheelchair row is not toggled here. Instead it emits the current traveler's wheelchair
     * code, or an empty string, on errorMessage.
     */
    fun onItemToggled(item: SpecialAssistanceItemState) {
        when (item.assistanceType) {
            Assistance.WHEELCHAIR -> {
                val message = selectedAssistances.firstOrNull { selectionItem ->
                    selectionItem.first == currentTraveler.id &&
                        WheelchairCategory.values().any { it.value == selectionItem.second }
                }
                errorMessage.setValue(message?.second ?: "")
            }
            Assistance.BLND, Assistance.DEAF, Assistance.SEAT -> {
                // The toggle must come first, because the selection is synced to the row's new
                // confirmed value read on the next line.
                item.toggleConfirmed()
                toggleSelection(item.assistanceType.value, item.confirmedFlow.value)
                updateHasSelections()
            }
            else -> {}
        }
    }

    /**
     * position indexes the order's traveler list, and nothing happens while the order is not
     * loaded.
     */
    fun selectTraveler(position: Int) {
        sharedMyTripViewModel.orderRespLive.value?.let {
            onTravelerSelected(it.travelers[position])
        }
    }

    fun onTravelerSelected(traveler: ItineraryOrderResp.Traveler) {
        // The refresh runs even when the same traveler is picked again, so that traveler's rows
        // are re-rendered.
        if (currentTraveler.id != traveler.id) {
            currentTraveler = traveler
        }
        refreshTravelerState()
    }

    /**
     * Builds one service per pending pair, each naming this single flight and a single traveler;
     * for example, two travelers with one seat choice each give two services. Nothing is sent when
     * there are no pairs or no trip token.
     */
    fun submitAssistance() {
        val requests = mutableListOf<PostSpecialAssistanceRequest.Service>()
        selectedAssistances.forEach {
            requests.add(
                PostSpecialAssistanceRequest.Service(
                    listOf(flightId),
                    it.second,
                    listOf(it.first)
                )
            )
        }
        if (requests.isEmpty()) return

        // On success every pending pair, for all travelers, is cleared and assistanceSaved fires
        // once. On failure the pairs remain, so a later submit sends them again.
        sharedMyTripViewModel.tripTokenLive.value?.let { token ->
            val submitAssistanceDisposable = repository
                .postSpecialAssistance(token, PostSpecialAssistanceRequest(requests))
                .subscribeOnSchedulers(scheduler)
                .subscribeWith(
                    APIResponse(
                        onSuccess = {
                            selectedAssistances.clear()
                            updateHasSelections()
                            assistanceSaved.setValue(Unit)
                        },
                        isShowLoadingStateFlow = loadingState,
                        onFailure = { err -> reportApiError(err) },
                    )
                )
            submitAssistanceDisposable.track()
        }
    }

    /**
     * Groups pending pairs by traveler in the order's traveler order and skips travelers without
     * pairs; returns an empty array when the order is not loaded.
     */
    fun getServiceDetails(): Array<ServicesDetailData> {
        val orderInfo =
            sharedMyTripViewModel.orderRespLive.value ?: return emptyArray()
        val allDetail = mutableListOf<ServicesDetailData>()
        val travelers = orderInfo.travelers
        travelers.forEach { item ->
            val passengerJson = selectedAssistances.filter { it.first == item.id }
            if (passengerJson.isNotEmpty()) {
                val s = ArrayList<List<ServicesDetailSubData>>()
                passengerJson.forEach {
                    val code = it.second
                    val mList = mutableListOf<ServicesDetailSubData>()
                    // A code naming an Assistance value yields one subtitle row with that
                    // assistance's name.
                    val assistance = Assistance.values().firstOrNull { assistance -> assistance.value == code } ?: Assistance.DEFAULT
                    if (assistance != Assistance.DEFAULT) {
                        mList.add(
                            ServicesDetailSubData(
                                flightId,
                                ServiceType.SPECIAL,
                                resourceProvider.getString(assistance.assistanceName),
                                ServiceDetailDisplayType.SUBTITLE,
                            )
                        )
                    }
                    // A wheelchair category code yields a generic wheelchair subtitle followed by
                    // the category name as content, and a code matching neither enum adds no rows;
                    // for example, a seat pair plus a category pair for one traveler give three
                    // rows.
                    val wheelchairCategory = WheelchairCategory.values().firstOrNull { category -> category.value == code } ?: WheelchairCategory.DEFAULT
                    if (wheelchairCategory != WheelchairCategory.DEFAULT) {
                        mList.add(
                            ServicesDetailSubData(
                                flightId,
                                ServiceType.SPECIAL,
                                resourceProvider.getString(Assistance.WHEELCHAIR.assistanceName),
                                ServiceDetailDisplayType.SUBTITLE,
                            )
                        )
                        mList.add(
                            ServicesDetailSubData(
                                flightId,
                                ServiceType.SPECIAL,
                                resourceProvider.getString(wheelchairCategory.assistanceName),
                                ServiceDetailDisplayType.CONTENT,
                            )
                        )
                    }
                    s.add(mList)
                }
                // Each traveler's rows are flattened into one list under an empty title string.
                allDetail.add(
                    ServicesDetailData(
                        item.id ?: "",
                        "",
                        ArrayList(s.flatten()),
                    )
                )
            }
        }
        return allDetail.toTypedArray()
    }

    /**
     * Counts pending pairs of all travelers, not only the current one.
     */
    fun hasSelections(): Boolean = selectedAssistances.isNotEmpty()

    /**
     * For example, traveler A with only a seat pair and traveler B with blind plus seat give true
     * because of A, while B alone gives false.
     */
    fun hasSingleSeatGroup(): Boolean {
        // True when some traveler has exactly one selection and it is the seat assistance
        return selectedAssistances.groupBy { it.first }.any { it.value.size == 1 && it.value.any { group -> group.second == Assistance.SEAT.value } }
    }
}
