package app.timetable

import android.content.Context
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import app.navigation.contactus.TimetableDetailsScreenDestination
import booking.navigation.BookingViewModel
import com.prinodex.mazu.ui.MainActivity

/**
 * TimetableResultEvent → 导航/状态变更的处理器
 */
class TimetableEventHandler(
    private val viewModel: TimetableSearchViewModel,
    private val context: Context,
    private val bookingViewModel: BookingViewModel,
    private val navigator: DestinationsNavigator,
) {
    fun handleEvent(event: TimetableResultEvent) {
        when {
            event is TimetableResultEvent.ChangeDate -> viewModel.loadTimetable(event.days)
            // GoBooking is a singleton object, so equality matches it just as an is check would.
            event == TimetableResultEvent.GoBooking -> {
                // The booking hand-off needs MainActivity; in any other context GoBooking does
                // nothing.
                if (context is MainActivity) {
                    // Timetable data is set on the booking request before the bottom nav is shown
                    // and the UI refreshed.
                    bookingViewModel.bookingRequest.setTimetableData(viewModel.buildTimetableData())
                    context.showBottomNav()
                    context.refreshUi()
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
