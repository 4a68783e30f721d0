/*
 * Holds the metadata lists sent with an air offer's details. A key absent from the JSON defaults
 * to an empty list, while an explicit null stays null, and flightCarbonEmissions is read from the
 * key flightEmissions.
 */
package com.prinodex.mazu.core.model.remote.booking.selectflights

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.prinodex.mazu.core.model.Meta

@JsonClass(generateAdapter = true)
data class AirOfferDetailsMetaResp(
  val aircraft: List<Meta.Aircraft>? = emptyList(),
  val airports: List<Meta.Airport>? = emptyList(),
  val cabins: List<Meta.Cabin>? = emptyList(),
  val currencies: List<Meta.Currency>? = emptyList(),
  val fareProducts: List<Meta.FareProduct>? = emptyList(),
  @Json(name = "flightEmissions")
  val flightCarbonEmissions: List<Meta.FlightCarbonEmissions>? = emptyList(),
)
