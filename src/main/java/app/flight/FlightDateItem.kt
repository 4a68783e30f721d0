/*
 * Wraps one FlightStatusDate for display, formatting its two labels once at construction from
 * localDate and exposing its tag.
 */
package app.flight

import app.base.BaseViewModel
import app.util.formatDateLabel
import app.util.formatWeekLabel
import com.prinodex.mazu.core.model.local.more.flightstatus.FlightStatusDate
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.MutableState

class FlightDateItem(localDate: FlightStatusDate) : BaseViewModel() {
    val date: FlightStatusDate = localDate
    /**
     * Compose state, so writes recompose whatever reads it; every item starts collapsed.
     */
    val expanded: MutableState<Boolean> = mutableStateOf(false)
    val dateLabel: String =
        formatDateLabel(localDate.localDate)
    val weekLabel: String =
        formatWeekLabel(localDate.localDate)

    val tag: String = localDate.tag

}
