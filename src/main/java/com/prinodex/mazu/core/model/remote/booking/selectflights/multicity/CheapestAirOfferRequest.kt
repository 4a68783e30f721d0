/*
 * Describes a multi-city fare request that Moshi turns into JSON. It holds a list of bounds, each
 * with its flights, departures and arrivals, plus a cabin string, an optional promotion and
 * traveler counts. Each nested type carries @JsonClass, so each one has its own adapter class.
 */
package com.prinodex.mazu.core.model.remote.booking.selectflights.multicity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheapestAirOfferRequest(
    val bounds: List<Bound>,
    val cabin: String,
    val promotion: Promotion? = null,
    val travelers: Travelers
) {
    @JsonClass(generateAdapter = true)
    data class Bound(
        val boundId: Int,
        val flights: List<Flight>
    )

    @JsonClass(generateAdapter = true)
    data class Flight(
        val arrival: Arrival,
        val departure: Departure,
        val marketingAirlineCode: String,
        val marketingFlightNumber: String
    )

    @JsonClass(generateAdapter = true)
    data class Arrival(
        val airport: String
    )

    @JsonClass(generateAdapter = true)
    data class Departure(
        val airport: String,
        val dateTime: String,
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
