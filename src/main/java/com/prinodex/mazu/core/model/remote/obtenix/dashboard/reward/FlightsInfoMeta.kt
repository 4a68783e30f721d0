package com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.prinodex.mazu.core.model.Meta

import collections.CollectionUtils

/**
 * The JSON keys "aircraft" and "flightEmissions" map to renamed properties. Every list defaults to
 * empty when its key is absent, but an explicit JSON null stays null.
 */
@JsonClass(generateAdapter = true)
data class FlightsInfoMeta(
    @Json(name = "aircraft")
    val aircraftList: List<Meta.Aircraft>? = CollectionUtils.emptyList(),
    val airports: List<Meta.Airport>? = CollectionUtils.emptyList(),
    val cabins: List<Meta.Cabin>? = CollectionUtils.emptyList(),
    val currencies: List<Meta.Currency>? = CollectionUtils.emptyList(),
    val fareProducts: List<Meta.FareProduct>? = CollectionUtils.emptyList(),
    val bookingClasses: List<Meta.RedemptionBookingClass>? = CollectionUtils.emptyList(),
    @Json(name = "flightEmissions")
    val flightCarbonEmissions: List<Meta.FlightCarbonEmissions>? = CollectionUtils.emptyList(),
)
