/*
 * Holds the aircraft, airport and flight emission lookup lists for multi-city flights, read from
 * JSON by its Moshi adapter and passable between Android components as a Parcelable.
 */
package com.prinodex.mazu.core.model.remote.booking.selectflights.multicity

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.prinodex.mazu.core.model.Meta
import kotlinx.parcelize.Parcelize

/**
 * Each list becomes empty when its key is missing from the JSON, but an explicit JSON null leaves
 * it null.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class MultiCityFlightsInfoWBSMeta(
    @Json(name = "aircraft")
    val aircraftList: List<Meta.Aircraft>? = emptyList(),
    val airports: List<Meta.Airport>? = emptyList(),
    @Json(name = "flightEmissions")
    val flightCarbonEmissions: List<Meta.FlightCarbonEmissions>? = emptyList()
) : Parcelable
