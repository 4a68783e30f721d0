/*
 * Pairs hand-carry and personal-item quantities with their descriptions, all kept as strings.
 */
package com.prinodex.mazu.core.model.local.booking.flightdetails

data class CarryOnData(
    val carryDescription: String,
    val carryQuantity: String,
    val personalQuantity: String,
    val personalDescription: String
)
