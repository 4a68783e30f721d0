/*
 * Accepts any timetable result event and drops it with no effect.
 */
package app.timetable

object ActionIgnorer {
    fun consume(event: TimetableResultEvent) {}
}
