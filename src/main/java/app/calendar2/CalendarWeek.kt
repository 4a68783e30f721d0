/*
 * One seven-cell row of a month grid, starting at the date buildMonth supplies: the month's first
 * day or a later Sunday. The init block fills days with undated padding, then dated cells; title
 * and isFirstOfMonth let a view label the month's first row.
 */
package app.calendar2

import app.core2.LocaleManager
import app.util.formatMonthYear
import org.threeten.bp.LocalDate

class CalendarWeek(
  val startDate: LocalDate
) {

  var startDateText: String = ""
    private set

  var title: String = ""
    private set

  var isFirstOfMonth: Boolean = false
    private set

  val days: ArrayList<CalendarDayState> = ArrayList()

  private var isLastWeek: Boolean = false

  init {
    startDateText = "$startDate"
    title = startDate.formatMonthYear(LocaleManager.getCurrentLocale())
    isFirstOfMonth = startDate.dayOfMonth == 1

    val weekday = startDate.dayOfWeek.value
    // Weekday values run Monday 1 to Sunday 7; a row starting on a Wednesday (3) gets three blanks
    // and four dated days.
    if (weekday != 7) {
      (0 until weekday).forEach { _ ->
        days += CalendarDayState()
      }

      val fillDays = (6 downTo weekday).withIndex()
      fillDays.forEach {
        val fillDate = startDate.plusDays(it.index.toLong())
        days += CalendarDayState(fillDate)
      }
    } else {
      // In this branch, days whose month differs from startDate's become undated cells, so the row
      // still holds seven cells.
      if (startDate.dayOfMonth + 6 >= startDate.lengthOfMonth()) {
        isLastWeek = true
        (0 until 7).forEach {
          val date = startDate.plusDays(it.toLong())
          if (date.monthValue == startDate.monthValue) {
            days += CalendarDayState(date)
          } else {
            days += CalendarDayState()
          }
        }
      } else {
        (0 until 7).forEach {
          val date = startDate.plusDays(it.toLong())
          days += CalendarDayState(date)
        }
      }
    }
  }
}
