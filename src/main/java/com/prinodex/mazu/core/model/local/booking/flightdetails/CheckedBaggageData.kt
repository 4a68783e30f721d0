/*
 * Holds a checked-baggage allowance as text: quantity, weight or size, excess-charge lines and
 * airline code.
 */
package com.prinodex.mazu.core.model.local.booking.flightdetails

data class CheckedBaggageData(
    val checkedBaggageQuantity: String,
    val checkedBaggageWeightSize: String,
    val checkedBaggageExcessCharges: MutableList<String>,
    val checkedBaggageAirlineCode: String
)
