/*
 * Three trip shapes, where one-way and round-trip share the two-city view type and multi-city gets
 * its own.
 */
package com.prinodex.mazu.core.model

enum class TripWay {
    ONE_WAY, ROUND_TRIP, MULTI_CITY;


    val viewType: BookingTripViewType
        get() = when (this) {
            ONE_WAY, ROUND_TRIP -> BookingTripViewType.TWO_CITY
            MULTI_CITY -> BookingTripViewType.MULTI_CITY
        }
}
