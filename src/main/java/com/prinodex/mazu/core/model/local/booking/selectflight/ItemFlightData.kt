/*
 * Wraps one list row as an integer type plus an optional flight card, which is null by default.
 */
package com.prinodex.mazu.core.model.local.booking.selectflight

data class ItemFlightData(
    val type: Int,
    val flightCardData: ItemFlightCardData? = null,
)
