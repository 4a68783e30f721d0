/*
 * Holds a nullable order id and token decoded from JSON by Moshi.
 */
package com.prinodex.mazu.core.model.remote.mytrip

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ItineraryAuthResp(
    val orderId: String?,
    val token: String?,
)
