package app.calendar2

import app.util.toEpochMillis
import java.util.Comparator

// Orders days by their date; days without a date come first.
class DateComparator : Comparator<CalendarDayState> {
  /**
   * Two undated days compare equal, so the sort keeps their relative order.
   */
  override fun compare(o1: CalendarDayState, o2: CalendarDayState) =
      compareValues(o1.date?.atStartOfDay()?.toEpochMillis(), o2.date?.atStartOfDay()?.toEpochMillis())
}
