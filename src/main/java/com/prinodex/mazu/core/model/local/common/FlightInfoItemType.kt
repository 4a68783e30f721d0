/*
 * Sealed, so a when over flight and layover entries is exhaustive.
 */
package com.prinodex.mazu.core.model.local.common

sealed interface FlightInfoItemType {

    data class FlightInfoItem(val flightData: FlightInfoItemData) : FlightInfoItemType

    data class Layover(val layoverData: LayoverData) : FlightInfoItemType
}
