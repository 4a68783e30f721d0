/*
 * Calendar selection holding exactly one non-null date, unlike the nullable range.
 */
package com.prinodex.mazu.core.model.local.calendar

import org.threeten.bp.LocalDate

data class SingleDay(
    val selectedDay: LocalDate
) : CalendarSelection()
