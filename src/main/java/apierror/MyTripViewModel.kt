/*
 * Holds the state that a trip's screens share, most of it in a SavedStateHandle, and derives from
 * the loaded order what those screens need. The order response under keySharedOrderResp is the
 * base: the flight, traveler, payable-item and total queries read it, and return null, empty or
 * zero results until it is set. Payable items are limited to flights in the order's jxFlightIds.
 * clearSharedState resets the order data, the guest credentials and the group PNR cache together.
 * clearGuestCredentials clears only the credentials.
 */
package apierror

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.binding2.SavedStateHolder
import app.binding2.createStateHolder
import com.prinodex.mazu.core.model.remote.mytrip.AncillaryStatusResp
import app.binding2.findAircraft
import app.core.SingleEventLiveData
import app.util.parseAmount
import com.prinodex.mazu.core.data.model.mytrip.flights
import com.prinodex.mazu.core.model.CabinType
import com.prinodex.mazu.core.model.SeatStatusType
import com.prinodex.mazu.core.model.local.mytrip.meal.MealMainFragData
import com.prinodex.mazu.core.model.local.mytrip.seatmap.SeatMapFragData
import com.prinodex.mazu.core.model.remote.mytrip.ItineraryOrderMeta
import com.prinodex.mazu.core.model.remote.mytrip.ItineraryOrderResp
import kotlinx.coroutines.flow.StateFlow

/**
 * With no handle passed in, an empty SavedStateHandle is used, so no earlier state is restored.
 */
class MyTripViewModel(
    private val state: SavedStateHandle = SavedStateHandle()
) : ViewModel() {

    /**
     * A plain MutableLiveData that is not backed by the handle, so it starts as false again after
     * the ViewModel is recreated.
     */
    val loading = MutableLiveData(false)

    /**
     * This LiveData and the next two have no default value, so each reads null until its key is
     * set.
     */
    val pnrLive = state.getLiveData<String?>("keySharedOrderId")
    val lastNameLive = state.getLiveData<String?>("keySharedLastName")
    val firstNameLive = state.getLiveData<String?>("keySharedFirstName")

    val tripTokenLive = state.getLiveData<String?>("keySharedTripToken", null)

    val orderRespLive = state.getLiveData<ItineraryOrderResp?>("keySharedOrderResp", null)
    val orderMetaLive = state.getLiveData<ItineraryOrderMeta?>("keySharedOrderMeta", null)

    val statusRespLive = state.getLiveData<AncillaryStatusResp?>("keySharedStatusResp", null)

    val toastEvent = SingleEventLiveData<Unit>()

    val navEvent = SingleEventLiveData<Unit>()
    // The PNR of a trip to add by booking reference.
    val dialogEvent = SingleEventLiveData<String>()

    // A PNR deep link's (pnr, date, city).
    val refreshEvent = SingleEventLiveData<Triple<String, String, String>>()

    val errorEvent = SingleEventLiveData<String>()
    /**
     * Maps an orderId to its (oldToken, newToken) pair, as written by storeTokens.
     */
    private val groupPnrStore: SavedStateHolder<MutableMap<String, Pair<String, String>>> =
        state.createStateHolder<MutableMap<String, Pair<String, String>>>("keySharedCachedGroupPnr", mutableMapOf())
    @Suppress("UNCHECKED_CAST")
    val groupPnrFlow = groupPnrStore.flow() as StateFlow<MutableMap<String, Pair<String, String>>>

    fun storeTokens(orderId: String, oldToken: String, newToken: String) {
        // Changes the current map in place and does not assign a new one, so StateFlow collectors
        // are not notified by this call. Storing the same orderId again replaces its pair.
        groupPnrFlow.value[orderId] = oldToken to newToken
    }

    fun clearSharedState() {
        // Writing through the handle also updates pnrLive, lastNameLive and firstNameLive, because
        // they come from getLiveData on these keys.
        state["keySharedOrderId"] = null
        state["keySharedLastName"] = null
        state["keySharedFirstName"] = null
        // Keys are set to null rather than removed: removing a key cuts its LiveData off from the
        // handle, leaving the old value in it and later values unsaved. Observers of these
        // LiveData see the reset.
        tripTokenLive.value = null
        orderRespLive.value = null
        orderMetaLive.value = null
        statusRespLive.value = null
        state["keySharedTripToken"] = null
        state["keySharedOrderResp"] = null
        state["keySharedOrderMeta"] = null
        state["keySharedStatusResp"] = null
        // The cached order is gone, so the next trip list load must not take it as fresh.
        loading.value = false
        clearGroupPnr()
    }

    fun clearGroupPnr() {
        // The key is removed and the holder then gets a fresh empty map, so the flow starts over
        // with no orderIds.
        state.remove<Any>("keySharedCachedGroupPnr")
        groupPnrStore.value = mutableMapOf<String, Pair<String, String>>()
    }

    /**
     * An unknown flightId gives empty flight number, date and aircraft. The aircraft name is
     * looked up by the flight's aircraftCode in the order meta.
     */
    fun getSeatMapData(flightId: String): SeatMapFragData {
        val flight = findFlight(flightId)
        return SeatMapFragData(
            flightId,
            flight?.displayedMarketingFlightNo.orEmpty(),
            flight?.departure?.dateTime ?: "",
            orderMetaLive.value?.aircraft?.findAircraft(flight?.aircraftCode ?: "")?.aircraft.orEmpty()
        )
    }

    fun getRouteLabel(flightId: String): String {
        val flight = findFlight(flightId) ?: return ""
        val departureCode = flight.departure?.airport ?: ""
        val arrivalCode = flight.arrival?.airport ?: ""
        // For example, "TPE" and "NRT" give "TPE-NRT". A missing departure airport gives "-NRT".
        return "%s-%s".format(departureCode, arrivalCode)
    }

    fun getMealData(flightId: String) = MealMainFragData(
        CabinType.fromCode(findFlight(flightId)?.cabin) ?: CabinType.ECO,
        flightId
    )

    fun findTraveler(travelerId: String): ItineraryOrderResp.Traveler? =
        orderRespLive.value?.travelers?.firstOrNull { it.id == travelerId }

    /**
     * A seat counts only when it has a price, isPaid is exactly false (null does not count), its
     * status is CONFIRMED and its flight is in jxFlightIds. A seat with no id is listed as "".
     */
    fun getPayableSeatIds(): List<String> {
        return orderRespLive.value?.let { resp ->
            val jxc = resp.jxFlightIds

            resp.travelers.flatMap { tr ->
                tr.seats.orEmpty()
                    .filter { it.price != null && it.isPaid == false }
                    .filter { seat ->
                        seat.status == SeatStatusType.CONFIRMED.value
                    }
                    .filter { seat -> seat.flightId in jxc }
            }.map { it.id ?: "" }
        } ?: emptyList()
    }

    fun getPayableServiceIds(): List<String> {
        return orderRespLive.value?.let { resp ->
            val jxc = resp.jxFlightIds

            // Unlike seats, baggage and internet items need no price. An item with no flightIds
            // passes the all check, because all is true on an empty list.
            resp.travelers.flatMap { tr ->

                val baggageIds = tr.baggage.orEmpty()
                    .filter { it.isPaid == false }
                    .filter { baggage ->
                        baggage.flightIds.orEmpty().all { it in jxc }
                    }
                    .map { it.id ?: "" }

                val internetIds = tr.internet.orEmpty()
                    .filter { it.isPaid == false }
                    .filter { internet ->
                        internet.flightIds.orEmpty().all { it in jxc }
                    }
                    .map { it.id ?: "" }

                baggageIds + internetIds
            }
        } ?: emptyList()
    }


    /**
     * Applies the same filters as the payable-id methods and adds up the amounts as plain numbers.
     * The currency returned is that of the last item counted. For example, an unpaid confirmed
     * seat of 300 TWD plus an unpaid bag of 500 TWD gives ("TWD", 800.0).
     */
    fun calculateTotal(): Pair<String, Double> {
        var currency = ""
        var totalAmount = 0.0
        val respValue = orderRespLive.value ?: return Pair("", 0.0)
        val jxFls = respValue.jxFlightIds

        for (traveler in respValue.travelers) {
            // Calculate seat total
            val seatTotal = traveler.seats?.filter {
                it.flightId.orEmpty() in jxFls
            }?.sumOf { seat ->
                if (seat.isPaid == false && seat.price != null && seat.status == SeatStatusType.CONFIRMED.value) {
                    currency = seat.price?.currencyCode.orEmpty()
                    parseAmount(seat.price?.amount)
                } else 0.0
            }

            // Calculate baggage total
            val baggageTotal = traveler.baggage?.filter {
                it.flightIds.orEmpty().all { flightId -> flightId in jxFls }
            }?.sumOf { baggage ->
                if (baggage.isPaid == false) {
                    currency = baggage.price.currencyCode
                    // The baggage and internet amounts are added as given, while seat amounts go
                    // through parseAmount.
                    baggage.price.amount
                } else 0.0
            }

            // Calculate internet total
            val internetTotal = traveler.internet?.filter {
                it.flightIds.orEmpty().all { flightId -> flightId in jxFls }
            }?.sumOf { internet ->
                if (internet.isPaid == false) {
                    currency = internet.price.currencyCode
                    internet.price.amount
                } else 0.0
            }

            // A sub-total is null when the traveler's list is null.
            totalAmount += parseAmount(seatTotal) + parseAmount(baggageTotal) + parseAmount(internetTotal)
        }

        // If no currency found, use the default currency
        if (currency.isEmpty()) {
            // Used only when no unpaid item set a currency. It takes the base price currency of
            // the first traveler.
            currency = respValue.travelers[0].prices?.base?.currencyCode ?: ""
        }

        return Pair(currency, totalAmount)
    }

    fun findFlight(flightId: String): ItineraryOrderResp.FlightInformation.Bound.Flight? {
        return orderRespLive.value?.let { resp ->
            // Iterate through all bounds and their flights
            resp.flightInformation?.bounds?.forEach { bound ->
                // Find matching flight within current bound
                val matchingFlight = bound.flights.firstOrNull { it.id == flightId }
                if (matchingFlight != null) {
                    // This return leaves findFlight itself, not just the forEach. Bounds are
                    // searched in order and the first match wins.
                    return matchingFlight
                }
            }
            null
        }
    }

    /**
     * Returns every flight of the bound that contains flightId, for example both legs of a
     * connection. The list is empty when no bound holds it.
     */
    fun findBoundFlights(flightId: String): List<ItineraryOrderResp.FlightInformation.Bound.Flight> {
        return orderRespLive.value?.let { resp ->
            // Find the bound that contains the flight
            resp.flightInformation?.bounds?.firstOrNull {
                it.flights.firstOrNull { f -> f.id == flightId } != null
            }?.flights
        } ?: emptyList()
    }

    fun hasGuestCredentials(): Boolean {
        val fields = listOf(
            pnrLive.value ?: "",
            lastNameLive.value ?: "",
            firstNameLive.value ?: ""
        )

        // All three must be non-null and non-empty. For example, a PNR and last name with a null
        // first name give false.
        return fields.all { it.isNotEmpty() }
    }

    fun clearGuestCredentials() {
        // Assigning these handle-backed LiveData also writes null into the saved state.
        pnrLive.value = null
        lastNameLive.value = null
        firstNameLive.value = null
    }

    /**
     * Null until an order is loaded; then true when the order holds items to pay and they are
     * priced in the order's current currency (calculateTotal's currency), so that the extras hub
     * enables Next for them (AncillaryServicesViewModel.observeCurrency).
     */
    val isCurrencyDifferent: Boolean?
        get() = orderRespLive.value?.let { hasPayableItems() && calculateTotal().first == it.currentCurrencyCode }

    fun hasPayableItems(): Boolean {
        // Builds the seat list first and builds the service list only when no payable seat is
        // found.
        return getPayableSeatIds().isNotEmpty() || getPayableServiceIds().isNotEmpty()
    }

    companion object
}
