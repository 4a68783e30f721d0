/*
 * Holds the data for one flight card: its times, airports, transfer stops, cabins and fare
 * products. Every field is fixed except scrollChangePositionData, which can be reassigned after
 * the card is built.
 */
package com.prinodex.mazu.core.model.local.booking.selectflight

import com.prinodex.mazu.core.model.local.flightdetails.FlightDetail
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZonedDateTime

data class ItemFlightCardData (
    val flightNoList: List<String>,
    val duration: Int,
    val depInfoList: List<DepInfo>,
    val depDateTime: LocalDateTime?,
    val arrDateTime: LocalDateTime?,
    val depAirport: String,
    val arrAirport: String,
    val isDirect: Boolean,
    val transAirportList:List<String>?,
    val cabinList: ArrayList<ItemCabinData>,
    val fareProductsList: ArrayList<ItemFareProductData>,
    val flightDetails: List<FlightDetail>,
    var scrollChangePositionData: CardScrollPositionData,
) {

    /**
     * Unlike depDateTime, this carries a zone, so each departure keeps its own offset.
     */
    data class DepInfo(
        val depZoneDateTime: ZonedDateTime?,
        val depAirport: String
    )
}
