/*
 * Passes each timetable event straight on to the receiver given at construction.
 */
package app.timetable

// 传递，将事件转发到目标消费者
class EventForwarderOne(private val receiver: (TimetableResultEvent) -> Unit) {
    fun forward(event: TimetableResultEvent) = receiver(event)

}
