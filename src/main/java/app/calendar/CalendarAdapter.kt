/*
 * Shows a scrollable calendar of week rows and tracks a one-day or two-day selection for a trip.
 * The init block builds rows for every month from the current one through the month holding today
 * plus 360 days, disables days outside start..lastDay, and defines onSelection. Each bound row
 * gets a view model holding onSelection, and select sends programmatic picks through the same
 * lambda. Both paths update DayItem statuses, report to itemClick and redraw every row.
 */
package app.calendar

import app.calendar.RangeMarkerStyle.DISABLE
import app.calendar.RangeMarkerStyle.END
import app.calendar.RangeMarkerStyle.NORMAL
import app.calendar.RangeMarkerStyle.ONE_WAY
import app.calendar.RangeMarkerStyle.RANGE
import app.calendar.RangeMarkerStyle.SAME
import app.calendar.RangeMarkerStyle.START
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.TripWay
import com.prinodex.mazu.core.model.local.calendar.CalendarRange
import com.prinodex.mazu.core.model.local.calendar.CalendarSelection
import com.prinodex.mazu.core.model.local.calendar.SingleDay
import app.recycler.AttachAwareAdapter
import org.threeten.bp.LocalDate
import org.threeten.bp.Month
import app.databinding.CalendarWeekBinding
import app.base.BindingViewHolder
import app.util.toEpochMillis
import app.core2.whenAllNonNull

open class CalendarAdapter(
    private val tripWay: TripWay,
    private val startDate: LocalDate?,
    private val itemClick: (CalendarSelection) -> Unit
) : AttachAwareAdapter() {
    private var context: Context? = null
    /**
     * One entry per week row, in date order; adapter positions index straight into this list, and
     * its DayItem objects are the ones whose statuses the selection logic changes.
     */
    private val weeks: MutableList<CalendarMonth> = ArrayList<CalendarMonth>()
    /**
     * The picked days, at most two, in date order after each pick; for any tripWay but ROUND_TRIP
     * it holds only one.
     */
    private val selected: MutableList<DayItem> = ArrayList<DayItem>()
    private val onSelection: (DayItem) -> Unit

    init {
        val now: LocalDate = LocalDate.now()
        val start: LocalDate = startDate ?: now
        // Last selectable day; later days in its month are disabled below, and no rows are built
        // past that month.
        val lastDay: LocalDate = now.plusDays(360L)
        val lastMonth: LocalDate = lastDay.withDayOfMonth(1)
        // Rows start at the current month even when startDate is earlier, so earlier dates have no
        // rows.
        var month: LocalDate = now.withDayOfMonth(1)
        while (month.isBefore(lastMonth) || month.isEqual(lastMonth)) {
            weeks.addAll(buildWeeks(month.year, month.month))
            month = month.plusMonths(1L)
        }

        for (month in weeks) {
            val firstDay: LocalDate = month.firstDay
            // Only months up to and including the start month can hold days before start, so later
            // months skip the check; null-date cells are never touched.
            if (firstDay.year < start.year || firstDay.year == start.year && firstDay.monthValue <= start.monthValue) {
                for (day in month.days) {
                    if (day.date != null && day.date.isBefore(start)) {
                        day.status = DISABLE
                    }
                }
            }

            // Only the month containing lastDay can hold days after it.
            if (firstDay.year == lastDay.year && firstDay.monthValue == lastDay.monthValue) {
                for (day in month.days) {
                    if (day.date != null && day.date.isAfter(lastDay)) {
                        day.status = DISABLE
                    }
                }
            }
        }

        onSelection = { datItem: DayItem ->
            if (selected.size >= 2 || tripWay != TripWay.ROUND_TRIP) {
                selected.clear()
            }
            selected.add(datItem)
            if (selected.size == 2) {
                whenAllNonNull(
                    selected.first().date,
                    selected.last().date
                ) { first: LocalDate, last: LocalDate ->
                    if (first.isAfter(last)) {
                        // A second pick earlier than the first drops the first, so the click
                        // restarts the range: picking June 10 then June 5 leaves only June 5,
                        // marked ONE_WAY below.
                        selected.removeAt(0)
                    }
                }
            }
            selected.sortBy { it.date?.atStartOfDay()?.toEpochMillis() }

            when (selected.size) {
                1 -> {
                    // RESET ALL DAYS
                    for (week in weeks) {
                        for (month in week.days) {
                            // Not update disable days' status.
                            if (month.status !== DISABLE && month.status !== NORMAL) {
                                month.status = NORMAL
                            }
                        }
                    }
                    // MARK DAY
                    selected.first().status = ONE_WAY
                }

                2 -> {
                    // DayItem is a plain class, so this compares the objects themselves: the same
                    // cell picked twice in a round trip.
                    if (selected.first() == selected.last()) {
                        // mark one day selection
                        selected.first().status = SAME
                    } else {
                        // This overwrites the ONE_WAY mark from the first pick; no reset is needed
                        // because the previous pick already cleared older marks.
                        selected.first().status = START
                        selected.last().status = END
                        val filtered: MutableList<DayItem> = ArrayList<DayItem>()
                        for (week in weeks) {
                            val days: MutableList<DayItem> = ArrayList<DayItem>()
                            for (day in week.days) {
                                // Strictly between the two ends: for June 3 to June 6 only June 4
                                // and June 5 become RANGE.
                                if (day.date != null && day.date
                                        .isAfter(selected.first().date) && day.date.isBefore(
                                        selected.last().date
                                    )
                                ) {
                                    days.add(day)
                                }
                            }
                            filtered.addAll(days)
                        }
                        // mark range selection
                        for (day in filtered) {
                            if (day.date != null) {
                                day.status = RANGE
                            }
                        }
                    }
                }
            }
            when (tripWay) {
                // These modes hold a single day; a pick with a null date reports nothing.
                TripWay.ONE_WAY, TripWay.MULTI_CITY -> selected.first().date?.let {
                    itemClick(
                        SingleDay(it)
                    )
                }

                TripWay.ROUND_TRIP -> {
                    if (selected.size == 2) {
                        itemClick(
                            CalendarRange(
                                selected.first().date,
                                selected.last().date
                            )
                        )
                    } else {
                        // After the first round-trip pick the range is reported with an open end.
                        itemClick(
                            CalendarRange(
                                selected.first().date,
                                null
                            )
                        )
                    }
                }

                else -> {}
            }
            notifyDataSetChanged()
        }
    }

    /**
     * Splits one month into week rows: the first row starts on the 1st, and each step adds 7 -
     * dayOfWeek % 7 days, landing on the next Sunday (Sunday has value 7, so it advances a full
     * week). A month whose 1st is a Wednesday gives rows starting the 1st, 5th, 12th, 19th and
     * 26th; the loop stops once the date leaves the month.
     */
    private fun buildWeeks(year: Int, month: Month): MutableList<CalendarMonth> {
        val weeks: MutableList<CalendarMonth> = ArrayList<CalendarMonth>()

        var day: LocalDate? = LocalDate.of(year, month, 1)
        while (day!!.getMonth() == month) {
            weeks.add(CalendarMonth(day))
            day = day.plusDays(
                (7 - day.getDayOfWeek().value % 7).toLong()
            )
        }
        return weeks
    }


    override fun getItemCount(): Int {
        return weeks.size
    }

    fun getSelectedPosition(): Int {
        // Row of the first week in startDate's month, or today's when startDate is null; -1 when
        // that month has no rows.
        return positionOf(startDate ?: LocalDate.now())
    }

    /**
     * Finds the position of the first week that has at least one day
     * within the month of the given date.
     *
     * @param date any day of the target month
     * @return position or -1 if not found
     */
    fun positionOf(date: LocalDate): Int {
        for (i in weeks.indices) {
            val week= weeks[i]
            for (j in week.days.indices) {
                val day = week.days[j]

                val dayDate = day.date
                if (dayDate != null && date.year == dayDate.year && date.monthValue == dayDate.monthValue) {
                    return i
                }
            }
        }

        return -1
    }


    /**
     * Bind method to send data into item.
     *
     * @param position index position to get by
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as BindingViewHolder).binding
        if (binding != null) {
            if (binding is CalendarWeekBinding) {
                val month = weeks.get(position)
                // A new view model on every bind, all sharing this adapter's onSelection, so a
                // click in any row updates the one selection state.
                val viewModel = CalendarMonthViewModel(onSelection)
                viewModel.bind(month)
                binding.setViewModel(viewModel)
            }
            // Applies the new bindings now, so the row shows its current markers before it is
            // drawn.
            binding.executePendingBindings()
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.item_calendar_week, parent, false)
        context = parent.getContext()
        return BindingViewHolder(view)
    }


    fun select(date: LocalDate?) {
        date?.let {
            val days: MutableList<DayItem> = ArrayList<DayItem>()
            for (month in weeks) {
                days.addAll(month.days)
            }
            // Goes through the same path as a click, so itemClick fires and all rows refresh; if
            // no day matches, the return leaves select without changing anything.
            onSelection(
                days.firstOrNull { it.date != null && it.date.isEqual(date) }
                ?: return)
        }
    }
}
