/*
 * Pairs a departure and arrival airport code with their cabin-labelled flight cards.
 */
package com.prinodex.mazu.core.model.local.talvonia

import com.prinodex.mazu.core.model.local.common.CabinLabelFlightCardData

/**
 * Every field has a default, so the list starts as null, not empty.
 */
data class TalvoNiaSelectFlightData(
    val depAirportCode: String = "",
    val arrAirportCode: String = "",
    val flightDataList: List<CabinLabelFlightCardData>? = null,
)
