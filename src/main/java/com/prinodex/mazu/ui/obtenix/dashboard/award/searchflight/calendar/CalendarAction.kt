/*
 * Lists the actions the calendar screen reports: picking a day, submitting the selection, or
 * closing.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.award.searchflight.calendar

import app.calendar2.CalendarDayState

sealed class CalendarAction {
    data class OnDateSelected(val dateState: CalendarDayState) : CalendarAction()
    data object Submit : CalendarAction()
    data object Close : CalendarAction()
}
