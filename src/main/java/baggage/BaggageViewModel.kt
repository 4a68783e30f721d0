/*
 * Runs the baggage add-on screen for one flight of a trip. It loads baggage offers, keeps a count
 * or weight per traveler, derives per-unit and total prices, and saves the changes. Loading goes
 * from init to loadBaggage and onBaggageLoaded, which keeps only offers covering every flight of
 * the bound. populateSelections then seeds selectedCounts and baggageByTraveler from the order's
 * existing baggage and refreshes all displayed state. User input enters through onCountChanged,
 * onWeightChanged and selectTraveler. submitChanges compares selectedCounts with
 * baggageByTraveler, deletes replaced entries and then posts the new ones. Most methods read the
 * lateinit currentTraveler, so it must be assigned before they run.
 */
package baggage

import android.view.View
import androidx.lifecycle.MutableLiveData
import app.binding2.postError
import app.core.SingleEventLiveData
import app.core2.AmountFormatter
import app.core2.SchedulerProvider
import app.core2.whenAllNonNull
import app.theme.ContextFactory
import app.tracking.AnalyticsTracker
import app.util.AmountParser
import app.util.subscribeOnSchedulers
import apierror.ApiErrorViewModel
import apierror.MyTripViewModel
import com.prinodex.cale.R
import com.prinodex.mazu.core.data.model.mytrip.flights
import com.prinodex.mazu.core.model.BaggageType
import com.prinodex.mazu.core.model.PassengerType
import com.prinodex.mazu.core.model.ServiceType
import com.prinodex.mazu.core.model.local.servicedetail.ServicesDetailData
import com.prinodex.mazu.core.model.local.servicedetail.ServicesDetailSubData
import com.prinodex.mazu.core.model.remote.mytrip.ItineraryOrderResp
import com.prinodex.mazu.core.model.remote.mytrip.baggage.BaggageMeta
import com.prinodex.mazu.core.model.remote.mytrip.baggage.BaggageResp
import com.prinodex.mazu.core.model.remote.mytrip.baggage.PostBaggageRequest
import com.prinodex.mazu.core.network.api.retrofit.APIResponse
import com.prinodex.mazu.data.repository.MyTripRepository
import com.prinodex.mazu.ui.common.MazuButtonViewModel
import com.prinodex.mazu.ui.common.TotalPriceBottomViewData
import com.prinodex.mazu.ui.common.TotalPriceBottomViewViewModel
import internet.ServiceCardViewModel
import io.reactivex.rxjava3.core.Observable

/**
 * flightId selects which offers and existing baggage entries apply. sharedMyTripViewModel supplies
 * the order response and the trip token, and both are read from its LiveData at the time of each
 * call.
 */
class BaggageViewModel(
    private val myTripRepository: MyTripRepository,
    private val scheduler: SchedulerProvider,
    private val contextFactory: ContextFactory,
    private val flightId: String,
    private val sharedMyTripViewModel: MyTripViewModel
) : ApiErrorViewModel() {

    // Whether the itinerary is ineligible for this service.
    private var ineligible = false

    // Traveler currently selected.
    lateinit var currentTraveler: ItineraryOrderResp.Traveler

    // Price of the current traveler's baggage.
    private var travelerPrice: BaggageResp.Price? = null

    // Metadata including currency list.
    lateinit var meta: BaggageMeta

    // Upper limit for a traveler's selected count or weight.
    private val maxPieces = 50

    // Backend baggage entries.
    private var baggageList = emptyList<BaggageResp.Baggage>()

    // Selected baggage type (piece or KG), default is piece.
    var selectedBaggageType = BaggageType.PIECE; private set

    // Current selected weight/count for each traveler.
    private val selectedCounts = mutableMapOf<String, Int>()

    // Existing baggage selections for each traveler.
    private val baggageByTraveler = mutableMapOf<String, ItineraryOrderResp.Traveler.Baggage>()

    // One-time events.
    val clickEvent by lazy { SingleEventLiveData<Int>() }
    /**
     * Set to true by updateWeightUi when the selected weight exceeds maxPieces. It is reset to
     * false there and in the piece branch of updateTravelerServiceState.
     */
    val limitWarningVisible by lazy { SingleEventLiveData<Boolean>() }
    /**
     * Emitted after every load that returns a baggage list, including when the itinerary turns out
     * ineligible. It is not emitted when the response has no baggage list.
     */
    val flightList by lazy { SingleEventLiveData<List<ItineraryOrderResp.FlightInformation.Bound.Flight>>() }
    /**
     * Fires from filterNonEmptyAdds when nothing needs posting, or after the post succeeds.
     */
    val saveSuccessEvent by lazy { SingleEventLiveData<Unit>() }

    // UI state.
    val limitMessage by lazy { MutableLiveData(R.string.empty) }
    /**
     * Both price texts use the string from selectedBaggageType.perStringId, filled with "CODE
     * amount".
     */
    val originalPriceText by lazy { MutableLiveData("") }
    val currentPriceText by lazy { MutableLiveData("") }
    val limitTextColor by lazy { MutableLiveData(contextFactory.countFor(R.color.butter_white60)) }
    /**
     * Holds the current traveler's unit price times their count, or "--" when the count lies
     * outside 0..maxPieces.
     */
    val totalPriceText by lazy { MutableLiveData("") }
    val weightHint by lazy { MutableLiveData("") }
    val weightInput by lazy { MutableLiveData<String>() }
    /**
     * Holds either the "please select" hint, a piece plural, or a kg text from formatKG, depending
     * on mode and count.
     */
    val pieceCountText by lazy { MutableLiveData<String>() }
    val pieceCount by lazy { MutableLiveData<Int>() }
    /**
     * Switched to navy60 by updateCountColor when the current traveler's count is zero.
     */
    val countColor by lazy { MutableLiveData(contextFactory.countFor(R.color.navy)) }
    // The weight input's hint; the screen hides it while the field is edited.
    val inputHintVisibility by lazy { MutableLiveData(View.VISIBLE) }

    // Visibility state.
    var available: Boolean = true
    /**
     * Set to GONE to hide the selection controls for ineligible itineraries, invalid or nonJX
     * tickets, infants and paid travelers.
     */
    val visibility by lazy { MutableLiveData(View.VISIBLE) }
    val addEvent by lazy { SingleEventLiveData<Unit>() }

    // Total price ViewModel.
    val pieceSelector = TotalPriceBottomViewViewModel(
        TotalPriceBottomViewData(
            buttonViewModel = MazuButtonViewModel(
                initialEnabled = false,
                initialTextResId = R.string.btn_save,
                onClick = { clickEvent.postValue(R.id.btnPayment) }
            ),
            totalPriceResId = R.string.lb_each_service_total_price
        ),
        onClick = { clickEvent.postValue(it) }
    ).apply { complimentaryVisible.setValue(false) }

    /**
     * The card's callback posts addEvent.
     */
    val serviceItem = ServiceCardViewModel(ServiceType.BAGGAGE) { addEvent.postValue(Unit) }

    /**
     * currentTraveler is assigned here when the order response is already present. Otherwise
     * populateSelections assigns the first traveler once the baggage has loaded.
     */
    init {
        // If the order is already loaded, the first traveler becomes current immediately.
        // Otherwise populateSelections assigns one after the baggage response arrives.
        val orderResp = sharedMyTripViewModel.orderRespLive.value
        orderResp?.let { currentTraveler = orderResp.travelers[0] }
        loadBaggage()
    }

    /**
     * Read fresh on every request. It is an empty string while the shared LiveData has no value.
     */
    private val tripToken: String
        get() = sharedMyTripViewModel.tripTokenLive.value.orEmpty()

    private val currentId: String
        get() = currentTraveler.id.orEmpty()

    val currentPieceCount: Int
        get() = AmountParser.toInt(selectedCounts[currentTraveler.id])

    /**
     * travelerPrice is assigned only in updateTravelerPriceDisplay, so this is the current
     * traveler's unit price once that method has run.
     */
    val selectedPriceAmount: Double
        get() = AmountParser.toDouble(travelerPrice?.amount)

    val selectedCurrency: String
        get() = travelerPrice?.currencyCode.orEmpty()

    /**
     * For every traveler in the order, it keeps the first existing baggage entry whose flightIds
     * contain flightId. It records both the parsed value and the entry, then refreshes service
     * state, price display and totals, in that order.
     */
    private fun populateSelections() {
        val orderResp = sharedMyTripViewModel.orderRespLive.value
        // Returns without recording anything when there is no order or the order has no travelers.
        if (!this::currentTraveler.isInitialized) currentTraveler = orderResp?.travelers?.firstOrNull() ?: return
        orderResp?.travelers?.forEach { traveler ->
            traveler.baggage?.firstOrNull { it.flightIds?.contains(flightId) == true }?.let { baggage ->
                selectedCounts[traveler.id.orEmpty()] = parseWeightKg(baggage.value)
                baggageByTraveler[traveler.id.orEmpty()] = baggage
            }
        }
        updateTravelerServiceState()
        updateTravelerPriceDisplay()
        updateTotals()
    }

    private fun isTravelerPaid(travelerId: String): Boolean =
        baggageByTraveler[travelerId]?.isPaid == true

    /**
     * Also sets available to false, and the flag is never set back to true.
     */
    private fun showIneligibleItinerary() {
        serviceItem.showContent(R.string.lb_baggage_Ineligible_itinerary)
        serviceItem.badgeCount.setValue(View.GONE)
        visibility.setValue(View.GONE)
        available = false
    }

    /**
     * Only the uppercase "KG" suffix is removed. "15KG" gives 15, while any other leftover text
     * makes toIntOrNull return null before AmountParser.toInt.
     */
    private fun parseWeightKg(value: String): Int {
        val weight = value.replace("KG", "").toIntOrNull()
        return AmountParser.toInt(weight)
    }

    /**
     * Save is enabled only when some selection differs from the saved baggage and no count exceeds
     * maxPieces.
     */
    private fun updateButtonState() {
        pieceSelector.data.buttonViewModel.setEnabled(hasChanges() && !exceedsLimit())
    }

    /**
     * Clears the totals until the current traveler's price is known. After that it sums across all
     * travelers in selectedCounts, not just the current one.
     */
    private fun updateTotals() {
        if (travelerPrice == null) {
            pieceSelector.currency.setValue("")
            pieceSelector.price.setValue("")
            return
        }
        // Counts outside 1..maxPieces and paid travelers add nothing. With prices 10.0 each,
        // counts 2 and 3 give 50.0.
        val total = selectedCounts.entries.sumOf { (travelerId, count) ->
            if (count in 1..maxPieces && !isTravelerPaid(travelerId)) {
                val traveler = findTraveler(travelerId)
                // A traveler missing from the loaded offers adds 0.0.
                traveler?.price?.amount?.times(count) ?: 0.0
            } else 0.0
        }
        pieceSelector.currency.setValue(selectedCurrency)
        // The sum is formatted in the current traveler's currency.
        pieceSelector.price.setValue(AmountFormatter.formatAmount(total, selectedCurrency, meta.currencies))
        pieceSelector.complimentaryVisible.setValue(false)
    }

    /**
     * The checks run in order: ineligible itinerary, no offers, infant, then a current traveler
     * absent from the offers, which is also shown as ineligible.
     */
    private fun updateTravelerPriceDisplay() {
        if (ineligible) {
            showIneligibleItinerary()
            return
        }
        if (baggageList.isEmpty()) return

        val passengerType = PassengerType.entries.find { it.value == currentTraveler.type }
        if (passengerType == PassengerType.INF) return

        val traveler = findTraveler(currentId)
        if (traveler == null) {
            showIneligibleItinerary()
            return
        }

        originalPriceText.setValue(
            contextFactory.getString(selectedBaggageType.perStringId).format(
                traveler.originalPrice.currencyCode +
                        " ${AmountFormatter.formatAmount(traveler.originalPrice.amount, traveler.originalPrice.currencyCode, meta.currencies)}")
        )

        // Must be set before selectedPriceAmount and selectedCurrency are read below and before
        // updatePriceDisplay runs.
        travelerPrice = traveler.price

        val selectedAmount = selectedPriceAmount

        currentPriceText.setValue(
            contextFactory.getString(selectedBaggageType.perStringId).format(
                selectedCurrency +
                        " ${AmountFormatter.formatAmount(selectedAmount, selectedCurrency, meta.currencies)}"
            )
        )

        // Updates the line total first, then the mode-specific controls, which include the save
        // button state.
        updatePriceDisplay()
        refreshSelectionUi()
    }

    /**
     * The success handler acts only when both data and meta are present. Failures go to
     * reportApiError.
     */
    private fun loadBaggage() {
        myTripRepository.getBaggage(tripToken).subscribeOnSchedulers(scheduler)
            .subscribeWith(APIResponse(onFailure = ::reportApiError, onSuccess = {
                it.data?.let { data -> it.meta?.let { meta -> onBaggageLoaded(data, meta) } }
            }))
            .track()
    }

    private fun onBaggageLoaded(data: BaggageResp, meta: BaggageMeta) {
        // meta is stored first because all later amount formatting reads meta.currencies.
        this@BaggageViewModel.meta = meta
        val boundFlights = sharedMyTripViewModel.findBoundFlights(flightId)
        val baggageFlights = data.baggage
        if (baggageFlights == null) {
            return
        }
        val boundIds = boundFlights.map { it.id }
        // An offer qualifies only if its flightIds include every bound flight id. For bound ids
        // [A, B], an offer on [A, B, C] passes and one on [A] fails.
        val baggageFlightById = baggageFlights.filter { it.flightIds.containsAll(boundIds) }
        if (baggageFlightById.isNotEmpty()) {
            baggageList = baggageFlightById
            populateSelections()

        } else {
            ineligible = true
            showIneligibleItinerary()

        }
        flightList.setValue(boundFlights)
    }

    /**
     * Picks the first matching state: invalid or nonJX ticket, infant, paid, or editable. Each of
     * the first three hides the selection controls and returns.
     */
    private fun updateTravelerServiceState() {
        val invalid = myTripRepository.isInvalidETicket(currentTraveler.travelDocuments, flightId)
        val nonJX = myTripRepository.isNonJXETicket(currentTraveler.travelDocuments, flightId)
        if (invalid || nonJX) {
            serviceItem.checked.setValue(false)
            serviceItem.updatePaidText("")
            serviceItem.priceText.setValue(R.string.lb_my_trip_not_applicable_ancillary_service_due_to_ticket_coupon_status_invalid)
            serviceItem.badgeCount.setValue(0)
            visibility.setValue(View.GONE)
            return
        }

        val passengerType = PassengerType.entries.find { it.value == currentTraveler.type }
        if (passengerType == PassengerType.INF) {
            serviceItem.checked.setValue(false)
            serviceItem.updatePaidText("")
            serviceItem.priceText.setValue(R.string.lb_service_baggage_infant_depiction)
            serviceItem.badgeCount.setValue(0)
            visibility.setValue(View.GONE)
            return
        }

        if (isTravelerPaid(currentId)) {
            serviceItem.checked.setValue(true)
            visibility.setValue(View.GONE)
            serviceItem.badgeCount.setValue(View.GONE)
            val baggage = baggageByTraveler[currentTraveler.id]
            if (baggage == null) {
                serviceItem.updatePaidText("")
                return
            }
            // A paid traveler's mode comes from the saved entry's code rather than from the offer.
            selectedBaggageType = baggageTypeOf(baggage.code)

            // Piece entries show a plural count. Any other code sends only the digits to formatKG,
            // so "23KG" becomes "23".
            val paidText = when (baggage.code) {
                BaggageType.PIECE.serviceCode ->
                    String.format(contextFactory.formatRange(R.plurals.cp_piece_plural, baggage.value.toInt()), baggage.value.toInt())
                else ->
                    myTripRepository.formatKG(baggage.value.filter { it.isDigit() })
            }

            serviceItem.updatePaidText(paidText)
        } else {
            serviceItem.checked.setValue(false)
            visibility.setValue(View.VISIBLE)
            serviceItem.badgeCount.setValue(View.GONE)
            serviceItem.updatePaidText("")
            serviceItem.badgeCount.setValue(View.GONE)

            // An editable traveler's mode comes from their offer's serviceCode, and falls back to
            // PIECE when there is no offer.
            selectedBaggageType = baggageTypeOf(findBaggage(currentId)?.serviceCode)
            if (selectedBaggageType == BaggageType.PIECE) {
                weightHint.setValue(contextFactory.getString(R.string.hint_please_select))
                limitMessage.setValue(R.string.lb_service_baggage_piece_limit)
                limitTextColor.setValue(contextFactory.countFor(R.color.butter_white60))
                limitWarningVisible.setValue(false)
            } else {
                weightHint.setValue(myTripRepository.formatKG("0"))
                limitMessage.setValue(R.string.lb_service_baggage_weight_limit)
                updateWeightUi()
            }
        }
    }

    // Falls back to PIECE when there is no code or it matches no BaggageType.
    private fun baggageTypeOf(code: String?): BaggageType =
        BaggageType.entries.firstOrNull { it.serviceCode == code } ?: BaggageType.PIECE

    /**
     * Returns the first offer whose traveler list includes the id.
     */
    private fun findBaggage(travelerId: String): BaggageResp.Baggage? =
        baggageList.firstOrNull { bag -> bag.travelers.orEmpty().any { it.travelerId == travelerId } }

    private fun updateWeightInput() {
        weightInput.setValue(selectedCounts[currentTraveler.id]?.toString().orEmpty())
    }

    /**
     * Searches the traveler lists of all offers and returns the first whose travelerId matches.
     */
    private fun findTraveler(travelerId: String): BaggageResp.Traveler? =
        baggageList.flatMap { it.travelers.orEmpty() }.firstOrNull { it.travelerId == travelerId }

    /**
     * pair holds the traveler id and the count. When no offer lists the traveler, the flight ids,
     * code and service id are sent empty.
     */
    private fun buildService(pair: Pair<String, Int>): PostBaggageRequest.Service {
        val baggage = findBaggage(pair.first)
        return PostBaggageRequest.Service(
            baggage?.flightIds.orEmpty(),
            pair.second,
            baggage?.serviceCode.orEmpty(),
            baggage?.serviceId.orEmpty(),
            pair.first
        )
    }

    /**
     * With a saved "20KG", a count of 20 is no change and 25 is a change. A count of 0 counts as a
     * change only when a saved entry exists.
     */
    fun hasChanges(): Boolean =
        selectedCounts.any { (travelerId, count) ->
            val baggage = baggageByTraveler[travelerId]
            when {
                count == 0 -> baggage != null
                else -> baggage == null || parseWeightKg(baggage.value) != count
            }
        }

    fun exceedsLimit(): Boolean = selectedCounts.any { (_, count) -> count > maxPieces }

    /**
     * Choosing the traveler who is already current does nothing. Totals are not recomputed because
     * they already cover all travelers.
     */
    fun selectTraveler(traveler: ItineraryOrderResp.Traveler) {
        if (currentTraveler.id != traveler.id) {
            currentTraveler = traveler
            updateTravelerServiceState()
            updateTravelerPriceDisplay()
        }
    }

    /**
     * Also resets pieceCount to 0 on each call.
     */
    fun updateCountColor() {
        pieceCount.setValue(0)
        if (AmountParser.toInt(selectedCounts[currentTraveler.id]) == 0) {
            countColor.setValue(contextFactory.countFor(R.color.navy60))
        } else {
            countColor.setValue(contextFactory.countFor(R.color.navy))
        }
    }

    /**
     * A count of 0 with a saved entry deletes it. A different nonzero count deletes the saved
     * entry and adds the new count; for example, saved 20 and selected 25 gives one delete and the
     * add (id, 25). A new traveler only adds.
     */
    fun submitChanges() {
        val deleteList = mutableListOf<String>()
        val addList = mutableListOf<Pair<String, Int>>()

        // Build delete list and add list from selections.
        selectedCounts.forEach { (travelerId, count) ->
            when {
                // A saved entry without an id is not deleted.
                count == 0 -> baggageByTraveler[travelerId]?.let { bag -> bag.id?.let { deleteList.add(it) } }
                else -> {
                    val b = baggageByTraveler[travelerId]
                    when (b) {
                        null -> addList.add(travelerId to count)
                        else -> {
                            if (parseWeightKg(b.value) != count) {
                                b.id?.let { deleteList.add(it) }
                                addList.add(travelerId to count)
                            }
                        }
                    }
                }
            }
        }

        // Delete the replaced entries first, then post the new ones.
        val request = Observable.just(Unit)
            .flatMap { deleteBaggage(deleteList) }
            .filter { filterNonEmptyAdds(addList) }
            .flatMap { buildBaggageUpdate(deleteList, addList) }
            .filter { it.isNotEmpty() }
            .flatMap { myTripRepository.postBaggage(tripToken, PostBaggageRequest(it)) }
        // Deletes, then optionally refetches, then posts, as one chain. An error in any step goes
        // to reportApiError.
        request.subscribeOnSchedulers(scheduler)
            .subscribeWith(
                APIResponse(
                    onFailure = ::reportApiError,
                    onSuccess = { saveSuccessEvent.setValue(Unit) }
                )
            )
            .track()
    }

    /**
     * Ids are sent as one comma-separated string. Only a 204 with a null body() passes on.
     * An error is posted only when body() carries a body.
     */
    private fun deleteBaggage(deleteList: List<String>): Observable<*> =
        when {
            // With nothing to delete, one Unit is emitted so the chain still continues.
            deleteList.isEmpty() -> Observable.just(Unit)
            else -> myTripRepository.deleteBaggage(tripToken, deleteList.joinToString(","))
                .filter {
                    val success = it.code() == 204 && it.body() == null
                    if (!success) it.body()?.let { body -> eventBus.postError(body.apiErrorModel) }
                    success
                }
        }

    // Passes only when there is something to add; otherwise reports success right away.
    private fun filterNonEmptyAdds(addList: List<Pair<String, Int>>): Boolean {
        // Runs inside the chain's filter. Delete-only or empty submissions report success here and
        // never reach the post.
        val hasAdds = addList.isNotEmpty()
        if (!hasAdds) {
            saveSuccessEvent.postValue(Unit)
        }
        return hasAdds
    }

    // Build the list of services to update.
    private fun buildBaggageUpdate(
        deleteList: List<String>, addList: List<Pair<String, Int>>
    ): Observable<List<PostBaggageRequest.Service>> {

        // Without deletions, the loaded offers are still current, so services are built from them.
        if (deleteList.isEmpty()) {
            return Observable.just(addList.map { buildService(it) })
        }

        // After deletions, the offers are fetched again and baggageList is replaced with those
        // matching the bound. Services are then built from the fresh codes and ids.
        return myTripRepository.getBaggage(tripToken).map { resp ->
            when {
                resp.isSuccess -> {
                    resp.data?.let { data ->
                        baggageList = data.baggage?.filter { matchesFlight(it) } ?: emptyList()
                    }
                    addList.map { buildService(it) }
                }

                else -> {
                    // Emits an empty list, which the later isNotEmpty filter drops, so nothing is
                    // posted.
                    reportApiError(resp.apiErrorModel)
                    emptyList()
                }
            }
        }
    }

    /**
     * Returns false when no order is loaded or no bound contains flightId. Otherwise the offer
     * must cover every flight of that bound.
     */
    private fun matchesFlight(baggage: BaggageResp.Baggage): Boolean {
        val order = sharedMyTripViewModel.orderRespLive.value ?: return false
        val boundFlightIds = order.flightInformation?.bounds
            ?.firstOrNull { bound -> bound.flights.any { flight -> flight.id == flightId } }
            ?.flights
            ?.map { it.id }
            ?: return false

        return baggage.flightIds.containsAll(boundFlightIds)
    }

    /**
     * Piece mode clears the weight input and shows either the hint or a plural count. Weight mode
     * copies the stored count into the input and recolors it.
     */
    fun refreshSelectionUi() {
        when (selectedBaggageType) {
            BaggageType.PIECE -> {
                weightInput.setValue("")
                pieceCount.setValue(0)
                val count = AmountParser.toInt(selectedCounts[currentTraveler.id])
                when {
                    count == 0 ->
                        pieceCountText.setValue(contextFactory.getString(R.string.hint_please_select))
                    else ->
                        pieceCountText.setValue(String.format(contextFactory.formatRange(R.plurals.cp_piece_plural, count), count))
                }
                updateButtonState()
            }

            else -> {
                updateWeightInput()
                updateCountColor()
            }
        }
    }

    /**
     * For example, 51 exceeds maxPieces: the text turns red, the warning shows, and the limit
     * message is logged through AnalyticsTracker.
     */
    fun updateWeightUi() {
        val count = AmountParser.toInt(selectedCounts[currentTraveler.id])
        if (count == 0) {
            pieceCountText.setValue(myTripRepository.formatKG("0"))
        } else {
            pieceCountText.setValue(myTripRepository.formatKG(count.toString()))
        }
        if (count > maxPieces) {
            limitMessage.value?.let { AnalyticsTracker.logErrorMessage(contextFactory.getString(it)) }
            limitTextColor.setValue(contextFactory.countFor(R.color.red))
            limitWarningVisible.setValue(true)

        } else {
            limitTextColor.setValue(contextFactory.countFor(R.color.butter_white60))
            limitWarningVisible.setValue(false)
        }

        updateButtonState()
    }

    /**
     * Non-numeric text passes null to AmountParser.toInt. The stored count changes before the
     * weight display is redrawn.
     */
    fun onWeightChanged(weight: String) {
        onCountChanged(AmountParser.toInt(weight.toIntOrNull()))
        updateWeightUi()
    }

    fun getFlightsAirportText(flights: List<ItineraryOrderResp.FlightInformation.Bound.Flight>) = myTripRepository.getFlightsAirportText(flights)

    /**
     * Runs only when the value actually changes, then refreshes the line total and the
     * all-traveler total.
     */
    fun onCountChanged(count: Int) {
        if (selectedCounts[currentTraveler.id] != count) {
            selectedCounts[currentId] = count
            updatePriceDisplay()
            updateTotals()
        }
    }

    /**
     * A unit price of 12.5 with count 4 shows 50.0 formatted with the currency code, and a count
     * of 60 shows "--".
     */
    private fun updatePriceDisplay() {
        val count = AmountParser.toInt(selectedCounts[currentTraveler.id])
        val total = selectedPriceAmount * count
        totalPriceText.setValue(if (count !in 0..maxPieces) "--" else AmountFormatter.formatWithCurrencyCode(total, selectedCurrency, meta.currencies))
    }

    /**
     * For each traveler, it starts from the repository's unpaid detail and removes entries on this
     * offer's flight ids. It then adds the current selection when the traveler is not an infant,
     * not paid, and their count is within 1..maxPieces.
     */
    fun buildServicesDetail(): Array<ServicesDetailData> {
        val orderResp = sharedMyTripViewModel.orderRespLive.value
        val servicesDetailList = mutableListOf<ServicesDetailData>()
        orderResp?.travelers?.forEach { traveler ->
            val subData = mutableListOf<ServicesDetailSubData>()
            subData.addAll(myTripRepository.getBaggageUnpaidDetail(traveler))

            val travelerId = traveler.id.orEmpty()
            // Flight ids ["F1", "F2"] give "F1,F2", the same key used for removing and adding
            // entries.
            val joinedFlightIds = findBaggage(travelerId)?.flightIds?.toList()?.joinToString(",").orEmpty()

            subData.apply { removeAll { it.flightId == joinedFlightIds } }

            val passengerType = PassengerType.entries.find { it.value == traveler.type }
            if (passengerType != PassengerType.INF && !isTravelerPaid(travelerId)) {
                whenAllNonNull(selectedCounts[traveler.id], findBaggage(travelerId)) { count, baggage ->
                    val type = BaggageType.entries.firstOrNull { baggage.serviceCode.orEmpty() == it.serviceCode } ?: BaggageType.PIECE
                    // Skips adding an entry for this traveler. The traveler can still appear if
                    // their unpaid detail is not empty.
                    if (count !in 1..maxPieces) return@whenAllNonNull
                    val value = when (type) {
                        BaggageType.PIECE ->
                            String.format(contextFactory.formatRange(R.plurals.cp_piece_plural,
                                count), count) + contextFactory.getString(R.string.lb_per_piece_kg)

                        else ->
                            myTripRepository.formatKG(count.toString())
                    }

                    val bagTraveler = findTraveler(travelerId)
                    // The price is null when the traveler is missing from the loaded offers.
                    val price = bagTraveler?.let { it.price.amount * count }

                    subData.add(ServicesDetailSubData(joinedFlightIds,
                        ServiceType.BAGGAGE, value, price = price, currency = selectedCurrency))
                }
            }

            subData.takeIf { it.isNotEmpty() }?.run {
                // Travelers with no entries are left out. The currency comes from the first entry.
                ServicesDetailData(traveler.id.orEmpty(), first().currency.orEmpty(), this)
            }?.let(servicesDetailList::add)
        }
        return servicesDetailList.toTypedArray()
    }

    /**
     * Forwards the clicked view's id as a one-time event.
     */
    fun onClick(v: View) {
        clickEvent.setValue(v.id)
    }
}
