/*
 * Drives a screen where each traveler on one flight picks an internet service and then saves the
 * changes. Construction builds the price bar, takes the first traveler of the shared order as
 * current and loads the flight's offers. A successful load stores the response, preselects what
 * travelers already hold, then refreshes the total, the current traveler's list and the confirm
 * button, in that order. One map of selections keyed by traveler id feeds the total, the
 * pending-change check, the detail rows and the save. Saving first deletes replaced or dropped
 * bookings, then posts the new services.
 */
package internet

import com.prinodex.cale.R
import com.prinodex.mazu.core.model.Meta
import com.prinodex.mazu.core.model.PassengerType
import com.prinodex.mazu.core.model.ServiceType
import com.prinodex.mazu.core.model.local.api.APIErrorModel
import com.prinodex.mazu.core.model.local.internet.InternetItemType
import com.prinodex.mazu.core.model.local.internet.ServicesInternetData
import com.prinodex.mazu.core.model.local.servicedetail.ServicesDetailData
import com.prinodex.mazu.core.model.local.servicedetail.ServicesDetailSubData
import com.prinodex.mazu.core.model.remote.mytrip.InternetMeta
import com.prinodex.mazu.core.model.remote.mytrip.InternetResp
import com.prinodex.mazu.core.model.remote.mytrip.ItineraryOrderResp
import com.prinodex.mazu.core.model.remote.mytrip.PostInternetRequest
import com.prinodex.mazu.core.network.api.retrofit.APIResponse
import com.prinodex.mazu.data.repository.MyTripRepository
import com.prinodex.mazu.ui.common.TotalPriceBottomViewData
import com.prinodex.mazu.ui.common.TotalPriceBottomViewViewModel
import com.prinodex.mazu.ui.common.MazuButtonViewModel

import apierror.MyTripViewModel
import apierror.ApiErrorViewModel

import io.reactivex.rxjava3.core.Observable
import androidx.lifecycle.MutableLiveData

import app.core2.SchedulerProvider
import app.core2.safeLet

import app.util.orFalse
import app.util.orZero
import app.util.subscribeOnSchedulers

import app.binding2.postError
import app.core.SingleEventLiveData

import app.core2.AmountFormatter

class InternetViewModel(
    private val repository: MyTripRepository,
    private val scheduler: SchedulerProvider,
    private val flightId: String,
    private val sharedModel: MyTripViewModel
) : ApiErrorViewModel() {

    /**
     * One selected service per traveler id. Insertion order is kept, and the save's add requests
     * and the price total follow that order.
     */
    private val selectedServices = LinkedHashMap<String, InternetResp.Service>()

    /**
     * Carries view ids: the confirm button posts R.id.btnPayment, and the summary's own clicks are
     * forwarded unchanged.
     */
    val clickEvent by lazy { SingleEventLiveData<Int>() }
    /**
     * Each service offered to the current traveler, paired with that traveler's price entry in the
     * service.
     */
    val serviceList by lazy { SingleEventLiveData<List<Pair<InternetResp.Service, InternetResp.Traveler>>>() }
    val route by lazy { SingleEventLiveData<String>() }
    val saveSuccessEvent by lazy { SingleEventLiveData<Boolean>() }

    /** True while the services load or a save runs; the layout shows its loading view then. */
    val loading = MutableLiveData<Boolean>()

    /**
     * Assigned in init before loadInternet starts, because the load's success path writes to it.
     */
    val summary: TotalPriceBottomViewViewModel

    /**
     * Set in init from the first traveler of the shared order and replaced by changeTraveler.
     * Reading it before it is set throws.
     */
    lateinit var currentTraveler: ItineraryOrderResp.Traveler
    /**
     * Set on a successful load, before refreshPriceSummary reads its currencies.
     */
    lateinit var meta: InternetMeta
    /**
     * Offers for this flightId only. refreshServiceList checks isInitialized because it can run
     * before the load completes.
     */
    lateinit var respInternet: InternetResp.Internet

    /**
     * Value of the current traveler's selection, or an empty string when nothing is selected.
     */
    fun getServiceValue(): String = getServiceFor(currentTraveler)?.value ?: ""

    fun getInternetType(
        traveler: ItineraryOrderResp.Traveler = currentTraveler
    ): InternetItemType {
        // An unknown type string finds no entry, so the traveler falls through to the non-infant
        // checks.
        val passengerType = PassengerType.values().find {
            it.value == traveler.type
        }
        // Infants are always INFANT. Others are CONFIRMED when a purchase covering this flight has
        // a document id, and NORMAL otherwise. Example: an adult whose booking for this flight has
        // no documentId yet is NORMAL.
        return when (passengerType) {
            PassengerType.INF -> InternetItemType.INFANT
            else -> when {
                // A service with a document for this flight is already issued
                traveler.internet?.any { purchase ->
                    purchase.flightIds?.contains(flightId).orFalse() && purchase.documentId.isNullOrEmpty().not()
                }.orFalse() -> InternetItemType.CONFIRMED
                else -> InternetItemType.NORMAL
            }
        }
    }

    /**
     * Example: traveler A has "1GB" booked. Selecting "1GB" again adds no difference, but
     * selecting "3GB" does. Either outcome turns the confirm button on or off through
     * updateButtonState.
     */
    fun hasPendingChanges(): Boolean {
        val pairs = buildTravelerInternetPairs()
        val serviceDiff = selectedServices.any { (travelerId, service) ->
            pairs.none { (traveler, internet) -> traveler.id == travelerId && internet.value == service.value }
        }
        // Pairs only hold travelers with a booking on this flight. So this is true for a NORMAL
        // traveler whose booking has been deselected, meaning the save would delete it.
        val normalNoSelection = pairs.any { (traveler, _) -> needsPurchase(traveler) }
        return serviceDiff || normalNoSelection
    }

    private fun getServiceFor(traveler: ItineraryOrderResp.Traveler): InternetResp.Service? =
        selectedServices[traveler.id]

    /**
     * A NORMAL traveler with nothing selected. saveSelections deletes that traveler's booking for
     * this flight.
     */
    private fun needsPurchase(traveler: ItineraryOrderResp.Traveler): Boolean {
        val hasService = selectedServices[traveler.id] != null
        val isNormal = getInternetType(traveler) == InternetItemType.NORMAL
        return !hasService && isNormal
    }

    // Pairs each traveler with the internet service already booked on this flight
    private fun buildTravelerInternetPairs(): List<Pair<ItineraryOrderResp.Traveler, ItineraryOrderResp.Traveler.Internet>> {
        // Empty until the shared order is loaded, so no pairs exist then.
        val travelers = sharedModel.orderRespLive.value?.travelers.orEmpty()
        return travelers.mapNotNull { traveler ->
            traveler.internet?.find { it.flightIds?.contains(flightId).orFalse() }
                ?.let { traveler to it }
        }
    }

    private fun loadInternet() {
        val observable = repository.getInternet(sharedModel.tripTokenLive.value ?: "")
            .subscribeOnSchedulers(scheduler)
            .subscribeWith(
                APIResponse(
                    isShowLoading = loading,
                    onSuccess = { resp ->
                        safeLet(resp.data, resp.meta) { data, meta ->
                            this@InternetViewModel.meta = meta
                            // If the response has no entry for this flightId, nothing is refreshed
                            // and the button keeps its disabled start. Selections are filled first
                            // because the total and the button both read them.
                            data.internet.firstOrNull { it.flightId == flightId }?.let { target ->
                                respInternet = target
                                refreshSelectedServices()
                                refreshPriceSummary()
                                refreshServiceList()
                                updateButtonState()
                            }
                        }
                    },
                    onFailure = { error -> reportApiError(error) }
                )
            )
        addDisposable(observable)
    }

    // Preselects the services each traveler already holds on this flight
    private fun refreshSelectedServices() {
        // Existing selections are never cleared here, only added or overwritten.
        val traveler = sharedModel.orderRespLive.value?.travelers ?: return
        traveler.forEach { t ->
            val code = t.internet?.find { it.flightIds?.contains(flightId).orFalse() }?.value
                ?: return@forEach
            // A booking is preselected only if an offered service has the same value and lists
            // this traveler. Otherwise the traveler starts with no selection.
            val matchedService = respInternet.services.find { service ->
                service.value == code && service.travelers.any { it.travelerId == t.id }
            }
            // A traveler without an id is stored under the key "".
            matchedService?.let { selectedServices[t.id ?: ""] = it }
        }
    }

    fun formatInternet(value: String): String = repository.formatInternet(value)

    /**
     * Formats both prices from the traveler's own price entry. An item is marked selected when its
     * value equals selectedValue.
     */
    fun buildServiceItems(
        dataList: List<Pair<InternetResp.Service, InternetResp.Traveler>>,
        currencies: List<Meta.Currency>,
        selectedValue: String
    ): List<ServicesInternetData> = dataList.map { (svc, traveler) ->
        ServicesInternetData(
            id = svc.serviceId ?: "",
            value = svc.value,
            description = svc.description,
            nowPrice = AmountFormatter.formatWithCurrencyCode(
                traveler.price.amount, traveler.price.currencyCode, currencies
            ),
            originalPrice = AmountFormatter.formatWithCurrencyCode(
                traveler.originalPrice.amount, traveler.originalPrice.currencyCode, currencies
            ),
            isSelected = svc.value == selectedValue,
            service = svc
        )
    }

    /**
     * Gives one detail entry per traveler who has any rows. The rows are that traveler's unpaid
     * items from the repository, with this flight's rows replaced by the current selection.
     * Travelers with no rows are left out.
     */
    fun buildServiceDetails(): Array<ServicesDetailData> {
        val orderResp = sharedModel.orderRespLive.value ?: return emptyArray()
        return orderResp.travelers.mapNotNull { traveler ->
            val existing = ArrayList<ServicesDetailSubData>().apply {
                addAll(repository.getInternetUnpaidDetail(traveler))
                // Drops the stored rows for this flight so the selection below is not listed
                // twice.
                removeAll { it.flightId == flightId }
            }

            // Only NORMAL travelers get a row, and only when the selected service has a price
            // entry for them.
            if (getInternetType(traveler) == InternetItemType.NORMAL) {
                val selectedService = selectedServices[traveler.id]
                val travelerMatch = selectedService?.travelers?.find { it.travelerId == traveler.id }
                if (selectedService != null && travelerMatch != null) {
                    existing.add(
                        ServicesDetailSubData(
                            flightId,
                            ServiceType.WIFI,
                            repository.formatInternet(selectedService.value),
                            price = travelerMatch.price.amount,
                            currency = travelerMatch.price.currencyCode
                        )
                    )
                }
            }

            if (existing.isNotEmpty()) {
                // The entry's currency is taken from its first row.
                ServicesDetailData(
                    travelerId = traveler.id ?: "",
                    currency = existing.first().currency ?: "",
                    services = existing
                )
            } else null
        }.toTypedArray()
    }

    private fun updateButtonState() {
        // The button is enabled exactly while hasPendingChanges reports something to save.
        summary.data.buttonViewModel.setEnabled(hasPendingChanges())
    }

    private fun refreshPriceSummary() {
        // The summary currency comes from the first service's first traveler price. With no
        // services, both texts are cleared and the method returns early.
        val firstTraveler = respInternet.services.getOrNull(0)?.travelers?.getOrNull(0)
        if (firstTraveler == null) {
            summary.currency.value = ""
            summary.price.value = ""
            return
        } else {
            summary.currency.value = firstTraveler.price.currencyCode

            // Without a loaded order, the price text keeps its previous value.
            if (sharedModel.orderRespLive.value != null) {
                var totalAmount = 0.0

                // Only travelers that can still buy a service count towards the total
                selectedServices.forEach { (travelerId, service) ->
                    val traveler = sharedModel.findTraveler(travelerId)
                    // A traveler who is not found, CONFIRMED or INFANT adds 0. Example: NORMAL
                    // selections at 5.0 and 7.5 plus a CONFIRMED one at 3.0 give a total of 12.5.
                    val type = traveler?.let { getInternetType(it) }
                    val newPrice = if (type == InternetItemType.NORMAL) {
                        service.travelers.find { it.travelerId == (traveler?.id) }?.price?.amount
                    } else {
                        null
                    }
                    totalAmount += newPrice.orZero()
                }

                summary.price.value = AmountFormatter.formatAmount(
                    totalAmount, summary.currency.value ?: "", meta.currencies
                )
            }
        }
        summary.complimentaryVisible.value = false
    }

    /**
     * Passing null clears the current traveler's selection. Either way, the total and the button
     * are recomputed.
     */
    fun selectService(service: InternetResp.Service?) {
        val id = currentTraveler.id
        if (service == null) {
            selectedServices.remove(id)
        } else {
            selectedServices[id ?: ""] = service
        }
        refreshPriceSummary()
        updateButtonState()
    }

    init {
        // The button starts disabled until a load or a selection finds pending changes.
        summary = TotalPriceBottomViewViewModel(
            data = TotalPriceBottomViewData(
                buttonViewModel = MazuButtonViewModel(
                    initialTextResId = R.string.btn_confirm,
                    initialEnabled = false,
                    onClick = { clickEvent.postValue(R.id.btnPayment) }
                ),
                totalPriceResId = R.string.lb_each_service_total_price
            ),
            onClick = clickEvent::postValue
        ).apply {
            complimentaryVisible.value = false
        }
        // The current traveler must be set before the load's success path builds the service list.
        sharedModel.orderRespLive.value?.travelers?.get(0)?.let { currentTraveler = it }
        loadInternet()
    }

    fun changeTraveler(traveler: ItineraryOrderResp.Traveler) {
        val current = currentTraveler
        // Picking the same traveler again does nothing. The total is not recomputed because it
        // already covers every traveler.
        if (current.id != traveler.id) {
            currentTraveler = traveler
            refreshServiceList()
        }
    }

    /**
     * Builds add requests for selections that differ from the booking. A replaced booking is also
     * queued for deletion, as is the booking of any NORMAL traveler left without a selection.
     */
    fun saveSelections() {
        val pairs = buildTravelerInternetPairs()
        val addServices = mutableListOf<PostInternetRequest.Service>()
        val deleteIds = mutableListOf<String>()

        selectedServices.forEach { (travelerId, service) ->
            val current = pairs.find { it.first.id == travelerId }
            // Example: "1GB" booked and "3GB" selected gives an add for the 3GB serviceId and a
            // delete of the booked id. With no booking, there is only an add.
            if (current == null || current.second.value != service.value) {
                addServices.add(
                    PostInternetRequest.Service(
                        flightId = flightId,
                        serviceId = service.serviceId ?: "",
                        travelerId = travelerId
                    )
                )
                current?.second?.let { deleteIds.add(it.id ?: "") }
            }
        }

        // Normal travelers without a selection lose their current service
        pairs.forEach { (traveler, internet) ->
            if (needsPurchase(traveler)) {
                deleteIds.add(internet.id ?: "")
            }
        }

        // With nothing to add or delete, no request is sent and no event fires.
        if (addServices.isEmpty() && deleteIds.isEmpty()) return

        // The delete call runs first, and the post is chained after it so the two calls run in
        // order.
        val observable = Observable.just(Unit)
            .flatMap {
                if (deleteIds.isEmpty()) Observable.just(Unit)
                else repository.deleteInternet(sharedModel.tripTokenLive.value ?: "", deleteIds.joinToString(","))
                    .filter { resp ->
                        // A successful delete answers 204 without a body
                        val success = resp.code() == 204 && resp.body() == null
                        // A failed delete posts a generic server error. The filter then drops the
                        // emission, so the post never runs.
                        if (!success) {
                            errorEvent.postError(APIErrorModel(999, messageId = R.string.alert_server_error))
                        }
                        success
                    }
            }
            .filter {
                // When there are only deletions, success is signalled here and the chain stops
                // before the post.
                val hasAdds = addServices.isNotEmpty()
                if (!hasAdds) {
                    saveSuccessEvent.postValue(true)
                }
                hasAdds
            }
            .flatMap {
                // All additions go in a single request.
                repository.postInternet(sharedModel.tripTokenLive.value ?: "", PostInternetRequest(addServices))
            }
            .subscribeOnSchedulers(scheduler)
            .subscribeWith(
                APIResponse(
                    isShowLoading = loading,
                    onSuccess = { saveSuccessEvent.value = true },
                    onFailure = { error -> reportApiError(error) }
                )
            )
        addDisposable(observable)
    }

    fun refreshServiceList() {
        // Called before the load finishes, this returns without effect. The load's success path
        // calls it again.
        if (!::respInternet.isInitialized) return
        val internet = respInternet
        route.value = internet.route
        // Services with no price entry for the current traveler are left out of the list.
        val items = internet.services.mapNotNull { service ->
            service.travelers.find { it.travelerId == currentTraveler.id }?.let { service to it }
        }
        serviceList.value = items
    }
}
