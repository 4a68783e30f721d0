/*
 * Drives a seat-selection screen for one flight, keeping the non-infant travelers, the seat map
 * items and two SelectedSeat lists indexed by traveler. currentSelectedSeats holds the seats found
 * on the trip when the map loaded, and selectedSeats holds the user's edits; both live in the
 * SavedStateHandle with the map metadata, cabin and current traveler index. loadSeatMap fetches
 * the map, rebuilds the seat items and reloads both lists. Clicks go through onSeatClicked and
 * selectSeat, which change the items and selectedSeats and then set selectedSeatItem, from which
 * most display LiveData are mapped. Saving compares the two lists per traveler and sends patch,
 * delete and post requests; a failed step reloads the map and reports the error.
 */
package seatmap

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.CabinType
import com.prinodex.mazu.core.model.ChannelCode
import com.prinodex.mazu.core.model.JXAircraft
import com.prinodex.mazu.core.model.Meta
import com.prinodex.mazu.core.model.PassengerType
import com.prinodex.mazu.core.model.SeatStatusType
import com.prinodex.mazu.core.model.ServiceType
import com.prinodex.mazu.core.model.TicketStatus
import com.prinodex.mazu.core.model.local.api.APIErrorModel
import com.prinodex.mazu.core.model.local.api.BaseResp
import com.prinodex.mazu.core.model.local.mytrip.seatmap.DeleteSeatData
import com.prinodex.mazu.core.model.local.mytrip.seatmap.SeatAction
import com.prinodex.mazu.core.model.local.mytrip.seatmap.SeatCode
import com.prinodex.mazu.core.model.local.mytrip.seatmap.SeatMapFragData
import com.prinodex.mazu.core.model.local.mytrip.seatmap.SeatMapItemSeatData
import com.prinodex.mazu.core.model.local.mytrip.seatmap.SeatMapResult
import com.prinodex.mazu.core.model.local.mytrip.seatmap.SeatTraveler
import com.prinodex.mazu.core.model.local.mytrip.seatmap.SeatType
import com.prinodex.mazu.core.model.local.mytrip.seatmap.SelectedSeat
import com.prinodex.mazu.core.model.local.mytrip.service.ServicesStatus
import com.prinodex.mazu.core.model.local.servicedetail.ServicesDetailData
import com.prinodex.mazu.core.model.local.servicedetail.ServicesDetailSubData
import com.prinodex.mazu.core.model.local.ui.base.BaseItemData
import com.prinodex.mazu.core.model.remote.mytrip.AncillaryStatusResp
import com.prinodex.mazu.core.model.remote.mytrip.ItineraryOrderResp
import com.prinodex.mazu.core.model.remote.mytrip.seatmap.PatchSeatsReqBody
import com.prinodex.mazu.core.model.remote.mytrip.seatmap.SeatMapMetaResp
import com.prinodex.mazu.core.model.remote.mytrip.seatmap.UpdateSeatsReqResp
import com.prinodex.mazu.core.network.api.retrofit.APIResponse
import com.prinodex.mazu.data.repository.MyTripRepository
import com.prinodex.mazu.ui.common.MazuButtonViewModel
import apierror.MyTripViewModel
import apierror.ApiErrorViewModel
import app.binding2.SavedStateHolder
import app.binding2.findSeatType
import app.core.AppSettings
import app.core.SingleEventLiveData
import app.core2.SchedulerProvider
import app.core2.AmountFormatter
import app.core2.safeLet
import app.tracking.AnalyticsTracker
import app.theme.ContextFactory
import logging.Logger2
import app.util.orFalse
import app.util.orZero
import app.util.subscribeOnSchedulers
import kotlinx.coroutines.flow.StateFlow
import io.reactivex.rxjava3.core.Observable
import retrofit2.Response
import java.util.ArrayList
import java.util.concurrent.TimeUnit

/**
 * The view model reads the itinerary, ancillary status and trip token from the shared
 * MyTripViewModel, and sends all network work through myTripRepository. Its disposables go to
 * addDisposable from the ApiErrorViewModel base.
 */
class SeatMapViewModel(
        savedStateHandle: SavedStateHandle,
        private val fragData: SeatMapFragData,
        private val sharedMyTripViewModel: MyTripViewModel,
        private val myTripRepository: MyTripRepository,
        private val scheduler: SchedulerProvider,
        private val contextFactory: ContextFactory,
        private val trackingManager: AnalyticsTracker
) : ApiErrorViewModel() {

    /**
     * Each holder keeps its value in the SavedStateHandle under its own key. The list holders are
     * read through the getters further down, and callers clear and refill those lists in place
     * rather than assigning new ones.
     */
    private val cabinCodeState = SavedStateHolder<CabinType?>(savedStateHandle, "keyCabinCode", null)
    private val seatsState = SavedStateHolder(savedStateHandle, "keySeats", ArrayList<BaseItemData>())
    private val travelersState = SavedStateHolder(savedStateHandle, "keyTravelers", ArrayList<ItineraryOrderResp.Traveler>())
    private val seatsMetaState = SavedStateHolder<SeatMapMetaResp?>(savedStateHandle, "keySeatsMeta", null)
    /**
     * This is the baseline for saving: getSeatAction compares each entry with the entry at the
     * same index in selectedSeats.
     */
    private val currentSelectedSeatsState = SavedStateHolder(savedStateHandle, "keyCurrentSelectedSeat", ArrayList<SelectedSeat>())
    /**
     * This holds the edited seats, one entry per index of travelers. Most mappings below read it
     * at currentPassengerIndex, so it must have an entry at that index before they run.
     */
    private val selectedSeatsState = SavedStateHolder(savedStateHandle, "keySelectedSeats", ArrayList<SelectedSeat>())
    /**
     * The index points into travelers, selectedSeats and currentSelectedSeats alike, and it starts
     * at 0.
     */
    private val currentPassengerIndexState = SavedStateHolder(savedStateHandle, "keyCurrentPassengerIndex", 0)

    // Starts without a value: the LiveData mapped from it read selectedSeats, which init fills
    // further down, so they may compute only once a seat item is set.
    private val selectedSeatItem = MutableLiveData<SeatMapItemSeatData?>()

    /**
     * The mapped value is ignored, and the result depends only on whether the current traveler's
     * seat status is UNCONFIRMED.
     */
    val seatNoVisibility: LiveData<Int> = selectedSeatItem.map { getSeatNoVisibility() }

    /**
     * formatSeatText also writes seatNo and travelerId into the current traveler's selectedSeats
     * entry. A LiveData map computes only while it has an active observer, so these writes happen
     * only while the text is observed.
     */
    val seatNoText: LiveData<String> = selectedSeatItem.map { formatSeatText(it) }

    /**
     * The currency is posted from the seat map result in loadSeatMap. It formats the total in
     * formatPriceText and tags each entry built by getServicesDetails.
     */
    val currency = MutableLiveData<String>()
    /** The currency beside the total: GONE while the total is free. */
    val priceLiveData = MutableLiveData(View.GONE)

    /**
     * This mapping stores the selected seat's price for the current traveler, or null when nothing
     * is selected. It also sets priceLiveData and priceLayoutVisibility as a side effect.
     */
    val priceText: LiveData<String> = selectedSeatItem.map { formatPriceText(it) }

    /**
     * A tap always logs the click. Saving runs only when hasUnselectedSeats returns false;
     * otherwise that check has already posted how many choosable travelers still have no seat.
     */
    val confirmButton = MazuButtonViewModel(R.string.btn_confirm, onClick = {
        trackingManager.logClick("appAncillarySeatSave")
        if (!hasUnselectedSeats()) {
            saveSeats()
        }
    })

    /**
     * The visibility depends on the selected seat's price for the current traveler. A null price
     * hides the price only on group channel orders.
     */
    val seatPriceVisibility: LiveData<Int> = selectedSeatItem.map { getSeatPriceVisibility(it?.currentAvailableTraveler?.price?.amount) }

    /**
     * formatPriceText writes this value: GONE when the total is free on a group channel order, and
     * VISIBLE otherwise.
     */
    val priceLayoutVisibility = MutableLiveData(View.GONE)

    // Shown for group bookings when the selected seat comes without a price
    val bannerVisibility: LiveData<Int> = selectedSeatItem.map { seatData ->
        val isPriceMissing = seatData != null && seatData.currentAvailableTraveler?.price?.amount == null
        // The banner shows only for a group channel order with a selected seat whose price amount
        // is null. With no seat selected it is GONE.
        if (!isGroupChannel() || !isPriceMissing) View.GONE else View.VISIBLE
    }

    /** The selected seat's own price: paid, free or its amount. */
    val seatDescription: LiveData<String> = selectedSeatItem.map { seatData ->
        var text = ""
        // With no seat selected the description stays an empty string.
        if (seatData != null) {
            val isPaid = selectedSeats[currentPassengerIndex].isPaid
            val price = seatData.currentAvailableTraveler?.price
            // A missing amount counts as 0.0, so a seat without a price reads as free unless the
            // current traveler's seat is already paid.
            val amount = price?.amount ?: 0.0
            val currencyCode = price?.currencyCode
            if (currencyCode != null) {
                text = currencyCode
            }
            // The paid label takes precedence over the amount. The currency code collected into
            // text above reaches the output only as the currency passed to formatAmount.
            text = if (isPaid) {
                contextFactory.getString(R.string.lb_paid)
            } else if (amount == 0.0) {
                contextFactory.getString(R.string.lb_free)
            } else {
                AmountFormatter.formatAmount(amount, text, seatsMeta?.currencies ?: emptyList())
            }
        }
        text
    }

    val checkInMessage: LiveData<Int> = selectedSeatItem.map {
        val seatService = getSeatService()
        selectedSeats[currentPassengerIndex].isPaid
        // A checked-in traveler gets the check-in message even when the SSR or closed-service
        // condition also holds. R.string.empty is used when neither applies.
        when {
            isCheckedIn() -> R.string.lb_seatmap_already_check_in
            hasInvalidSsr() || seatService?.canChoose == false -> R.string.lb_seatmap_not_eligible_online_seat_selection
            else -> R.string.empty
        }
    }

    /**
     * updateAlert sets this to true when the current traveler's seat is unconfirmed or the seat
     * service cannot be chosen, and to false otherwise.
     */
    val unconfirmedBannerEvent by lazy { MutableLiveData<Boolean>() }

    /** True while the seat map loads or a save runs; the layout shows its loading view and hides the map then. */
    val pendingChanges = MutableLiveData(false)
    val seatLinkClickEvent by lazy { SingleEventLiveData<Unit>() }
    val warningMessageEvent by lazy { MutableLiveData<Int>() }
    val checkedInWarningEvent by lazy { SingleEventLiveData<Unit>() }
    val refreshEvent by lazy { SingleEventLiveData<Unit>() }
    val seatChangedEvent by lazy { SingleEventLiveData<Unit>() }
    /**
     * The Triple carries true, the clicked position and the seat. onSeatClicked posts it only when
     * the repository allows the current traveler a near-exit seat for this departure.
     */
    val nearExitEvent by lazy { SingleEventLiveData<Triple<Boolean, Int, SeatMapItemSeatData>>() }
    /**
     * Holds the position and seat of a SeatCode.W seat; selectSeat is not called for it in
     * onSeatClicked.
     */
    val seatPickEvent by lazy { SingleEventLiveData<Pair<Int, SeatMapItemSeatData>>() }
    /**
     * Carries the number of choosable travelers without a seat; it is posted only when that number
     * is not zero.
     */
    val unselectedCountEvent by lazy { SingleEventLiveData<Int>() }
    val saveEvent by lazy { SingleEventLiveData<Unit>() }
    /**
     * Carries the adapter position of an item whose selection or availability changed. It is set
     * with setValue, so the callers must run on the main thread.
     */
    val seatsUpdatedEvent by lazy { SingleEventLiveData<Int>() }

    /**
     * The information section starts expanded, and toggleDotInformation flips it.
     */
    private val dotInformationExpanded = SavedStateHolder(savedStateHandle, "keyIsDotInformationExpanded", true)
    val dotInformationExpandedState: StateFlow<Boolean> = dotInformationExpanded.flow()

    val descriptionVisibility: LiveData<Int> = selectedSeatItem.map { getSeatDescriptionVisibility() }

    /**
     * initSeats must run before updateAlert, because updateAlert reads selectedSeats at
     * currentPassengerIndex.
     */
    init {
        initSeats()
        updateAlert()
    }

    /**
     * These are the order's travelers without infants, as filled by initSeats.
     */
    val travelers: ArrayList<ItineraryOrderResp.Traveler>
        get() = travelersState.value
    val seats: ArrayList<BaseItemData> get() = seatsState.value
    private val selectedSeats: ArrayList<SelectedSeat> get() = selectedSeatsState.value
    private val currentSelectedSeats: ArrayList<SelectedSeat>
        get() = currentSelectedSeatsState.value

    val currentPassengerIndex: Int
        get() = currentPassengerIndexState.value

    val currencies: List<Meta.Currency>
        get() = seatsMeta?.currencies ?: emptyList()

    /**
     * The label comes from the shared view model for this fragment's flight id.
     */
    val routeLabel: String
        get() = sharedMyTripViewModel.getRouteLabel(fragData.flightId)
    private val seatsMeta: SeatMapMetaResp?
        get() = seatsMetaState.value

    val cabinType: CabinType?
        get() = getSavedCabinType()

    val aircraft: JXAircraft
        get() = JXAircraft.getJXAircraft(fragData.aircraft)

    /**
     * Taps on non-seat items, on unavailable seats and on seats held by another traveler are
     * ignored. Tapping the seat the current traveler already holds clears it, unless that seat is
     * paid.
     */
    fun onSeatClicked(position: Int) {
        if (seats[position] is SeatMapItemSeatData) {
            val seatData = seats[position] as SeatMapItemSeatData
            if (seatData.isAvailable && !seatData.isOtherTravelerSeat) {
                if (selectedSeats[currentPassengerIndex].position == position) { // clicking on same seat number
                    if (selectedSeats[currentPassengerIndex].isPaid) {
                        return
                    }
                    // A position of -1 marks "no seat" here, in selectSeat and in
                    // revertSeatAvailability.
                    selectedSeats[currentPassengerIndex].position = -1 // remove from item
                    selectedSeats[currentPassengerIndex].seatNo = null
                    seatData.isSelected = false
                    seatData.seatTraveler = null
                    seatsUpdatedEvent.value = position
                    // Setting null makes formatSeatText clear seatNo and travelerId, and makes
                    // formatPriceText set the price to null.
                    selectedSeatItem.value = null
                } else { // clicking on other seat to replace it
                    trackingManager.logClick("appAncillarySeat", seatData.content)
                    // Only the first code of seatCodeByCurrentTraveler decides the branch, and
                    // first() throws on an empty list, so every available seat needs at least one
                    // code.
                    val seatType = seatData.seatCodeByCurrentTraveler.first()
                    when (seatType) {
                        SeatCode.W.value -> {
                            seatPickEvent.postValue(position to seatData)
                        }
                        SeatCode.E.value -> {
                            // If the traveler may not take a near-exit seat for this departure,
                            // the tap does nothing.
                            if (myTripRepository.isTravelerCanChoseNearExitSeat(travelers[currentPassengerIndex], fragData.depDateTime)) {
                                nearExitEvent.postValue(Triple(true, position, seatData))
                            }
                        }
                        else -> {
                            selectSeat(position, seatData)
                        }
                    }
                }
            }
        }
    }

    /**
     * This method is public so that a seat reached through seatPickEvent or nearExitEvent can be
     * selected after that step. For example, a traveler holding position 14 who picks 20 has item
     * 14 cleared and notified, then the record moves to 20 with its seat number, traveler id and
     * price.
     */
    fun selectSeat(position: Int, seatMapData: SeatMapItemSeatData) {
        if (selectedSeats[currentPassengerIndex].position != -1) { // remove old selected position
            val oldSeat = seats[selectedSeats[currentPassengerIndex].position] as SeatMapItemSeatData
            oldSeat.isSelected = false
            oldSeat.seatTraveler = null
            seatsUpdatedEvent.value = selectedSeats[currentPassengerIndex].position
        }
        selectedSeats[currentPassengerIndex].position = position
        selectedSeats[currentPassengerIndex].seatNo = seatMapData.content
        selectedSeats[currentPassengerIndex].travelerId = travelers[currentPassengerIndex].id
        selectedSeats[currentPassengerIndex].price = seatMapData.currentAvailableTraveler?.price?.amount
        seatMapData.isSelected = true
        // A traveler without an id gets an empty-string id on the seat.
        seatMapData.seatTraveler = SeatTraveler(
                travelers[currentPassengerIndex].id ?: "",
                travelers[currentPassengerIndex].name?.lastName,
                travelers[currentPassengerIndex].name?.firstName
        )
        seatsUpdatedEvent.value = position
        selectedSeatItem.value = seatMapData
    }

    private fun setCurrentPassengerIndex(index: Int) {
        currentPassengerIndexState.value = index
    }

    /**
     * Order matters: the index must change before triggerCheckedInWarning recomputes each seat for
     * the new traveler and before updateAlert reads that traveler's entry.
     */
    fun selectPassenger(currentPassengerIndex: Int) {
        this.setCurrentPassengerIndex(currentPassengerIndex)
        triggerCheckedInWarning()
        updateAlert()
    }

    private fun getSeatTravelers(): List<ItineraryOrderResp.Traveler> {
        val itinerary = sharedMyTripViewModel.orderRespLive.value
        // The result is empty until the order is loaded. Infants are excluded, so an index here is
        // the same as an index into selectedSeats.
        return itinerary?.travelers?.filter { it.type != PassengerType.INF.name } ?: emptyList()
    }

    // Pairs every infant with the index of the adult it travels with
    fun getAdultInfantPairs(): List<Pair<Int, ItineraryOrderResp.Traveler>> {
        val adults = sharedMyTripViewModel.orderRespLive.value?.travelers?.filter { it.type == PassengerType.ADT.name } ?: emptyList()
        val infants = sharedMyTripViewModel.orderRespLive.value?.travelers?.filter { it.type == PassengerType.INF.name } ?: emptyList()
        val pairs = ArrayList<Pair<Int, ItineraryOrderResp.Traveler>>()
        for (infant in infants) {
            val adult = adults.find { it.id == infant.accompanyingTravelerId }
            // The index is a position in the adults list, not in travelers. An infant whose
            // accompanyingTravelerId matches no adult gets -1 and is left out. For example, with
            // adults [A, B] and an infant travelling with B, the pair is (1, infant).
            val adultIndex = adults.indexOf(adult)
            if (adultIndex != -1) {
                pairs.add(adultIndex to infant)
            }
        }
        return pairs
    }

    private fun getSavedCabinType(): CabinType? = cabinCodeState.value

    private fun getSeatAction(position: Int): SeatAction {
        // Example: a baseline of "12A" and no edit gives DELETE_SEAT, no baseline and "3C" gives
        // ADD_SEAT, and "12A" then "14B" gives CHANGE_SEAT. An unchanged number, or no seat on
        // either side, gives DO_NOTHING.
        val currentSeatNo = currentSelectedSeats[position].seatNo
        val seatNo = selectedSeats[position].seatNo
        return when { // Check seat action group
            currentSeatNo == null && seatNo != null -> SeatAction.ADD_SEAT
            currentSeatNo != null && seatNo == null -> SeatAction.DELETE_SEAT
            currentSeatNo != null && currentSeatNo != seatNo -> SeatAction.CHANGE_SEAT
            else -> SeatAction.DO_NOTHING
        }
    }

    // Loads the seats already held for this flight from the ancillary status
    private fun loadSelectedSeats() {
        // The value is null when the status is not loaded or has no entry for this flight, and
        // that null is passed on to the repository.
        val currentTravelerServices = sharedMyTripViewModel.statusRespLive.value?.ancillaryStatus?.find { it.flightId == fragData.flightId }?.travelers

        selectedSeats.clear()
        // The repository is called twice instead of copying one result. The call reads seats, so
        // it must run after the seat items are refilled.
        selectedSeats.addAll(myTripRepository.getCurrentSelectedSeats(travelers, currentTravelerServices, fragData.flightId, seats))
        currentSelectedSeats.clear()
        currentSelectedSeats.addAll(myTripRepository.getCurrentSelectedSeats(travelers, currentTravelerServices, fragData.flightId, seats))
    }

    // Used to initial seat information on initial page load
    private fun initSeats() {
        travelers.clear()
        travelers.addAll(getSeatTravelers())

        // Both lists receive the same element objects until loadSelectedSeats replaces them after
        // the map loads.
        val newSelectedSeats = myTripRepository.getDefaultSelectedSeats(travelers.size)
        selectedSeats.clear()
        selectedSeats.addAll(newSelectedSeats)
        currentSelectedSeats.clear()
        currentSelectedSeats.addAll(newSelectedSeats)
    }

    private fun updateAlert() {
        // An unconfirmed seat takes precedence. Otherwise the warning depends on the seat service:
        // the UNAVAILABLE cases are checked for SSR first and check-in second, and any other
        // status gives the closed message.
        if (selectedSeats[currentPassengerIndex].status == SeatStatusType.UNCONFIRMED) {
            unconfirmedBannerEvent.value = true
            warningMessageEvent.value = R.string.lb_unconfirmed_seat_message
        } else {
            val seatService = getSeatService()
            if (seatService?.canChoose == false) {
                unconfirmedBannerEvent.value = true
                val status = seatService?.status
                warningMessageEvent.value = when {
                    status == ServicesStatus.UNAVAILABLE.value && hasInvalidSsr() -> R.string.lb_invalid_seat_map_due_to_ssr_code
                    status == ServicesStatus.UNAVAILABLE.value && isCheckedIn() -> R.string.lb_invalid_seat_map_due_to_select_seat_from_checkin
                    status == ServicesStatus.ASSOCIATED.value -> R.string.lb_invalid_seat_map_due_to_associated_seat
                    status == ServicesStatus.INVALID_COUPON_STATUS.value -> R.string.lb_invalid_seat_map_due_to_invalid_coupon_status
                    else -> R.string.lb_invalid_seat_map_due_to_closed
                }
            } else {
                unconfirmedBannerEvent.value = false
            }
        }
    }

    private fun hasInvalidSsr(): Boolean {
        // With no travelers the check returns false instead of indexing an empty list.
        if (travelers.isEmpty()) return false
        return travelers[currentPassengerIndex].hasInvalidSsrForSeat?.find { it.flightId == fragData.flightId }?.status.orFalse()
    }

    private fun getSeatNoVisibility(): Int {
        val status = selectedSeats[currentPassengerIndex].status
        Logger2.debug("handleSeatNoWithDescriptionVisibility$status")
        return if (status == SeatStatusType.UNCONFIRMED)
            View.GONE
        else View.VISIBLE
    }

    private fun getSeatDescriptionVisibility(): Int {
        val status = selectedSeats[currentPassengerIndex].status
        Logger2.debug("handleSeatNoWithDescriptionVisibility$status")
        // An invalid SSR forces VISIBLE even when the seat is unconfirmed.
        if (hasInvalidSsr()) {
            return View.VISIBLE
        }
        return if (status == SeatStatusType.UNCONFIRMED) View.GONE else View.VISIBLE
    }

    private fun formatPriceText(seatData: SeatMapItemSeatData?): String {
        val price = seatData?.currentAvailableTraveler?.price?.amount.orZero()
        if (seatData == null) {
            selectedSeats[currentPassengerIndex].price = null
        } else {
            selectedSeats[currentPassengerIndex].price = price
        }
        // Paid seats add nothing, and a seat with no price adds zero.
        val totalSelectedPrice = selectedSeats.sumOf { if (it.isPaid) 0.0 else it.price.orZero() }
        return if (totalSelectedPrice == 0.0) {
            priceLiveData.value = View.GONE
            // A free total hides the whole price layout on group channel orders only.
            priceLayoutVisibility.value = if (isGroupChannel()) View.GONE else View.VISIBLE
            contextFactory.getString(R.string.lb_free)
        } else {
            priceLiveData.value = View.VISIBLE
            priceLayoutVisibility.value = View.VISIBLE
            // If no currency has been posted yet, an empty string is passed.
            AmountFormatter.formatAmount(totalSelectedPrice, currency.value ?: "", seatsMeta?.currencies ?: emptyList())
        }
    }

    private fun formatSeatText(seatData: SeatMapItemSeatData?): String {
        return if (seatData == null) {
            selectedSeats[currentPassengerIndex].seatNo = null
            selectedSeats[currentPassengerIndex].travelerId = null
            ""
        } else {
            selectedSeats[currentPassengerIndex].seatNo = seatData.content
            selectedSeats[currentPassengerIndex].travelerId = travelers[currentPassengerIndex].id
            val allSeatCode = seatData.seatCodeByCurrentTraveler
            // Example: codes containing both SeatCode.L and SeatCode.E give L. A list starting
            // with SeatCode.W uses its second code, or W itself when W is the only code. Any other
            // list uses its first code.
            val seatCode = when {
                allSeatCode.containsAll(listOf(SeatCode.L.value, SeatCode.E.value)) -> SeatCode.L.value
                allSeatCode.first() == SeatCode.W.value -> allSeatCode.getOrNull(1) ?: allSeatCode.first()
                else -> allSeatCode.first()
            }
            val seatDescription = seatsMeta?.seatTypes?.findSeatType(seatCode)?.name ?: ""
            "${seatData.content}${" $seatDescription"}"
        }
    }

    private fun revertSeatAvailability() {
        // For a traveler whose edited seat is paid, only that traveler's seat from the load is set
        // back to available; otherwise every seat held at load becomes available again. This step
        // runs after availability has been recomputed from currentAvailableTraveler.
        if (selectedSeats[currentPassengerIndex].isPaid) {
            val oldIndex = currentSelectedSeats[currentPassengerIndex].position
            val oldData = seats[oldIndex] as SeatMapItemSeatData
            oldData.isAvailable = true
            seatsUpdatedEvent.value = oldIndex
        } else {
            currentSelectedSeats.forEach { selectedSeat ->
                if (selectedSeat.position != -1) {
                    val oldData = seats[selectedSeat.position] as SeatMapItemSeatData
                    oldData.isAvailable = true
                    seatsUpdatedEvent.value = selectedSeat.position
                }
            }
        }

    }

    // Reports how many choosable seats are still unselected
    private fun hasUnselectedSeats(): Boolean {
        // A traveler counts as unselected when its seat number is null or empty and its canChose
        // flag is true.
        val unselectedCount = selectedSeats.filter {
            (it.seatNo ?: "").isEmpty() && it.canChose
        }.size
        if (unselectedCount != 0) {
            unselectedCountEvent.postValue(unselectedCount)
        }
        return unselectedCount != 0
    }

    /**
     * The four branches follow from whether there are seats to post and seats to delete. A mix
     * goes through submitSeatUpdates only when a deleted seat is paid, and no request at all still
     * posts seatChangedEvent.
     */
    fun saveSeats() {
        val (seatsToDelete, seats) = buildSeatActions()
        if (seats.isEmpty() && seatsToDelete.isEmpty()) {
            seatChangedEvent.postValue(Unit)
        } else if (seats.isNotEmpty() && seatsToDelete.isEmpty()) {
            postSeats(seats)
        } else if (seats.isEmpty() && seatsToDelete.isNotEmpty()) {
            deleteSeats(seatsToDelete.map { it.id })
        } else if (seats.isNotEmpty() && seatsToDelete.isNotEmpty()) {
            if (seatsToDelete.any { it.isPaid }) {
                submitSeatUpdates(seatsToDelete, seats)
            } else {
                deleteAndPostSeats(seatsToDelete.map { it.id }, seats)
            }
        }
    }

    // Seats of travelers who already hold a paid seat are patched, the rest is deleted and posted
    private fun submitSeatUpdates(seatsToDelete: List<DeleteSeatData>, seats: List<UpdateSeatsReqResp.Seat>) {
        val userId = sharedMyTripViewModel.tripTokenLive.value ?: ""
        val seatsPatch = mutableListOf<PatchSeatsReqBody.Seat>()
        val seatsPost = mutableListOf<UpdateSeatsReqResp.Seat>()
        seatsPost.addAll(seats)
        seats.forEach {
            val isSeatInvalid = getSeatService(it.travelerId)?.status == ServicesStatus.INVALID_COUPON_STATUS.value
            // The coupon status is checked for the traveler of the new seat. An invalid coupon
            // makes this search find nothing, so that traveler's seat is posted rather than
            // patched.
            val alreadyHasSeat = currentSelectedSeats.find { selectedSeat -> selectedSeat.travelerId == it.travelerId && selectedSeat.isPaid && !isSeatInvalid }
            if (alreadyHasSeat != null) {
                val oldId = alreadyHasSeat.id ?: ""
                seatsPatch.add(PatchSeatsReqBody.Seat(it.flightId, oldId, it.seatNumber, it.travelerId))
                seatsPost.remove(it)
            }
        }
        val deleteSeats = seatsToDelete.filter {
            !it.isPaid || getSeatService(it.travelerId)?.status == ServicesStatus.INVALID_COUPON_STATUS.value
        }

        // The steps run in order: patch, then delete, then post. A filter that returns false drops
        // the item, so the later steps and the success event do not run.
        val disposable = Observable.just(seatsPatch)
                .flatMap { myTripRepository.patchSeats(userId, it) }
                .observeOn(scheduler.io())
                .filter {
                    val success = it.isSuccess
                    if (!success) {
                        handleError(it.apiErrorModel)
                    }
                    success
                }
                .observeOn(scheduler.ui())
                .delay(AppSettings.seatMapDelaySeconds, TimeUnit.MILLISECONDS)
                .flatMap { myTripRepository.deleteSeats(userId, deleteSeats.map { seat -> seat.id }) }
                .filter(::isSeatDeleteDone)
                .observeOn(scheduler.ui())
                .flatMap {
                    if (seatsPost.isEmpty()) {
                        // If every new seat was patched, an empty success response lets the chain
                        // reach onSuccess without a post.
                        Observable.just<BaseResp<*, *>>(createEmptySuccessResp())
                    } else {
                        myTripRepository.postSeats(userId, seatsPost).map<BaseResp<*, *>> { resp -> resp }
                    }
                }
                .subscribeOnSchedulers(scheduler)
                .subscribeWith(APIResponse(isShowLoading = pendingChanges, onSuccess = {
                    seatChangedEvent.postValue(Unit)
                }, onFailure = {
                    handleError(it)
                }))
        addDisposable(disposable)
    }

    // A delete is done only on 204; any other answer shows its error, and the chain stops.
    private fun isSeatDeleteDone(response: Response<BaseResp<Any, Any>>): Boolean {
        val isDeleted = response.code() == 204
        if (!isDeleted) {
            // A non-204 response with no body shows no error, but the chain still stops.
            response.body()?.let { handleError(it.apiErrorModel) }
        }
        return isDeleted
    }

    /**
     * The delete must return 204 before the post runs; otherwise the new seats are not sent.
     */
    private fun deleteAndPostSeats(seatsToDelete: List<String>, seats: List<UpdateSeatsReqResp.Seat>) {
        val user = sharedMyTripViewModel.tripTokenLive.value ?: ""
        val disposable = myTripRepository.deleteSeats(user, seatsToDelete)
                .observeOn(scheduler.io())
                .filter(::isSeatDeleteDone)
                .observeOn(scheduler.ui())
                .flatMap { myTripRepository.postSeats(user, seats) }
                .subscribeOnSchedulers(scheduler)
                .subscribeWith(APIResponse(isShowLoading = pendingChanges, onSuccess = {
                    seatChangedEvent.postValue(Unit)
                }, onFailure = {
                    handleError(it)
                }))
        addDisposable(disposable)
    }

    private fun postSeats(seats: List<UpdateSeatsReqResp.Seat>) {
        val userId = sharedMyTripViewModel.tripTokenLive.value
        val disposable = myTripRepository.postSeats(userId ?: "", seats)
                .subscribeOnSchedulers(scheduler)
                .subscribeWith(APIResponse(isShowLoading = pendingChanges, onSuccess = {
                    seatChangedEvent.postValue(Unit)
                }, onFailure = {
                    handleError(it)
                }))
        addDisposable(disposable)
    }

    /**
     * This path receives the raw Response, so the 204 check happens in onSuccess instead of a
     * filter.
     */
    private fun deleteSeats(seatIds: List<String>) {
        val user = sharedMyTripViewModel.tripTokenLive.value
        val disposable = myTripRepository.deleteSeats(user ?: "", seatIds)
                .subscribeOnSchedulers(scheduler)
                .subscribeWith(APIResponse(isShowLoading = pendingChanges, onSuccess = { response ->
                    if (response.code() == 204) {
                        seatChangedEvent.postValue(Unit)
                    } else {
                        response.body()?.let { handleError(it.apiErrorModel) }
                    }
                }, onFailure = {
                    handleError(it)
                }))
        addDisposable(disposable)
    }

    @Suppress("ComplexMethod", "NestedBlockDepth")
    private fun buildSeatActions(): Pair<List<DeleteSeatData>, List<UpdateSeatsReqResp.Seat>> {
        val seatsToDelete = mutableListOf<DeleteSeatData>()
        val seats = mutableListOf<UpdateSeatsReqResp.Seat>()
        // Check seat action group
        travelers.indices.forEach { travelerIndex ->
            val action = getSeatAction(travelerIndex)
            when (action) {
                SeatAction.ADD_SEAT -> {
                    val seatNo = selectedSeats[travelerIndex].seatNo ?: ""
                    val travelerId = selectedSeats[travelerIndex].travelerId ?: ""
                    seats.add(UpdateSeatsReqResp.Seat(fragData.flightId, seatNo, travelerId))
                }
                SeatAction.DELETE_SEAT -> {
                    val id = currentSelectedSeats[travelerIndex].id ?: ""
                    val seatNo = currentSelectedSeats[travelerIndex].seatNo ?: ""
                    val travelerId = currentSelectedSeats[travelerIndex].travelerId ?: ""
                    // DELETE_SEAT entries always carry isPaid false, so only a CHANGE_SEAT of a
                    // paid seat can send saveSeats to submitSeatUpdates.
                    seatsToDelete.add(DeleteSeatData(id, seatNo, false, travelerId))
                }
                SeatAction.CHANGE_SEAT -> {
                    val id = currentSelectedSeats[travelerIndex].id ?: ""
                    val seatNo = currentSelectedSeats[travelerIndex].seatNo ?: ""
                    val isPaid = currentSelectedSeats[travelerIndex].isPaid
                    val travelerId = currentSelectedSeats[travelerIndex].travelerId ?: ""
                    seatsToDelete.add(DeleteSeatData(id, seatNo, isPaid, travelerId))
                    val newSeatNo = selectedSeats[travelerIndex].seatNo ?: ""
                    val newTravelerId = selectedSeats[travelerIndex].travelerId ?: ""
                    seats.add(UpdateSeatsReqResp.Seat(fragData.flightId, newSeatNo, newTravelerId))
                }
                else -> {
                }
            }
        }
        return seatsToDelete to seats
    }

    fun triggerCheckedInWarning() {
        // The value is cleared first, so a traveler holding no seat ends with nothing selected.
        // The loop sets it again when it finds the traveler's own seat.
        selectedSeatItem.value = null
        val targetTraveler = travelers[currentPassengerIndex]
        val canChoseNearExitSeat = myTripRepository.isTravelerCanChoseNearExitSeat(targetTraveler, fragData.depDateTime)
        seats.filter {
            it.itemType == SeatType.SEAT.ordinal && it is SeatMapItemSeatData
        }.forEach { item ->
            val seat = item as SeatMapItemSeatData
            seat.currentTravelerId = targetTraveler.id ?: ""
            if (seat.seatTraveler != null) {
                if (seat.seatTraveler?.id == targetTraveler.id) {
                    seat.isOtherTravelerSeat = false
                    selectedSeatItem.value = seat
                } else {
                    seat.isOtherTravelerSeat = true
                }
            }
            // Availability comes from the current traveler's entry, and a seat without one counts
            // as unavailable.
            seat.isAvailable = seat.currentAvailableTraveler?.isAvailable ?: false
            seat.isCurrentTravelerCanChoseNearExitSeat = canChoseNearExitSeat
        }
        // This step must run after the loop, because the loop may have marked the loaded seats
        // unavailable again.
        revertSeatAvailability()
        checkedInWarningEvent.postValue(Unit)
    }

    private fun handleError(it: APIErrorModel) {
        // Every save failure reloads the map, which rebuilds the seats and both selection lists
        // from the server before the error is reported.
        loadSeatMap()
        reportApiError(it)
    }

    private fun setSeatsMeta(value: SeatMapMetaResp?) {
        seatsMetaState.value = value
    }

    private fun setCabinType(value: CabinType?) {
        cabinCodeState.value = value
    }

    private fun isGroupChannel(): Boolean {
        val channel = sharedMyTripViewModel.orderRespLive.value?.channel
        return channel == ChannelCode.GROUP.code
    }

    private fun isCheckedIn(): Boolean {
        var couponStatus: ItineraryOrderResp.Traveler.CouponStatus? = null
        if (travelers.isEmpty()) return false
        // If several documents have a coupon for this flight, the last one found decides.
        travelers[currentPassengerIndex].travelDocuments?.forEach { document ->
            document.couponStatus?.find { cs -> cs.flightId == fragData.flightId }?.let {
                couponStatus = it
            }
        }
        return couponStatus?.status == TicketStatus.CHECKED_IN.code
    }

    /**
     * The service is looked up for the current traveler. The overload below takes any traveler id
     * and is used while building save requests.
     */
    private fun getSeatService(): AncillaryStatusResp.Service? = sharedMyTripViewModel.statusRespLive.value?.getTravelerService(
            fragData.flightId,
            travelers[currentPassengerIndex].id
    )?.services?.seat

    private fun getSeatService(travelerId: String?): AncillaryStatusResp.Service? = sharedMyTripViewModel.statusRespLive.value?.getTravelerService(
            fragData.flightId,
            travelerId
    )?.services?.seat

    private fun getSeatPriceVisibility(price: Double?): Int {
        val isSelectedSeatUnconfirmed = selectedSeats[currentPassengerIndex].status == SeatStatusType.UNCONFIRMED
        val seatServiceClosed = getSeatService()?.canChoose == false
        // Any one of these conditions hides the price. A missing price alone hides it only on
        // group channel orders.
        return if ((isGroupChannel() && price == null) || isCheckedIn() || hasInvalidSsr() || isSelectedSeatUnconfirmed || seatServiceClosed) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    private fun createEmptySuccessResp(): BaseResp<*, *> {
        return BaseResp<Any?, Any?>(true, "", null, BaseResp.Message(null, "", emptyList()), null)
    }

    fun triggerRefresh() {
        refreshEvent.postValue(Unit)
    }

    /** The underlined seat-information link. */
    fun onSeatLinkClick() {
        seatLinkClickEvent.value = Unit
    }

    fun toggleDotInformation() {
        dotInformationExpanded.value = !dotInformationExpanded.value
    }

    fun saveSeatsPublic() {
        // This only posts saveEvent and sends no request itself.
        saveEvent.postValue(Unit)
    }

    fun loadSeatMap() {
        val userId = sharedMyTripViewModel.tripTokenLive.value
        // An empty token is sent when none is set.
        val disposable = myTripRepository.getSeatMap(userId ?: "", fragData.flightId)
                .observeOn(scheduler.io())
                .filter {
                    if (!it.isSuccess) {
                        reportApiError(it.apiErrorModel)
                    }
                    it.isSuccess
                }
                .observeOn(scheduler.ui())
                .map {
                    safeLet(it.data, it.meta) { seatMap, meta ->
                        setSeatsMeta(meta)
                        // The cabin is stored before it is read back below. A code that matches no
                        // CabinType falls back to ECO.
                        setCabinType(CabinType.values().find { cabin -> cabin.code == seatMap.cabin })
                        val result = myTripRepository.getSeatMapResult(
                            fragData,
                            getSavedCabinType() ?: CabinType.ECO,
                            seatMap.seatMap,
                            // travelers that already hold a seat on this flight
                            travelers.filter { traveler -> traveler.seats?.any { seat -> seat.flightId == fragData.flightId } == true },
                            travelers[currentPassengerIndex]
                        )
                        // Seats are replaced wholesale, so no stale entries remain.
                        seats.clear()
                        seats.addAll(result.seatMapItemData)
                        // This must follow seats.addAll, because loadSelectedSeats reads the new
                        // seat items.
                        loadSelectedSeats()
                        result
                    } as SeatMapResult
                }
                .subscribeOnSchedulers(scheduler)
                .subscribeWith(APIResponse(isShowLoading = pendingChanges, onSuccess = { result: SeatMapResult ->
                    revertSeatAvailability()
                    currency.postValue(result.currency)
                    selectedSeatItem.postValue(result.currentTravelerSeat)
                    checkedInWarningEvent.postValue(Unit)
                    updateAlert()
                }, onFailure = {
                    reportApiError(it)
                }))
        addDisposable(disposable)
    }

    fun getServicesDetails(): Array<ServicesDetailData> {
        val servicesData = arrayListOf<ServicesDetailData>()
        val jxFlightIds = sharedMyTripViewModel.orderRespLive.value?.jxFlightIds ?: emptyList()
        travelers.indices.forEach {
            val currentServices = arrayListOf<ServicesDetailSubData>()
            // Repository entries for flights outside the order's flight ids are dropped. Then this
            // flight's entry is adjusted by the traveler's seat action.
            val addedServices = myTripRepository.getSeatUnpaidDetail(travelers[it])

            addedServices.filter {
                jxFlightIds.contains(it.flightId)
            }.apply {
                currentServices.addAll(this)
            }

            // additive seat (oldSeatNo is no seat)
            // deletion seat(newSeatNo is no seat) and remove from currentServices list
            // replace seat (old and new seat is selected) and replace currentServices list
            val seatAction = getSeatAction(it)

            currentServices.find {
                it.flightId == fragData.flightId
            }?.let { existingSeat ->
                when (seatAction) {
                    // Example: DELETE_SEAT removes this flight's entry, CHANGE_SEAT replaces it
                    // with the new seat and price, and ADD_SEAT adds one only when no entry
                    // exists.
                    SeatAction.DELETE_SEAT -> {
                        currentServices.remove(existingSeat)
                    }
                    SeatAction.CHANGE_SEAT -> {
                        currentServices.remove(existingSeat)
                        val seatNo = selectedSeats[it].seatNo ?: ""
                        currentServices.add(ServicesDetailSubData(fragData.flightId, ServiceType.SEAT, seatNo, price = selectedSeats[it].price, currency = currency.value ?: ""))
                    }
                    else -> {
                    }
                }
            }

            if (currentServices.find { existingSeat -> existingSeat.flightId == fragData.flightId } == null) {
                if (seatAction == SeatAction.ADD_SEAT || seatAction == SeatAction.CHANGE_SEAT) {
                    val seatNo = selectedSeats[it].seatNo ?: ""
                    currentServices.add(ServicesDetailSubData(fragData.flightId, ServiceType.SEAT, seatNo, price = selectedSeats[it].price, currency = currency.value ?: ""))
                }
            }

            // Travelers left with no entries are omitted from the result.
            if (currentServices.isNotEmpty()) {
                servicesData.add(ServicesDetailData(travelers[it].id ?: "", currency.value ?: "", currentServices))
            }
        }
        return servicesData.toTypedArray()
    }

    /**
     * The value is true when any traveler's action is not DO_NOTHING, and false when there are no
     * travelers.
     */
    val hasPendingChanges: Boolean
        get() = travelers.indices.map {
            getSeatAction(it) == SeatAction.DO_NOTHING
        }.any { !it }
}
