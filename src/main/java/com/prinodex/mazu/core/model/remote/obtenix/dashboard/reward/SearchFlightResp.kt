/*
 * Declares the shape Moshi decodes a reward flight search reply into: a route summary plus a list
 * of flights, each with its segments, flight numbers and fare offers. Data enters through the
 * generated adapters, starting with the outer class and going down through each nested type. Every
 * property is nullable, so a key missing from the JSON decodes to null instead of failing the
 * parse, and callers must null-check each level.
 */
package com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward

import com.squareup.moshi.JsonClass
import com.prinodex.mazu.core.model.local.common.FlightInterface

@JsonClass(generateAdapter = true)
data class SearchFlightResp(
    val flightInfo: FlightInfo?,
    val flights: List<Flight>?
) {
    @JsonClass(generateAdapter = true)
    data class FlightInfo(
        val arrival: String?,
        val departure: String?
    )

    /**
     * flightDetails holds the schedule for each segment, while airOffers holds the fares offered
     * for that schedule.
     */
    @JsonClass(generateAdapter = true)
    data class Flight(
        val airOffers: List<AirOffer>?,
        val flightDetails: List<FlightDetail>?,
        val flightNo: List<String>?,
        val isDirect: Boolean?,
        val ranking: Int?
    ) {
        /**
         * Inside this class the name Flight in flights means the nested booking-class Flight
         * declared below, not the outer result type, because the nearer nested class hides the
         * outer one.
         */
        @JsonClass(generateAdapter = true)
        data class AirOffer(
            val cabin: String?,
            val fareFamilyCode: String?,
            val flights: List<Flight>?,
            val id: String?,
            val isSoldOut: Boolean?,
            val milesConversion: MilesConversion?
        )

        @JsonClass(generateAdapter = true)
        data class Arrival(
            val airport: String?,
            val dateTime: String?,
            val terminal: String?
        )

        @JsonClass(generateAdapter = true)
        data class Departure(
            val airport: String?,
            val dateTime: String?,
            val terminal: String?
        )

        @JsonClass(generateAdapter = true)
        data class Flight(
            val bookingClass: String?,
            val cabin: String?,
            val id: String?
        ) {
            // Printed as "Flight(...)", the name this type has in the offer's "flights" list.
            override fun toString(): String =
                "Flight(bookingClass=$bookingClass, cabin=$cabin, id=$id)"
        }

        /**
         * Implementing FlightInterface lets other code read the marketing and operating airline
         * fields through that interface.
         */
        @JsonClass(generateAdapter = true)
        data class FlightDetail(
            val aircraftCode: String?,
            val arrival: Arrival?,
            val departure: Departure?,
            val duration: Int?,
            val id: String?,
            override val marketingAirlineCode: String?,
            override val marketingFlightNumber: String?,
            override val operatingAirlineCode: String?,
            override val operatingAirlineFlightNumber: String?,
            override val operatingAirlineName: String?,
            val isPendingApproval: Boolean?
        ): FlightInterface

        /**
         * Splits a fare into a miles figure and a leftover amount, each of which may be null.
         */
        @JsonClass(generateAdapter = true)
        data class MilesConversion(
            val convertedMiles: Int?,
            val remainingNonConverted: RemainingNonConverted?
        )
        /**
         * The amount is paired with a currency code because the number alone carries no unit.
         */
        @JsonClass(generateAdapter = true)
        data class RemainingNonConverted(
            val amount: Double?,
            val currencyCode: String?
        )
    }
}
