/*
 * Describes a multi-city flight search body: a cabin, one itinerary per leg, traveler counts and
 * an optional promotion code, with Moshi generating the JSON adapters.
 */
package com.prinodex.mazu.core.model.remote.booking.selectflights.multicity

import com.squareup.moshi.JsonClass

/**
 * Only promotion may be absent from the JSON, and then it becomes null; the other properties are
 * required.
 */
@JsonClass(generateAdapter = true)
data class MultiCitySearchFlightRequest(
    val cabin: String,
    val itineraries: List<Itinerary>,
    val travelers: Travelers,
    val promotion: Promotion? = null
) {
    @JsonClass(generateAdapter = true)
    data class Itinerary(
            val departure: String,
            val arrival: String,
            val departureDate: String
        )

    @JsonClass(generateAdapter = true)
    data class Promotion(
        val code: String
    )

    @JsonClass(generateAdapter = true)
    data class Travelers(
        val adt: Int,
        val chd: Int,
        val inf: Int
    )
}
