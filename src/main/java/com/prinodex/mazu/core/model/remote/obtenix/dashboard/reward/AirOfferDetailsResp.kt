/*
 * Models an air-offer-details JSON response as nested data classes whose Moshi adapters are
 * generated at compile time through @JsonClass(generateAdapter = true). Every property is
 * nullable, so a missing or null JSON field becomes null instead of failing the parse, and callers
 * must null-check at each level. Only Bound adds logic, deriving connection airports from its
 * flights. The miles-conversion and total-price branches are Parcelable; flight information and
 * unit prices are not.
 */
package com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.prinodex.mazu.core.model.local.common.FlightInterface
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
data class AirOfferDetailsResp(
    val flightInformation: FlightInformation?,
    val isRedemption: Boolean?,
    val milesConversion: MilesConversion?,
    val totalPrices: TotalPrices?,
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
            // Departure airports of the flights that do not leave from the first flight's airport.
            val transAirportList: List<String>
                get() {
                // If the first flight or its departure is missing, originAirport is null, so every
                // flight with a known departure airport is kept.
                val originAirport = flights?.firstOrNull()?.departure?.airport
                return flights?.mapNotNull {
                    // Each flight is compared with the origin, not with the previous flight. So
                    // for departures A, B, A the result is only [B], and two separate departures
                    // from B both appear.
                    if (it.departure?.airport != originAirport) {
                        it.departure?.airport
                    } else {
                        null
                    }
                }.orEmpty()
            }

            @JsonClass(generateAdapter = true)
            data class Flight(
                val id: String?,
                val aircraftCode: String?,
                val arrival: Arrival?,
                val bookingClass: String?,
                val cabin: String?,
                val departure: Departure?,
                val duration: Int?,
                val fareFamilyCode: String?,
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
            }
        }
    }

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class MilesConversion(
        val convertedMiles: Int?,
        val remainingNonConverted: RemainingNonConverted?
    ) : Parcelable {
        @Parcelize
        @JsonClass(generateAdapter = true)
        data class RemainingNonConverted(
            val amount: Double?,
            val currencyCode: String?
        ) : Parcelable
    }

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class TotalPrices(
        val totalFees: TotalFees?,
        val totalSurcharges: TotalSurcharges?,
        val totalTaxes: TotalTaxes?
    ) : Parcelable {
        @Parcelize
        @JsonClass(generateAdapter = true)
        data class TotalFees(
            val amount: Double?,
            val currencyCode: String?
        ) : Parcelable

        @Parcelize
        @JsonClass(generateAdapter = true)
        data class TotalSurcharges(
            val amount: Double?,
            val currencyCode: String?
        ) : Parcelable

        @Parcelize
        @JsonClass(generateAdapter = true)
        data class TotalTaxes(
            val amount: Double?,
            val currencyCode: String?
        ) : Parcelable
    }

    @JsonClass(generateAdapter = true)
    data class UnitPrice(
        val milesConversion: MilesConversion?,
        val prices: Prices?,
        val type: String?
    ) {
        @Parcelize
        @JsonClass(generateAdapter = true)
        data class MilesConversion(
            val convertedMiles: Int?,
            val remainingNonConverted: RemainingNonConverted?
        ) : Parcelable {
            @Parcelize
            @JsonClass(generateAdapter = true)
            data class RemainingNonConverted(
                val amount: Double?,
                val currencyCode: String?
            ) : Parcelable
        }

        @JsonClass(generateAdapter = true)
        data class Prices(
            val surcharges: List<Surcharge>?,
            val taxes: List<Taxe>?,
            val totalFees: TotalFees?,
            val totalSurcharges: TotalSurcharges?,
            val totalTaxes: TotalTaxes?
        ) {
            @JsonClass(generateAdapter = true)
            data class Surcharge(
                val amount: Double?,
                val code: String?,
                val currencyCode: String?
            )

            @JsonClass(generateAdapter = true)
            data class Taxe(
                val amount: Double?,
                val code: String?,
                val currencyCode: String?
            )

            @JsonClass(generateAdapter = true)
            data class TotalFees(
                val amount: Double?,
                val currencyCode: String?
            )

            @JsonClass(generateAdapter = true)
            data class TotalSurcharges(
                val amount: Double?,
                val currencyCode: String?
            )

            @JsonClass(generateAdapter = true)
            data class TotalTaxes(
                val amount: Double?,
                val currencyCode: String?
            )
        }
    }
}
