/*
 * Turns itinerary responses into display data. A bound's flights come out in departure order, and
 * each flight becomes a one-segment card whose cabin can be replaced by a newly chosen cabin code.
 */
package com.prinodex.mazu.core.data.model.mytrip

import app.util.formatDate
import app.util.formatTime
import app.util.orZero
import app.util.parseLocalDateTime
import app.util.parseOffsetDateTime
import app.util.toEpochSeconds
import utils.toCabinNameRes
import com.prinodex.mazu.core.model.CabinType
import com.prinodex.mazu.core.model.local.common.CabinLabelFlightCardData
import com.prinodex.mazu.core.model.remote.mytrip.ItineraryOrderResp

/**
 * Sorts by departure instant in epoch seconds, so offsets count. A null _flights gives an empty
 * list. A flight whose departure yields a null key sorts first, since Kotlin's sortedBy orders
 * null before any value.
 */
val ItineraryOrderResp.FlightInformation.Bound.flights: List<ItineraryOrderResp.FlightInformation.Bound.Flight>
    get() = this._flights?.sortedBy { it.departure?.dateTime?.parseOffsetDateTime()?.toEpochSeconds() }.orEmpty()

/**
 * A non-null newCabin replaces the flight's own cabin for both cabinName and cabinCode. Dates and
 * times are read as local date-times, unlike the offset-aware sort key.
 */
fun ItineraryOrderResp.FlightInformation.Bound.Flight.asSelectableUiData(
    newCabin: String?
): CabinLabelFlightCardData {
    val flightCardData = CabinLabelFlightCardData(
        id = this@asSelectableUiData.id.orEmpty(),
        listOf(
            CabinLabelFlightCardData.Segment(
                flightNo = this@asSelectableUiData.marketingAirlineCode + this@asSelectableUiData.marketingFlightNumber,
                departure = this@asSelectableUiData.departure?.airport.orEmpty(),
                arrival = this@asSelectableUiData.arrival?.airport.orEmpty()
            )
        ),
        duration = this.duration.orZero(),
        departureDate = this.departure?.dateTime?.parseLocalDateTime()?.toLocalDate()?.formatDate().orEmpty(),
        arrivalDate = this.arrival?.dateTime?.parseLocalDateTime()?.toLocalDate()?.formatDate().orEmpty(),
        departureTime = this.departure?.dateTime?.parseLocalDateTime()?.toLocalTime()?.formatTime().orEmpty(),
        arrivalTime = this.arrival?.dateTime?.parseLocalDateTime()?.toLocalTime()?.formatTime().orEmpty(),
        cabinName = CabinType.fromCode(newCabin ?: cabin)?.cabinName.toCabinNameRes(),
        cabinCode = newCabin ?: cabin.orEmpty(),
        false,
        false,
        flightCarbonEmissions = emptyList(),
        false,
        false,
        0
    )
    return flightCardData
}
