/*
 * Pairs departure and arrival airports for a timetable query; the date may stay null.
 */
package com.prinodex.mazu.core.model.local.more.timetable

import com.prinodex.mazu.core.model.local.common.airport.Airport
import org.threeten.bp.LocalDate

data class TimetableData(
    val depAirport: Airport,
    val arrAirport: Airport,
    val date: LocalDate? = null
)
