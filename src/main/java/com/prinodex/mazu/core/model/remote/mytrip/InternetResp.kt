/*
 * Holds parsed internet-service data: flights, each with a route and services, where each service
 * lists per-traveler originalPrice and price amounts with currency codes; serviceId is the only
 * nullable property.
 */
package com.prinodex.mazu.core.model.remote.mytrip

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InternetResp(
  val internet: List<Internet>
) {
  @JsonClass(generateAdapter = true)
  data class Internet(
    val flightId: String,
    val route: String,
    val services: List<Service>
  )

  @JsonClass(generateAdapter = true)
  data class Service(
    val content: String,
    val description: String,
    val parameter: String,
    val serviceCode: String,
    val serviceId: String?,
    val travelers: List<Traveler>,
    val value: String
  )

  @JsonClass(generateAdapter = true)
  data class Traveler(
    val originalPrice: OriginalPrice,
    val price: Price,
    val travelerId: String
  )

  /**
   * OriginalPrice and Price share a shape but are separate types, so neither can stand in for the
   * other.
   */
  @JsonClass(generateAdapter = true)
  data class OriginalPrice(
    val amount: Double,
    val currencyCode: String
  )

  @JsonClass(generateAdapter = true)
  data class Price(
    val amount: Double,
    val currencyCode: String
  )
}
