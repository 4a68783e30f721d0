/*
 * Sends each timetable event directly to the receiver supplied at construction.
 */
package app.timetable

// 传递
class EventForwarderTwo(private val receiver: (TimetableResultEvent) -> Unit) {
    fun forward(event: TimetableResultEvent) = receiver(event)

}
