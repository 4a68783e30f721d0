package com.prinodex.mazu.data.repository

import app.util.parseOffsetDateTime
import app.util.toEpochSeconds
import com.prinodex.mazu.core.model.local.home.ComingFlightData
import java.util.Comparator
import kotlin.comparisons.compareValues

class ComingFlightDateComparator<T> :
    Comparator<T?> {
    /**
     * Every element must be a non-null ComingFlightData, or the cast throws. Earliest departure
     * instant sorts first.
     */
    override fun compare(o1: T?, o2: T?): Int {
        val depart1 = parseOffsetDateTime((o1 as ComingFlightData).flight.departure.dateTime)
        val depart2 = parseOffsetDateTime((o2 as ComingFlightData).flight.departure.dateTime)
        return compareValues(toEpochSeconds(depart1), toEpochSeconds(depart2))
    }
}
