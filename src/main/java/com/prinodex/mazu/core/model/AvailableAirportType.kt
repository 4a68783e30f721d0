/*
 * Six kinds of flow that an available-airport list can be scoped to.
 */
package com.prinodex.mazu.core.model

enum class AvailableAirportType {
    ONE_WAY_ROUND_TRIP,
    MULTI_CITY,
    FLIGHT_STATUS,
    TIMETABLE,
    AWARD_REDEMPTION,
    RETRO_CLAIM
}
