/*
 * Builds about twelve months of week rows, tracks one or two picked days, and publishes screen
 * state through a StateFlow. The init block builds labels, rows and header text, then replays the
 * argument dates through selectDate, the same path a tap takes. selectDate changes
 * CalendarDayState objects inside the current state in place and copies the state only to update
 * header text and the submit flag; startDate and endDate mirror the latest selection.
 */
package app.calendar2

import app.base.BaseViewModel
import app.calendar.getDateTextForCalendar
import app.core2.LocaleManager
import app.core2.whenAllNonNull
import com.prinodex.mazu.core.model.TripWay
import com.prinodex.mazu.core.model.local.calendar.CalendarRange
import com.prinodex.mazu.core.model.local.calendar.CalendarSelection
import com.prinodex.mazu.core.model.local.calendar.SingleDay
import com.prinodex.mazu.data.repository.UtilitiesRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.threeten.bp.LocalDate
import org.threeten.bp.Month
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.WeekFields
import java.util.Locale

class CalendarViewModel(
  private val utilitiesRepository: UtilitiesRepository,
  args: SelectCalendarFragmentArgs,
) : BaseViewModel() {

  private val stateFlow = MutableStateFlow(CalendarComposeState())
  val state: StateFlow<CalendarComposeState> = stateFlow.asStateFlow()

  private val tripWay: TripWay = args.argTripWay

  /**
   * Picked cells, at most two; when there are two, they are sorted so the first is the earlier
   * date.
   */
  private val selectedDates: MutableList<CalendarDayState> = mutableListOf()

  var startDate: LocalDate? = null
    private set

  var endDate: LocalDate? = null
    private set

  init {
    // compare-and-set, retried until no concurrent change got in between
    while (true) {
      val current = stateFlow.value
      // startDate and endDate are still null here, so the header starts with the text for no
      // selection.
      val next = current.copy(
        dateSelectedText = utilitiesRepository.getDateTextForCalendar(startDate, endDate, tripWay),
        weeks = LocaleManager.getCurrentLocale().buildWeekdayLabels(),
        weekStates = buildCalendarWeeks()
      )
      if (stateFlow.compareAndSet(current, next)) break
    }

    // Flattens every row, undated padding included, so argument dates can be matched by equality;
    // padding has a null date and never matches.
    val calendarData: MutableList<CalendarDayState> = mutableListOf()
    state.value.weekStates.forEach { calendarData.addAll(it.days) }

    args.argStartDate?.let { startDate ->
      calendarData
        .firstOrNull { it.date == startDate }
        ?.let { selectDate(it) }

      while (true) {
        val current = stateFlow.value
        // startIndex is set whether or not a cell matched the start date, and is -1 when that
        // month was not built.
        if (stateFlow.compareAndSet(current, current.copy(startIndex = indexOfDate(startDate)))) break
      }
    }
    // Replayed after the start date: on a round trip it completes the range, while other trip ways
    // clear the list first, so the end date replaces the start.
    args.argEndDate?.let { endDate ->
      calendarData
        .firstOrNull { it.date == endDate }
        ?.let { selectDate(it) }
    }
  }

  private fun buildCalendarWeeks(startDate: LocalDate? = null): ArrayList<CalendarWeek> {
    val calendarList: ArrayList<CalendarWeek> = arrayListOf()

    val today = LocalDate.now()
    val start = if (startDate != null) {
      startDate
    } else {
      today
    }

    // The grid spans from the current month's first day through the month holding today plus 360
    // days, each month built whole.
    val endDate = today.plusDays(360)
    val startLoopDate = endDate.withDayOfMonth(1)
    var loopDate = today.withDayOfMonth(1)

    while (loopDate.isBefore(startLoopDate) || loopDate.isEqual(startLoopDate)) {
      val year = loopDate.year
      val month = loopDate.month

      val weeks = buildMonth(year, month)

      calendarList += weeks
      loopDate = loopDate.plusMonths(1)
    }

    // Rows starting in or before the start month get their days before start disabled; with start
    // on the 15th, days 1 to 14 of that month are disabled.
    calendarList.forEach { week ->
      if (week.startDate.year < start.year || (week.startDate.year == start.year && week.startDate.monthValue <= start.monthValue)) {
        week.days.forEach {
          if (it.date != null && it.date.isBefore(start)) {
            it.setStatus(DateRangeState.DISABLE)
          }
        }
      }

      // Only rows starting in the last month are checked, disabling days after today plus 360
      // days.
      if (week.startDate.year == endDate.year && week.startDate.monthValue == endDate.monthValue) {
        week.days.forEach {
          if (it.date != null && it.date.isAfter(endDate)) {
            it.setStatus(DateRangeState.DISABLE)
          }
        }
      }
    }

    return calendarList
  }

  /**
   * Returns the first week holding a day that matches date by year and month, or -1.
   */
  private fun indexOfDate(date: LocalDate): Int {
    // Rows are in date order, so the first match is the first row of that month, not the row
    // holding the date itself.
    state.value.weekStates.forEachIndexed { index, calendarWeek ->
      calendarWeek.days.forEach {
        if (date.year == it.date?.year && date.monthValue == it.date?.monthValue) {
          return index
        }
      }
    }
    return -1
  }

  private fun buildMonth(year: Int, month: Month): ArrayList<CalendarWeek> {
    val calendarWeeks: ArrayList<CalendarWeek> = arrayListOf()

    var startOfMonth = LocalDate.of(year, month, 1)

    // Rows after the first start on a Sunday; the loop ends once the next Sunday falls in the
    // following month, giving four to six rows per month.
    while (startOfMonth.monthValue == month.value) {
      calendarWeeks += CalendarWeek(startDate = startOfMonth)
      // The step passed to plusDays is 7 - (dayOfWeek % 7), so it is never 0: a dayOfWeek of 3 gives 4, and a dayOfWeek
      // of 7 gives 7.
      startOfMonth = startOfMonth.plusDays((7 - (startOfMonth.dayOfWeek.value % 7)).toLong())
    }

    return calendarWeeks
  }

  private fun Locale.buildWeekdayLabels(): List<String> {
    val formatter = DateTimeFormatter.ofPattern("EEE", this)
    // Values 1 to 7 run Sunday to Saturday, matching the column order of CalendarWeek rows.
    return (1..7).map { dow ->
      formatWeekday(this, formatter, dow.toLong())
    }
  }

  private fun formatWeekday(locale: Locale, formatter: DateTimeFormatter, dow: Long): String {
    val chronology = WeekFields.SUNDAY_START.dayOfWeek()
    val date = LocalDate.now().with(chronology, dow)
    return formatter.format(date)
  }

  fun selectDate(dateState: CalendarDayState) {
    // A third pick, or any pick when not a round trip, starts a fresh selection.
    if (selectedDates.size >= 2 || tripWay != TripWay.ROUND_TRIP) selectedDates.clear()
    selectedDates += dateState
    if (selectedDates.size == 2) {
      val from = selectedDates.first().date
      val to = selectedDates.last().date
      // When the first pick lies after the second, that older pick is dropped and only the newer one remains.
      whenAllNonNull(from, to) { f, t ->
        if (f.isAfter(t)) {
          selectedDates.removeAt(0)
        }
      }
    }

    if (selectedDates.size > 1) {
      selectedDates.sortWith(DateComparator())
    }

    when (selectedDates.size) {
      // One pick clears every earlier highlight on enabled cells, so a previous range disappears
      // before the new pick is marked.
      1 -> {
        state.value.weekStates.forEach {
          it.days.forEach { day ->
            if (day.status != DateRangeState.DISABLE)
              if (day.status != DateRangeState.NORMAL)
                day.setStatus(DateRangeState.NORMAL)
          }
        }
        selectedDates.first().setStatus(DateRangeState.ONE_WAY)
      }

      2 -> {
        // Cells are compared by identity, so SAME means the same cell was tapped twice.
        if (selectedDates.first() == selectedDates.last()) {
          selectedDates.first().setStatus(DateRangeState.SAME)
        } else {
          selectedDates.first().setStatus(DateRangeState.START)
          selectedDates.last().setStatus(DateRangeState.END)

          // Cells strictly between the two picks become RANGE; this case adds marks without
          // clearing, relying on the one-pick case having run on the previous call.
          val dateList: MutableList<CalendarDayState> = mutableListOf()
          state.value.weekStates.forEach { week ->
            val filterData: MutableList<CalendarDayState> = mutableListOf()

            week.days.forEach {
              val date = it.date
              val from = selectedDates.first().date
              val to = selectedDates.last().date
              if (date != null && date.isAfter(from) && date.isBefore(to)) {
                filterData += it
              }
            }

            dateList.addAll(filterData)
          }

          dateList.forEach {
            it.apply { if (date != null) setStatus(DateRangeState.RANGE) }
          }
        }
      }
    }

    // ONE_WAY and MULTI_CITY yield null when the pick has no date; a round trip with one pick
    // yields a range with a null end.
    val calendarSelection: CalendarSelection? = when (tripWay) {
      TripWay.ONE_WAY, TripWay.MULTI_CITY -> selectedDates.first().date?.let { SingleDay(it) }
      TripWay.ROUND_TRIP -> {
        if (selectedDates.size == 2)
          CalendarRange(selectedDates.first().date, selectedDates.last().date)
        else
          CalendarRange(selectedDates.first().date, null)
      }
    }

    // The copy keeps the same week objects and StateFlow skips equal values, so cell changes reach
    // collectors only when header text or submit flag differ.
    when (calendarSelection) {
      is SingleDay -> {
        this.startDate = calendarSelection.selectedDay
        this.endDate = null
        val text = utilitiesRepository.getDateTextForCalendar(startDate, endDate, TripWay.ONE_WAY)
        // A single day always enables submit, even for MULTI_CITY, whose header text is built as
        // ONE_WAY.
        val enabled = true
        while (true) {
          val current = stateFlow.value
          if (stateFlow.compareAndSet(current, current.copy(dateSelectedText = text, isSubmitEnable = enabled))) break
        }
      }

      is CalendarRange -> {
        this.startDate = calendarSelection.start
        this.endDate = calendarSelection.end
        val text = utilitiesRepository.getDateTextForCalendar(startDate, endDate, TripWay.ROUND_TRIP)
        // A round trip enables submit only once both ends are set.
        val enabled = calendarSelection.start != null && calendarSelection.end != null
        while (true) {
          val current = stateFlow.value
          if (stateFlow.compareAndSet(current, current.copy(dateSelectedText = text, isSubmitEnable = enabled))) break
        }
      }

      null -> Unit
    }
  }

}
