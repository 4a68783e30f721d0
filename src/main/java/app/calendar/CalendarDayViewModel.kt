/*
 * Backs one day cell of the calendar grid. bind copies a DayItem into the observable fields: the
 * day-of-month text, whether the cell holds a date, and the colour flags from its status style.
 * onClick forwards only dated, non-disabled days to the callback supplied at construction.
 */
package app.calendar

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel

class CalendarDayViewModel(private val itemClick: (DayItem) -> Unit) : BaseViewModel() {
    /**
     * Set only by bind, so calling onClick before the first bind throws because the lateinit
     * property is still unset.
     */
    lateinit var item: DayItem

    /**
     * Copies each flag of the style into its matching LiveData, so the cell's look depends on the
     * day's status alone.
     */
    private fun color(style: RangeMarkerStyle) {
        textColor.value = style.textColor
        selected.value = style.isSelected
        rightColor.value = style.hasRightColor
        leftColor.value = style.hasLeftColor
        yellowCircle.value = style.isYellowCircle
    }

    // Live data for view.
    val dateText: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val textColor: MutableLiveData<Int?> by lazy { MutableLiveData<Int?>() }
    val hasDate: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val selected: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val rightColor: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val leftColor: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val yellowCircle: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    fun onClick() {
        // Empty padding cells and DISABLE days swallow the tap.
        if (item.date == null) return else if (item.status == RangeMarkerStyle.DISABLE) return
        itemClick(item)
    }

    fun bind(dayItem: DayItem) {
        // The same cell object is rebound for each new week row, so the text is cleared first and
        // an empty cell ends up with blank text.
        item = dayItem

        // Init data.
        dateText.value = ""

        // Check is date or empty date.
        hasDate.value = item.date != null

        // Show the day of month.
        item.date?.let { dateText.value = it.dayOfMonth.toString() }

        // Apply the style of the day's status.
        item.status.let { color(it) }
    }
}
