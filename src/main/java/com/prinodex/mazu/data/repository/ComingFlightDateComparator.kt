/*
 * Orders coming-flight entries by departure time, parsing each offset date-time string and
 * comparing epoch seconds.
 */
package com.prinodex.mazu.data.repository

import app.util.parseOffsetDateTime
import app.util.toEpochSeconds
import com.prinodex.mazu.core.model.local.home.ComingFlightData
import java.util.Comparator
import kotlin.comparisons.compareValues

class ComingFlightDateComparator<T> :
    Comparator<T?> {
    override fun compare(o1: T?, o2: T?): Int {
        val depart1 = (o1 as ComingFlightData).flight.departure.dateTime.parseOffsetDateTime()
        val depart2 = (o2 as ComingFlightData).flight.departure.dateTime.parseOffsetDateTime()
        // Epoch seconds put departures in different offsets on one timeline.
        return compareValues(depart1.toEpochSeconds(), depart2.toEpochSeconds())
    }
}
