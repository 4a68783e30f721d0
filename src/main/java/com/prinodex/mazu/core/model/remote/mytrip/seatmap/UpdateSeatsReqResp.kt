/*
 * Holds a list of seats, each tying a traveler and a flight to a seat number.
 */
package com.prinodex.mazu.core.model.remote.mytrip.seatmap

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateSeatsReqResp(
  val seats: List<Seat>
) {
  @JsonClass(generateAdapter = true)
  data class Seat(
    val flightId: String,
    val seatNumber: String,
    val travelerId: String
  )
}
