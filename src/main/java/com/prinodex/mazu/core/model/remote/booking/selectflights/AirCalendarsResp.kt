/*
 * Models a flight-calendar response: an optional list of dated entries, each with optional price,
 * reason, status and discount; a price, when present, needs both an amount and a currency code.
 */
package com.prinodex.mazu.core.model.remote.booking.selectflights

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AirCalendarsResp(
    val calendars: List<Calendar>?
) {
    @JsonClass(generateAdapter = true)
    data class Calendar(
        val departureDate: String?,
        val returnDate: String?,
        val price: Price?,
        val reason: String?,
        val status: String?,
        val discount: Discount?,
    ) {
        @JsonClass(generateAdapter = true)
        data class Price(
            val amount: Double,
            val currencyCode: String,
        )
    }
}
