package com.prinodex.mazu.core.model.remote.mytrip

import com.squareup.moshi.JsonClass

/**
 * Adds the booking with this reference to the logged-in member's trips.
 */
@JsonClass(generateAdapter = true)
data class AddItineraryOrderByObtenixRequest(
    val orderId: String
)
