/*
 * Models a baggage reply. Each Baggage item covers a list of flight ids and a route, with an
 * optional list of per-traveler offers. Each offer carries a current price and an original price,
 * both as an amount and a currency code.
 */
package com.prinodex.mazu.core.model.remote.mytrip.baggage

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BaggageResp(
    val baggage: List<Baggage>?
) {
    @JsonClass(generateAdapter = true)
    data class Baggage(
        val description: String?,
        val flightIds: List<String>,
        val route: String,
        val serviceCode: String?,
        val serviceId: String?,
        val travelers: List<Traveler>?
    )

    @JsonClass(generateAdapter = true)
    data class Traveler(
        val originalPrice: Price,
        val price: Price,
        val travelerId: String
    )

    @JsonClass(generateAdapter = true)
    data class Price(
        val amount: Double,
        val currencyCode: String
    )
}
