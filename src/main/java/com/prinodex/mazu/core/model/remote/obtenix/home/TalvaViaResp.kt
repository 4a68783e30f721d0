/*
 * Models a JSON response as nested data classes: a nullable list of orders, each with nullable
 * flight details, order id strings and a pnr, every field left null when its key is missing.
 */
package com.prinodex.mazu.core.model.remote.obtenix.home

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TalvaViaResp(
    val orders: List<Order>?
) {
    @JsonClass(generateAdapter = true)
    data class Order(
        val flightInfo: FlightInfo?,
        val ordersId: List<String>?,
        val pnr: String?
    ) {
        @JsonClass(generateAdapter = true)
        data class FlightInfo(
            val airlineCode: String?,
            val arrival: String?,
            val departure: String?,
            val departureDate: String?,
            val flightNumber: String?
        )
    }
}
