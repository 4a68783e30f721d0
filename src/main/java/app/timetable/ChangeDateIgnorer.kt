/*
 * Accepts a date change event and drops it without doing anything.
 */
package app.timetable

object ChangeDateIgnorer {
    fun consume(event: TimetableResultEvent.ChangeDate) {}
}
