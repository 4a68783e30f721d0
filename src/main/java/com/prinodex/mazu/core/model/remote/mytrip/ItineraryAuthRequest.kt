/*
 * Itinerary auth request: orderId and both names are required; memberCard is optional, defaulting
 * to null.
 */
package com.prinodex.mazu.core.model.remote.mytrip

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ItineraryAuthRequest(
  val orderId: String,
  val firstName: String,
  val lastName: String,
  val memberCard: String? = null,
)
