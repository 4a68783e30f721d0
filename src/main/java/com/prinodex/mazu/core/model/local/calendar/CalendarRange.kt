/*
 * Mutable date range selection whose start and end stay null until assigned.
 */
package com.prinodex.mazu.core.model.local.calendar

import org.threeten.bp.LocalDate

data class CalendarRange(
    var start: LocalDate? = null,
    var end: LocalDate? = null
) : CalendarSelection()
