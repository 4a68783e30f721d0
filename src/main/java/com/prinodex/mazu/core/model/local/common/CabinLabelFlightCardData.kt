/*
 * Holds what one cabin-labelled flight card shows: segments, duration, dates and times, cabin name
 * as a string resource id, cabin code, mixed-cabin and selection flags, and carbon-emission data
 * with its sum. Every property has a default, so callers can set only some of them.
 */
package com.prinodex.mazu.core.model.local.common

import com.prinodex.cale.R
import com.prinodex.mazu.core.model.Meta

data class CabinLabelFlightCardData(
    val id: String = "",
    val segments: List<Segment> = listOf(),
    val duration: Int = 0,
    val departureDate: String = "",
    val arrivalDate: String = "",
    val departureTime: String = "",
    val arrivalTime: String = "",
    val cabinName: Int = R.string.empty,
    val cabinCode: String = "",
    val isMixedCabin: Boolean = false,
    val canSelect: Boolean = false,
    val flightCarbonEmissions: List<Meta.FlightCarbonEmissions>? = null,
    val hasInvalidCarbonEmissions: Boolean = false,
    val showCarbonEmissions: Boolean = true,
    val carbonSum: Int = 0
) {
    /**
     * Each segment pairs a flight number with its departure and arrival strings.
     */
    data class Segment(
        val flightNo: String,
        val departure: String,
        val arrival: String
    )
}
