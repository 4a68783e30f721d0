/*
 * Pairs a passenger title and type with a list of FlightBaggageInfoData entries, as immutable
 * data.
 */
package com.prinodex.mazu.core.model.local.booking.flightdetails

import com.prinodex.mazu.core.model.PassengerType

data class PassengerBaggageInfoData(
    val passengerIndexTitle: String,
    val passengerType: PassengerType,
    val flightBaggageInfo: List<FlightBaggageInfoData>,
)
