/*
 * Converts one AirCalendarData into display values when the object is built: a reformatted date, a
 * price prefixed with its currency code, and the reason, selected, enabled and visible flags. Each
 * value sits in a private MutableStateFlow and is exposed only as a read-only StateFlow, and
 * nothing here writes to them again, so they keep their construction-time values.
 */
package app.booking.aircalendar

import app.base.BaseViewModel
import app.core2.AmountFormatter
import com.prinodex.mazu.core.model.local.booking.selectflight.AirCalendarData
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import app.util.formatDate
import app.util.parseLocalDate

/**
 * View model for items shown in [AirCalendarAdapter]
 */
class AirCalendarItemViewModel(data: AirCalendarData): BaseViewModel() {
    /**
     * The raw date string is parsed into a local date and then formatted again with the app's date
     * helpers.
     */
    private val date = MutableStateFlow(data.date.parseLocalDate().formatDate())
    private val dateLive  = date.asStateFlow()
    /**
     * The currency code appears twice in the output: once as a literal prefix and once as an
     * argument to the formatter.
     */
    private val priceText = MutableStateFlow(data.priceInfo.run {
        "$currencyCode ${AmountFormatter.formatAmount(amount, currencyCode, currencies)}"
    })
    private val priceLive  = priceText.asStateFlow()
    private val reason = MutableStateFlow(data.status.reason)
    private val reasonLive = reason.asStateFlow()
    private val selected = MutableStateFlow(data.isSelected)
    private val selectedLive = selected.asStateFlow()
    private val enabled = MutableStateFlow(data.status.enabled)
    private val enabledLive = enabled.asStateFlow()
    private val visible = MutableStateFlow(data.status.visible)
    private val visibleLive = visible.asStateFlow()

     /**
      * Each public flow returns the same read-only view on every call.
      */
     val selectedFlow get() = selectedLive
    val visibleFlow get() = visibleLive
    val dateFlow get() = dateLive
    val priceFlow get() = priceLive
    val reasonFlow get() = reasonLive
    val enabledFlow get() = enabledLive
}
