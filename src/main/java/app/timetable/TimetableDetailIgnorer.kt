/*
 * Accepts the timetable detail event and drops it without doing anything.
 */
package app.timetable

object TimetableDetailIgnorer {
    fun consume(event: TimetableResultEvent.GoTimetableDetail) {}
}
