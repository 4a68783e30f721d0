/*
 * Request body listing seats, each tying a flight, seat id, seat number and traveler together;
 * Moshi generates adapters for both classes.
 */
package com.prinodex.mazu.core.model.remote.mytrip.seatmap

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PatchSeatsReqBody(val seats: List<Seat>) {
    @JsonClass(generateAdapter = true)
    data class Seat(val flightId: String, val id: String, val seatNumber: String, val travelerId: String)
}
