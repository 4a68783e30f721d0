/*
 * Linear lookups of airport, aircraft and seat-type metadata by exact, case-sensitive code. Each
 * returns the first match, or null when none match or the list is empty.
 */
package app.binding2

import com.prinodex.mazu.core.model.Meta

fun List<Meta.Airport>.findAirport(airportCode: String): Meta.Airport? {
    return firstOrNull { it.code == airportCode }
}

fun List<Meta.Aircraft>.findAircraft(aircraftCode: String): Meta.Aircraft? {
    return firstOrNull { it.code == aircraftCode }
}

fun List<Meta.SeatType>.findSeatType(seatCode: String): Meta.SeatType? {
    return firstOrNull { it.code == seatCode }
}
