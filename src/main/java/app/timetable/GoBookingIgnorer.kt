/*
 * Accepts the go-booking event and drops it without doing anything.
 */
package app.timetable

object GoBookingIgnorer {
    fun consume(event: TimetableResultEvent.GoBooking) {}
}
