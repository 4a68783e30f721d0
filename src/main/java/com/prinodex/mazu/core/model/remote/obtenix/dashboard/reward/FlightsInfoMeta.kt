/*
 * Holds the meta lists that come with flight info. Every list is nullable and defaults to
 * emptyList(), so an absent key yields an empty list while an explicit JSON null stays null;
 * "aircraft" and "flightEmissions" get different Kotlin names.
 */
package com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.prinodex.mazu.core.model.Meta


@JsonClass(generateAdapter = true)
data class FlightsInfoMeta(
    @Json(name = "aircraft")
    val aircraftList: List<Meta.Aircraft>? = emptyList(),
    val airports: List<Meta.Airport>? = emptyList(),
    val cabins: List<Meta.Cabin>? = emptyList(),
    val currencies: List<Meta.Currency>? = emptyList(),
    val fareProducts: List<Meta.FareProduct>? = emptyList(),
    val bookingClasses: List<Meta.RedemptionBookingClass>? = emptyList(),
    @Json(name = "flightEmissions")
    val flightCarbonEmissions: List<Meta.FlightCarbonEmissions>? = emptyList(),
)
