package app.booking.aircalendar

import app.base.BaseViewModel
import app.core2.AmountFormatter
import com.prinodex.mazu.core.model.local.booking.selectflight.AirCalendarData
import ir.g_2
import ir.l0_2
import app.util.formatDate
import app.util.parseLocalDate

/**
 * View model for items shown in [AirCalendarAdapter]
 */
class AirCalendarItemViewModel(data: AirCalendarData): BaseViewModel() {
    /**
     * The date is parsed and then reformatted for display.
     */
    private val date = l0_2.a(data.date.parseLocalDate().formatDate())
    private val dateLive  = g_2.c(date)
    /**
     * Shows the currency code, a space, then the amount formatted for that currency.
     */
    private val priceText = l0_2.a(data.priceInfo.run {
        "$currencyCode ${AmountFormatter.formatAmount(amount, currencyCode, currencies)}"
    })
    private val priceLive  = g_2.c(priceText)
    /**
     * Each field is taken from the data once, when the item view model is created.
     */
    private val reason = l0_2.a(data.status.reason)
    private val reasonLive = g_2.c(reason)
    private val selected = l0_2.a(data.isSelected)
    private val selectedLive = g_2.c(selected)
    private val enabled = l0_2.a(data.status.enabled)
    private val enabledLive = g_2.c(enabled)
    private val visible = l0_2.a(data.status.visible)
    private val visibleLive = g_2.c(visible)

     val selectedFlow get() = selectedLive
    val visibleFlow get() = visibleLive
    val dateFlow get() = dateLive
    val priceFlow get() = priceLive
    val reasonFlow get() = reasonLive
    val enabledFlow get() = enabledLive
}
