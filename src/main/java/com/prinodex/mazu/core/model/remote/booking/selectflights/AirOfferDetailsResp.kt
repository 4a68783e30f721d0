/*
 * Moshi-generated models for an air offer details response: optional flight information split into
 * bounds of flights, required total prices, and optional per-type unit prices. Each class carries
 * @JsonClass(generateAdapter = true), so Moshi codegen builds its adapter at compile time. Flight
 * supplies the airline code and number fields that FlightInterface declares, and Bound derives its
 * connecting airports from its own flight list.
 */
package com.prinodex.mazu.core.model.remote.booking.selectflights

import com.squareup.moshi.JsonClass
import com.prinodex.mazu.core.model.local.common.FlightInterface
import com.prinodex.mazu.core.model.local.common.Passenger.Prices.Price

/**
 * Moshi's generated adapter rejects a payload where totalPrices is missing or null, while missing
 * flightInformation or unitPrices simply decode to null.
 */
@JsonClass(generateAdapter = true)
data class AirOfferDetailsResp(
    val flightInformation: FlightInformation?,
    val totalPrices: TotalPrices,
    val unitPrices: List<UnitPrice>?
) {
    @JsonClass(generateAdapter = true)
    data class FlightInformation(
        val bounds: List<Bound>?
    ) {
        @JsonClass(generateAdapter = true)
        data class Bound(
            val flights: List<Flight>?,
            val isDirect: Boolean?
        ) {

            // Departure airports of the bound's flights, leaving out the origin airport.
            val transAirportList: List<String>
                get() {
                // The origin is taken from the first flight, so with flights A→B and B→C the
                // source is A and the result is [B]; null flights give an empty list.
                val source = flights?.firstOrNull()?.departure?.airport
                // Any flight departing from the origin is dropped, not only the first, and a null
                // departure airport is dropped by mapNotNull.
                return flights?.mapNotNull {
                    (if(it.departure?.airport ==source) null else  it.departure?.airport)
                }
                ?: emptyList()
            }

            /**
             * duration and fareProduct are non-null without defaults, so a flight missing either
             * fails decoding.
             */
            @JsonClass(generateAdapter = true)
            data class Flight(
                val id: String?,
                val aircraftCode: String?,
                val arrival: Arrival?,
                val bookingClass: String?,
                val cabin: String?,
                val departure: Departure?,
                val duration: Int,
                val fareFamilyCode: String?,
                val fareProduct: FareProduct,
                override val marketingAirlineCode: String?,
                override val marketingFlightNumber: String?,
                override val operatingAirlineCode: String?,
                override val operatingAirlineFlightNumber: String?,
                override val operatingAirlineName: String?,
                val isPendingApproval: Boolean?
            ) : FlightInterface {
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
                data class FareProduct(
                    val mileageAccumulate: MileageAccumulate?,
                    val mileageUpgrade: String?
                ) {
                    @JsonClass(generateAdapter = true)
                    data class MileageAccumulate(
                        val amount: Double?,
                        val percentage: String?
                    )
                }
            }
        }
    }

    /**
     * corporate defaults to null, so the adapter accepts a payload that omits it.
     */
    @JsonClass(generateAdapter = true)
    data class TotalPrices(
        val base: Price,
        val total: Price,
        val totalFees: Price,
        val totalSurcharges: Price,
        val totalTaxes: Price,
        val discount: Discount?,
        val corporate: Corporate? = null
    )

    /**
     * type is kept as the raw string sent, and nothing here checks that each type appears only
     * once.
     */
    @JsonClass(generateAdapter = true)
    data class UnitPrice(
        val prices: Prices,
        val type: String
    ) {
        @JsonClass(generateAdapter = true)
        data class Prices(
            val base: Price,
            val surcharges: List<Price>,
            val taxes: List<Price>,
            val total: Price,
            val totalFees: Price,
            val totalSurcharges: Price,
            val totalTaxes: Price
        )
    }
}
