/*
 * Four ticket states, each giving through code a camel-case string, for example "airportControl"
 * for AIRPORT_CONTROL.
 */
package com.prinodex.mazu.core.model

enum class TicketStatus {
    OPEN,
    AIRPORT_CONTROL,
    CHECKED_IN,
    FLOWN;

    val code: String
        get() = when (this) {
            OPEN -> "open"
            AIRPORT_CONTROL -> "airportControl"
            CHECKED_IN -> "checkedIn"
            FLOWN -> "flown"
        }
}
