/*
 * Kind of flight status search, stored as argType in FlightStatusResultArgs.
 */
package com.prinodex.mazu.core.model.local.more.flightstatus

enum class SearchType {
    AIRPORT,
    FLIGHT_NUMBER
}
