/*
 * Names three flight detail kinds: booking search, booking details and timetable.
 */
package com.prinodex.mazu.core.model

enum class FlightDetailType {
    BOOKING_SEARCH,
    BOOKING_DETAILS,
    TIMETABLE
}
