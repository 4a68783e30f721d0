/*
 * Holds one carry-on allowance as strings: overall, hand-carry and personal-item counts with
 * descriptions, plus detail lines and airline code.
 */
package com.prinodex.mazu.core.model.local.booking.flightdetails

data class CarryOnBaggageData(
    val carryOnBaggageQuantity: String,
    val carryOnBaggageHangCarryQuantity: String,
    val carryOnBaggageHangCarryDescription: String,
    val carryOnBaggagePersonalItemQuantity: String,
    val carryOnBaggagePersonalItemDescription: String,
    val carryOnBaggageDetails: MutableList<String>,
    val carryOnBaggageAirlineCode: String
)
