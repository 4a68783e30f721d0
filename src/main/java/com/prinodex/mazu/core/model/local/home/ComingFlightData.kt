/*
 * Holds one upcoming booked flight as data; the nested Flight exposes airline codes and flight
 * numbers through FlightInterface, and ServicesStatus groups optional meal and seat states.
 */
package com.prinodex.mazu.core.model.local.home

import com.prinodex.mazu.core.model.local.common.FlightInterface

/**
 * equals, hashCode and copy cover every constructor property, including the two mutable image
 * fields, so setting either one changes equality.
 */
data class ComingFlightData(
    val pnr: String,
    val channel: String? = null,
    val eTicket: String? = null,
    val obtenixId: String? = null,
    val flight: Flight,
    var cmsImgByNextJXFlightDepAirportCode: String? = null,
    var cmsImgByNextJXFlightArrAirportCode: String? = null,
    val servicesStatus: ServicesStatus,
) {
    /**
     * The overridden properties keep FlightInterface's names and types; departure and arrival
     * times stay unparsed strings.
     */
    data class Flight(
        val arrival: Arrival,
        val bookingClass: String,
        val departed: Boolean,
        val departure: Departure,
        val duration: Int,
        val flightId: String,
        override val marketingAirlineCode: String,
        override val marketingFlightNumber: String,
        override val operatingAirlineCode: String?,
        override val operatingAirlineFlightNumber: String?,
        override val operatingAirlineName: String?
    ) : FlightInterface {
        data class Arrival(
            val airport: String,
            val dateTime: String,
            val terminal: String,
            val city: String,
        )

        /**
         * Same fields as Arrival but a separate type, so the two cannot be swapped.
         */
        data class Departure(
            val airport: String,
            val dateTime: String,
            val terminal: String,
            val city: String,
        )
    }

    /**
     * Both statuses default to null when not supplied.
     */
    data class ServicesStatus(
        val meal: MealStatus? = null,
        val seat: SeatStatus? = null,
    ) {

        data class MealStatus(
            val hasChoose: Boolean?,
            val canChoose: Boolean?,
            val enableButton: Boolean?,
            val showButton: Boolean?,
            val status: String?,
        )

        /**
         * Same shape as MealStatus; every field is nullable, so readers must handle null as well
         * as true and false.
         */
        data class SeatStatus(
            val hasChoose: Boolean?,
            val canChoose: Boolean?,
            val enableButton: Boolean?,
            val showButton: Boolean?,
            val status: String?,
        )
    }
}
