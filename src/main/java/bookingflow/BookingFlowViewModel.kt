package bookingflow

import androidx.lifecycle.ViewModel
import app.core.SingleEventLiveData
import com.prinodex.mazu.core.model.local.more.timetable.TimetableData

/**
 * Activity-scoped events of the booking flow that reach the booking screen from other screens:
 * leave the flow, start a round-trip search from a timetable, and which multi-city segments keep
 * their dates after a new search from the itinerary calendar.
 */
class BookingFlowViewModel : ViewModel() {
    val navigateUp = SingleEventLiveData<Unit>()

    val timetable = SingleEventLiveData<TimetableData>()

    val checkedChanges = SingleEventLiveData<List<Boolean>>()
}
