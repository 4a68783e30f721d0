/*
 * Lists the closed set of events for the purchase-service detail screen, so a when over the sealed
 * interface must handle every case. Five of the six cases carry the values a navigation or screen
 * update needs. NotifyTalvaViaOrdersUpdateEvent is a single object with no state.
 */
package com.prinodex.mazu.ui.mytrip.purchaseservicedetail

import com.prinodex.mazu.core.model.local.mytrip.apis.AdvPaxInfoFragData
import com.prinodex.mazu.core.model.local.mytrip.purchaseservicedetail.CurrentTravelerDetailData
import com.prinodex.mazu.core.model.remote.mytrip.ItineraryOrderResp

sealed interface PurchaseServiceDetailEvent {
    /**
     * Holds a whole flight object, whereas toBelreRelInfo accepts only a flight id string.
     */
    data class GoBelreRelInfo(
        val traveler: ItineraryOrderResp.Traveler?,
        val flight: ItineraryOrderResp.FlightInformation.Bound.Flight?
    ) : PurchaseServiceDetailEvent

    data class GoTalvaViaEvent(
        val obtenixToken: String,
    ) : PurchaseServiceDetailEvent

    data class GoResendETicketEvent(
        val travelerName: String,
        val travelerId: String,
        val eTicketNumber: String,
    ) : PurchaseServiceDetailEvent

    data object NotifyTalvaViaOrdersUpdateEvent : PurchaseServiceDetailEvent

    data class PaxAncillaryUpdate(
        val currentTravelerDetail: CurrentTravelerDetailData?,
        val isShowAPIS: Boolean,
        val isShowFrequentFlyer: Boolean,
        val isShowResendETicket: Boolean,
    ) : PurchaseServiceDetailEvent

    data class GoAPISEvent(
        val data: AdvPaxInfoFragData,
    ) : PurchaseServiceDetailEvent
}
