/*
 * Groups fare products that mix cabins, where each entry ties a set of booking classes to one
 * cabin and its seat selection value.
 */
package com.prinodex.mazu.core.model.local.booking.selectflight

data class MixCabinFareProduct(
    val mixedCabinFareProducts: List<MixedCabinFareProduct>
) {
    data class MixedCabinFareProduct(
        val bookingClasses: List<String>,
        val cabin: String,
        val flightExperiences: FlightExperiences
    ) {
        data class FlightExperiences(
            val seatSelection: String
        )
    }
}
