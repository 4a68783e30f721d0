/*
 * Holds a flight-status lookup for one route: the route, its matching flights, and the last update
 * time in local time and UTC. Moshi reads it from JSON, and it travels between screens as a
 * Parcelable. All dates and times stay unparsed strings.
 */
package com.prinodex.mazu.core.model.remote.flightschedule

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Defaults apply only when a key is absent: flights becomes empty and both update times become
 * empty strings. route has no default and is non-null, so a missing or null route fails the whole
 * read.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class FlightStatusResp(
    val flights: List<FlightStatusResp.Flight> = emptyList(),
    val lastUpdateTimeLocal: String = "",
    val lastUpdateTimeUTC: String = "",
    val route: FlightStatusResp.Route,
) : Parcelable {
    /**
     * An absent key gives an empty string for the non-null strings such as flightNo and status, 0
     * for both day differences and false for the flags. Callers can't tell an absent value from a
     * real empty one.
     */
    @JsonClass(generateAdapter = true)
    @Parcelize
    data class Flight(
        val actualArrivalDate: String? = null,
        val actualArrivalTime: String? = null,
        val actualDepartureDate: String? = null,
        val actualDepartureTime: String? = null,
        val aircraftModel: String? = null,
        val arrAirport: String = "",
        val arrAirportName: String? = null,
        val arrCity: String? = null,
        val arrGate: String? = null,
        val arrTerminal: String? = null,
        val arrivalDaysDifference: Int = 0,
        val arrivalDaysDifferenceNew: Int = 0,
        val changeArrAirport: String? = null,
        val changeArrAirportName: String? = null,
        val changeArrCity: String? = null,
        val changeArrTerminal: String? = null,
        val changeDepAirport: String? = null,
        val changeDepAirportName: String? = null,
        val changeDepCity: String? = null,
        val changeDepTerminal: String? = null,
        val depAirport: String = "",
        val depAirportName: String? = null,
        val depCity: String? = null,
        val depGate: String? = null,
        val depTerminal: String? = null,
        val diversionReason: String? = null,
        val estimatedArrivalDate: String = "",
        val estimatedArrivalTime: String = "",
        val estimatedDepartureDate: String = "",
        val estimatedDepartureTime: String = "",
        val flightNo: String = "",
        val hasETD: Boolean = false,
        val isArrived: Boolean = false,
        val isDeparted: Boolean = false,
        val operatingAirline: String = "",
        val operatingAirlineCode: String = "",
        val scheduledArrivalDate: String? = null,
        val scheduledArrivalTime: String? = null,
        val scheduledDepartureDate: String? = null,
        val scheduledDepartureTime: String? = null,
        val status: String = "",
        val suffix: String? = null,
    ) : Parcelable

    /**
     * Every field is nullable, so an empty JSON object reads as an Original made of nulls.
     */
    @JsonClass(generateAdapter = true)
    @Parcelize
    data class Original(
        val arrivalDate: String?,
        val arrivalDatetimeUtc: String?,
        val arrivalTime: String?,
        val departureDate: String?,
        val departureDatetimeUtc: String?,
        val departureTime: String?,
    ) : Parcelable

    /**
     * The four names are nullable, even though the route object itself is required in
     * FlightStatusResp.
     */
    @JsonClass(generateAdapter = true)
    @Parcelize
    data class Route(
        val arrAirport: String?,
        val arrCity: String?,
        val depAirport: String?,
        val depCity: String?,
    ) : Parcelable

}
