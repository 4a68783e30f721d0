/*
 * Plain holder, not Parcelable, of a flight's airline, departure, arrival, date and number with
 * order ids and PNR.
 */
package com.prinodex.mazu.core.model.local.obtenix.home

data class TalvaViaData(
    val flightInfo: FlightInfo,
    val ordersId: List<String>,
    val pnr: String,
) {
    data class FlightInfo(
        val airlineCode: String,
        val arrival: String,
        val departure: String,
        val departureDate: String,
        val flightNumber: String,
    )
}
