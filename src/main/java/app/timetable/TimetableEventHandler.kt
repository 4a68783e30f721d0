/*
 * Turns each timetable result event into an action. A date change reloads the timetable with the
 * event's days. Going to booking passes the built timetable data to the booking view model and
 * then calls the activity. A detail event navigates to the details screen with the event's
 * arguments.
 */
package app.timetable

import android.content.Context
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import app.navigation.contactus.TimetableDetailsScreenDestination
import bookingflow.BookingFlowViewModel
import com.prinodex.mazu.ui.MainActivity

/**
 * TimetableResultEvent → 导航/状态变更的处理器
 */
internal class TimetableEventHandler(
    private val viewModel: TimetableSearchViewModel,
    private val context: Context,
    private val bookingViewModel: BookingFlowViewModel,
    private val navigator: DestinationsNavigator,
) {
    fun handleEvent(event: TimetableResultEvent) {
        // There is no else branch, and the three branches cover every subclass of the sealed event
        // type.
        when {
            event is TimetableResultEvent.ChangeDate -> viewModel.loadTimetable(event.days)
            event == TimetableResultEvent.GoBooking -> {
                // When the context is not the MainActivity, GoBooking does nothing at all.
                if (context is MainActivity) {
                    // Timetable data is posted to the booking screen before the bottom nav is shown
                    // and the Booking tab selected.
                    bookingViewModel.timetable.value = viewModel.buildTimetableData()
                    context.showBottomNav()
                    context.onCancel()
                }
            }

            event is TimetableResultEvent.GoTimetableDetail -> {
                navigator.navigate(
                    TimetableDetailsScreenDestination.buildRoute(event.args)
                )
            }
        }
    }
}
