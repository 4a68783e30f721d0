/*
 * Hands every timetable event unchanged to the receiver given at construction.
 */
package app.timetable

// 传递
class EventForwarderThree(private val receiver: (TimetableResultEvent) -> Unit) {
    fun forward(event: TimetableResultEvent) = receiver(event)
}
