package app.flight

import app.base.BaseViewModel
import app.util.formatDateLabel
import app.util.formatWeekLabel
import com.prinodex.mazu.core.model.local.more.flightstatus.FlightStatusDate
import k0.c3_2
import k0.j1_2

/**
 * Each item holds its own expanded state, which starts false.
 */
class FlightDateItem(localDate: FlightStatusDate) : BaseViewModel() {
    val date: FlightStatusDate = localDate
    val expanded: j1_2 = c3_2.j(false)
    /**
     * Both labels are computed once, when the item is created, from localDate.localDate.
     */
    val dateLabel: String =
        formatDateLabel(localDate.localDate)
    val weekLabel: String =
        formatWeekLabel(localDate.localDate)

    val tag: String = localDate.tag

}
