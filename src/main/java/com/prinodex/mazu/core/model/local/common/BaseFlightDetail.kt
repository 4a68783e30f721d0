/*
 * Describes a flight through its two airports, optional date-times, flight and aircraft details,
 * cabin and optional id, with nested parcelable value types for airports and flight details.
 */
package com.prinodex.mazu.core.model.local.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.threeten.bp.LocalDateTime

interface BaseFlightDetail {

    val depAirport: Airport
    val arrAirport: Airport

    /**
     * Unlike the airports, both date-times may be null, so callers must handle a missing time.
     */
    val depDateTime: LocalDateTime?
    val arrDateTime: LocalDateTime?

    val flightInfo: FlightInfo


    /**
     * Every field has an empty or zero default, so callers can set only what they know.
     */
    @Parcelize
    data class FlightInfo(
        val aircraftName: String = "",
        val duration: Int = 0,
        val arrivalDaysDifference: Int = 0,
        override val marketingFlightNumber: String = "",
        override val marketingAirlineCode: String = "",
        override val operatingAirlineFlightNumber: String = "",
        override val operatingAirlineCode: String = "",
        override val operatingAirlineName: String = "",
        val marketingAirlineLogoUrl: String = "",
        val operatingAirlineLogoUrl: String = ""
    ) : Parcelable, FlightInterface {

    }

    /**
     * Airport has no defaults, so all four strings must be supplied.
     */
    @Parcelize
    data class Airport(
        val airportCode: String,
        val airportName: String,
        val terminal: String,
        val cityName: String,
    ) : Parcelable {
    }

    val cabin: String
    val flightId: String?

}
