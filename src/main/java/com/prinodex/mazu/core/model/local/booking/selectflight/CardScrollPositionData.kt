/*
 * Stores mutable card, cabin and fare positions, each starting at -1.
 */
package com.prinodex.mazu.core.model.local.booking.selectflight

data class CardScrollPositionData (
    var cardPosition: Int = -1,
    var cabinPosition: Int = -1,
    var farePosition: Int = -1
)
