/*
 * Holds the values for one flight card: flight number, cabin, cities, dates, times, duration,
 * airports, transfer stops, mixed-cabin names and a carbon total. Every field has a default, so an
 * instance can be built with no arguments.
 */
package com.prinodex.mazu.core.model.local.obtenix.award.confirmflight

import com.prinodex.mazu.core.model.CabinType

import java.util.UUID

/**
 * Each construction that omits uuid draws a new random one, so two otherwise default instances are
 * not equal, while copy() keeps the existing uuid.
 */
data class ConfirmFlightCardUiData(
    // common
    val uuid: String = UUID.randomUUID().toString(),
    val flightNo: String = "",
    val cabinColor: Int = CabinType.ECO.color,
    val cabinName: Int = CabinType.ECO.cabinName,
    val depCity: String = "",
    val arrCity: String = "",
    val depDate: String = "",
    val arrDate: String = "",
    val depTime: String = "",
    val arrTime: String = "",
    val duration: Int = 0,
    // airports
    val depAirportCode: String = "",
    val arrAirportCode: String = "",
    val isOneTrans: Boolean = false,
    val isTwiceTrans: Boolean = false,
    // trans airports
    val oneTransAirportCode: String = "",
    val twiceTransAirportCodePair: Pair<String, String> = "" to "",
    // mixed cabin
    val isMixedCabin: Boolean = false,
    val mixedCabinNameResIdPair: Pair<Int, Int> = CabinType.ECO.cabinName to CabinType.ECO.cabinName,
    // carbon emission
    val hasInvalidCarbonEmission: Boolean = false,
    val sumOfCarbonEmission: Int = 0
)
