/*
 * Groups the lookup lists that come with an offer's details, such as aircraft, airports, cabins
 * and currencies.
 */
package com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.prinodex.mazu.core.model.Meta

/**
 * Each list defaults to empty. The emissions list is read from the JSON key `flightEmissions`.
 */
@JsonClass(generateAdapter = true)
data class AirOfferDetailsMetaResp(
    val aircraft: List<Meta.Aircraft>? = emptyList(),
    val airports: List<Meta.Airport>? = emptyList(),
    val cabins: List<Meta.Cabin>? = emptyList(),
    val currencies: List<Meta.Currency>? = emptyList(),
    val fareProducts: List<Meta.FareProduct>? = emptyList(),
    val bookingClasses: List<Meta.RedemptionBookingClass>? = emptyList(),
    @Json(name = "flightEmissions") val flightCarbonEmissions: List<Meta.FlightCarbonEmissions>? = emptyList()
)
