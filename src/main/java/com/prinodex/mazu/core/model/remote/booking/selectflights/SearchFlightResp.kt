/*
 * Models the JSON of a flight search reply for Moshi, which builds an adapter for each class
 * marked with @JsonClass. The reply holds its flights, and each flight holds its fare offers,
 * segment details and per-cabin prices. Defaults fill in keys missing from the JSON. Two computed
 * properties, aircraftCodeList and AirOffer.isMix, derive values from the parsed lists and are not
 * read from the JSON.
 */
package com.prinodex.mazu.core.model.remote.booking.selectflights

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.prinodex.mazu.core.model.local.common.FlightInterface

@JsonClass(generateAdapter = true)
data class SearchFlightResp(
    val flightInfo: FlightInfo? = FlightInfo(),
    val flights: List<Flight>?,
    val promotion: Promotion? = null,
) {
    val aircraftCodeList: List<String>
        get() {
        // Collects each segment's aircraftCode across all flights, turning a null code into "" and
        // dropping duplicates in first-seen order. For example, segments [A320, null] and [A320,
        // 789] give ["A320", "", "789"]. A null flights list, or a flight with null flightDetails,
        // adds nothing.
        return flights?.map { it.flightDetails?.map { it.aircraftCode ?: "" } ?: emptyList() }
            ?.flatten()?.distinct() ?: emptyList()
    }
    /**
     * The JSON key "flightNo" fills flightsNoList. isDirect defaults to true when the key is
     * absent.
     */
    @JsonClass(generateAdapter = true)
    data class Flight(
        val airOffers: List<AirOffer>? = emptyList(),
        val flightDetails: List<FlightDetail>? = emptyList(),
        @Json(name = "flightNo")
        val flightsNoList: List<String>? = emptyList(),
        val isDirect: Boolean? = true,
        val priceInfo: List<PriceInfo>? = ArrayList(),
        val ranking: Int? = 0,
    ) {
        @JsonClass(generateAdapter = true)
        data class AirOffer(
            val cabin: String = "",
            val fareFamilyCode: String? = "",
            val id: String? = "",
            val isSoldOut: Boolean? = false,
            val price: Price = Price(),
            val flights: List<FlightBookingClass>? = emptyList(),
            val quota: Int? = 0,
        ) {
            // True when the offer's segments are booked in more than one cabin.
            val isMix: Boolean
                get() {
                // Counts distinct cabin values, so a null cabin counts as its own value. For
                // example, cabins [eco, eco, business] give 2, which yields true. An empty list
                // gives 0, and a null list falls through to false.
                return flights?.map { it.cabin }?.distinct()?.count()?.let {
                    it > 1
                } ?: false
            }
            /**
             * fareProduct has no default and is non-null, so the Moshi adapter rejects an entry
             * that omits it.
             */
            @JsonClass(generateAdapter = true)
            data class FlightBookingClass(
                val id: String? = "",
                val cabin: String? = "",
                val bookingClass: String? = "",
                val fareProduct: BookingClassFareProduct,
                val baggagePolicyIds: List<String>? = emptyList(),
            )

            /**
             * base, total and totalTaxes default to a zero amount with an empty currency code.
             * discount and corporate stay null when absent.
             */
            @JsonClass(generateAdapter = true)
            data class Price(
                val base: Base = Base(),
                val total: Total = Total(),
                val totalTaxes: TotalTaxes = TotalTaxes(),
                val discount: Discount? = null,
                val corporate: Corporate? = null,
            ) {
                /**
                 * Base, Total and TotalTaxes have the same fields but are distinct types.
                 */
                @JsonClass(generateAdapter = true)
                data class Base(
                    val amount: Double = 0.0,
                    val currencyCode: String = "",
                )

                @JsonClass(generateAdapter = true)
                data class Total(
                    val amount: Double = 0.0,
                    val currencyCode: String = "",
                )

                @JsonClass(generateAdapter = true)
                data class TotalTaxes(
                    val amount: Double = 0.0,
                    val currencyCode: String = "",
                )
            }
        }

        /**
         * The five airline fields are overridden from FlightInterface. isPendingApproval has no
         * default, unlike the other fields.
         */
        @JsonClass(generateAdapter = true)
        data class FlightDetail(
            val id: String? = "",
            val aircraftCode: String? = "",
            val arrival: Arrival? = Arrival(),
            val departure: Departure? = Departure(),
            val duration: Int = 0,
            val isPendingApproval: Boolean?,
            override val marketingAirlineCode: String? = "",
            override val marketingFlightNumber: String? = "",
            override val operatingAirlineCode: String? = "",
            override val operatingAirlineFlightNumber: String? = "",
            override val operatingAirlineName: String? = ""
        ) : FlightInterface {
            /**
             * dateTime is kept as the raw JSON string and is not parsed here.
             */
            @JsonClass(generateAdapter = true)
            data class Arrival(
                val airport: String? = "",
                val dateTime: String? = "",
                val terminal: String? = "",
            )

            @JsonClass(generateAdapter = true)
            data class Departure(
                val airport: String? = "",
                val dateTime: String? = "",
                val terminal: String? = "",
            )
        }

        /**
         * Pairs a cabin label with a From amount and an optional discount.
         */
        @JsonClass(generateAdapter = true)
        data class PriceInfo(
            val cabin: String = "",
            val from: From = From(),
            val discount: Discount? = null,
        ) {
            @JsonClass(generateAdapter = true)
            data class From(
                val amount: Double = 0.0,
                val currencyCode: String = "",
            )
        }
    }

    @JsonClass(generateAdapter = true)
    data class FlightInfo(
        val arrival: String? = "",
        val departure: String? = "",
    )

    /**
     * Neither field has a default value.
     */
    @JsonClass(generateAdapter = true)
    data class Promotion(
        val applied: Boolean?,
        val code: String?,
    )
}
