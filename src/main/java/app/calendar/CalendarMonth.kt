/*
 * Builds one seven-cell week row of a Sunday-first month grid that starts at firstDay. A DayItem
 * without a date marks an empty cell. isFirstOfMonth and isLastWeek feed the row's title and
 * subtitle visibility.
 */
package app.calendar

import org.threeten.bp.LocalDate

class CalendarMonth(val firstDay: LocalDate) {

    val days = ArrayList<DayItem>()
    val isFirstOfMonth = firstDay.dayOfMonth == 1
    var isLastWeek = false
        private set

    init {
        // dayOfWeek runs from Monday as 1 to Sunday as 7. A Wednesday start (3) gives three empty
        // cells, then four dates from Wednesday through Saturday.
        val idx = firstDay.dayOfWeek.value
        if (idx != 7) {
            for (dayId in 0 until idx) {
                days.add(DayItem())
            }
            // Add the days that follow the empty days.
            for (i in 0..(6 - idx)) {
                days.add(DayItem(firstDay.plusDays(i.toLong())))
            }
        } else {
            // Last week of the month: days past the month's end stay empty.
            if (firstDay.dayOfMonth + 6 >= firstDay.lengthOfMonth()) {
                isLastWeek = true
                for (day in 0..6) {
                    val tmp = firstDay.plusDays(day.toLong())
                    if (tmp.month == firstDay.month) {
                        days.add(DayItem(tmp))
                    } else {
                        days.add(DayItem())
                    }
                }
            } else {
                for (day in 0..6) {
                    days.add(DayItem(firstDay.plusDays(day.toLong())))
                }
            }
        }
    }
}
