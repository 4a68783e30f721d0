package com.prinodex.mazu.core.data.model.mytrip

import util.formatDateDefault
import app.util.formatTime
import app.util.orZero
import app.util.parseLocalDateTime
import app.util.parseOffsetDateTime
import app.util.toEpochSeconds
import util.toLabelRes
import com.prinodex.mazu.core.model.CabinType
import com.prinodex.mazu.core.model.local.common.CabinLabelFlightCardData
import com.prinodex.mazu.core.model.remote.mytrip.ItineraryOrderResp

val ItineraryOrderResp.FlightInformation.Bound.flights: List<ItineraryOrderResp.FlightInformation.Bound.Flight>
    get() = this._flights?.sortedBy { it.departure?.dateTime?.parseOffsetDateTime()?.toEpochSeconds() }.orEmpty()

fun ItineraryOrderResp.FlightInformation.Bound.Flight.asSelectableUiData(
    newCabin: String?
): CabinLabelFlightCardData {
    // Each flight becomes one card with a single segment. When newCabin is given, it replaces the
    // booked cabin in both the label and the code.
    val flightCardData = CabinLabelFlightCardData(
        id = this@asSelectableUiData.id.orEmpty(),
        listOf(
            CabinLabelFlightCardData.Segment(
                segmentCode = this@asSelectableUiData.marketingAirlineCode + this@asSelectableUiData.marketingFlightNumber,
                legFrom = this@asSelectableUiData.departure?.airport.orEmpty(),
                legTo = this@asSelectableUiData.arrival?.airport.orEmpty()
            )
        ),
        mins = this.duration.orZero(),
        departDate = this.departure?.dateTime?.parseLocalDateTime()?.toLocalDate()?.formatDateDefault().orEmpty(),
        arrivalDate = this.arrival?.dateTime?.parseLocalDateTime()?.toLocalDate()?.formatDateDefault().orEmpty(),
        departTime = this.departure?.dateTime?.parseLocalDateTime()?.toLocalTime()?.formatTime().orEmpty(),
        arriveTime = this.arrival?.dateTime?.parseLocalDateTime()?.toLocalTime()?.formatTime().orEmpty(),
        cabinCodeLabelRes = CabinType.fromCode(newCabin ?: cabin)?.cabinName.toLabelRes(),
        cabinCodeValue = newCabin ?: cabin.orEmpty(),
        false,
        false,
        stopLocationList = emptyList(),
        false,
        false,
        0
    )
    return flightCardData
}
