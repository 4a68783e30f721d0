/*
 * Request body holding a required list of travelers, each needing a ticket number, last name and
 * first name.
 */
package com.prinodex.mazu.core.model.remote.mytrip

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ItineraryAddTravelersRequestBody(
  val travelers: List<TravelerRequestBody>,
) {
  @JsonClass(generateAdapter = true)
  public data class TravelerRequestBody(
    val ticketNumber: String,
    val lastName: String,
    val firstName: String,
  )
}
