package homeevent

import androidx.lifecycle.ViewModel
import app.core.SingleEventLiveData
import com.prinodex.mazu.core.model.local.more.timetable.TimetableData

/**
 * Activity-scoped events that other screens send to the booking screen: leave the tab, start a
 * round-trip search from a timetable, and which multi-city segments stay checked.
 */
class HomeEventViewModel : ViewModel() {
    val navigateUp = SingleEventLiveData<Unit>()

    val timetable = SingleEventLiveData<TimetableData>()

    val checkedChanges = SingleEventLiveData<List<Boolean>>()
}
