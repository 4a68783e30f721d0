/*
 * Drives one week row of the calendar. Seven day view models are created once with the shared
 * click callback, and each bind points them at a new CalendarMonth while updating the month label
 * and the title and subtitle visibility.
 */
package app.calendar

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.core2.LocaleManager
import app.util.formatMonthYear

class CalendarMonthViewModel(private val itemClick: (DayItem) -> Unit) : BaseViewModel() {

    private val titleLabel by lazy { MutableLiveData<Boolean>() }
    private val subtitleLabel by lazy { MutableLiveData<Boolean>() }
    val monthLabel by lazy { MutableLiveData<String>() }

    val titleVisible get() = titleLabel
    val subtitleVisible get() = subtitleLabel

    val days = ArrayList<CalendarDayViewModel>()

    init {
        repeat(7) {
            days.add(CalendarDayViewModel {
                itemClick(it)
            })
        }
    }

    fun bind(item: CalendarMonth) {
        // Title.
        titleLabel.value = item.isFirstOfMonth
        subtitleLabel.value = item.isLastWeek
        monthLabel.value = item.firstDay.formatMonthYear(LocaleManager.getCurrentLocale())

        // Day cell.
        for (i in 0..6) {
            // Needs seven cells in item.days, which every CalendarMonth branch produces: leading
            // blanks plus dates, or seven slots.
            days[i].bind(item.days[i])
        }
    }
}
