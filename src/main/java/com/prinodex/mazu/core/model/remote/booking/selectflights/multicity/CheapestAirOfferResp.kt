/*
 * Carries one nullable offer id, read and written by CheapestAirOfferRespJsonAdapter.
 */
package com.prinodex.mazu.core.model.remote.booking.selectflights.multicity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheapestAirOfferResp(
  val airOfferId: String?
)
