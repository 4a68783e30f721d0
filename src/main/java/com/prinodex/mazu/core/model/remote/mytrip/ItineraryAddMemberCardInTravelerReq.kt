/*
 * Request body naming an order and one of its travelers, with the frequent flyer entries to
 * attach; the list may be null.
 */
package com.prinodex.mazu.core.model.remote.mytrip

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ItineraryAddMemberCardInTravelerReq(
    /**
     * 訂單ID
     */
    val orderId: String,
    /**
     * 訂單旅客ID
     */
    val travelerId: String,
    /**
     * 常旅客資訊
     */
    val frequentFlyers: List<ItineraryOrderResp.Traveler.FrequentFlyer>?
)
