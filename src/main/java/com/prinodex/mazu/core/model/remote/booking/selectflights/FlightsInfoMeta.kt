/*
 * Carries lookup lists from a flights response and maps the JSON keys "aircraft" and
 * "flightEmissions" onto properties with different names.
 */
package com.prinodex.mazu.core.model.remote.booking.selectflights

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.prinodex.mazu.core.model.Meta

/**
 * An absent key leaves its list empty, while an explicit JSON null yields null, so readers must
 * handle both cases.
 */
@JsonClass(generateAdapter = true)
data class FlightsInfoMeta(
    @Json(name = "aircraft")
    val aircraftList: List<Meta.Aircraft>? = emptyList(),
    val airports: List<Meta.Airport>? = emptyList(),
    val cabins: List<Meta.Cabin>? = emptyList(),
    val currencies: List<Meta.Currency>? = emptyList(),
    val fareProducts: List<Meta.FareProduct>? = emptyList(),
    @Json(name = "flightEmissions")
    val flightCarbonEmissions: List<Meta.FlightCarbonEmissions>? = emptyList(),
    val baggagePolicies: List<Meta.BaggagePolice>? = emptyList(),
)
