/*
 * Defines the closed set of result events: a date change with days, going to booking, or opening
 * details with arguments.
 */
package app.timetable

import com.prinodex.mazu.core.model.local.more.timetable.TimetableDetailArgs

sealed class TimetableResultEvent {
    data class ChangeDate(val days: Long) : TimetableResultEvent()
    data object GoBooking : TimetableResultEvent()
    data class GoTimetableDetail(val args: TimetableDetailArgs) : TimetableResultEvent()
}
