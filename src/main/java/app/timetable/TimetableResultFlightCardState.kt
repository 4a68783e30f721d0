/*
 * Expands a selected date and its timetable into a seven-day strip of day states. Each day gets a
 * type from its position relative to today and to the selected date. It is marked as having
 * flights or pending approvals only when a parsed schedule or pending-approval date falls on it
 * and it is not OutOfDate. A null list marks nothing.
 */
package app.timetable

import com.prinodex.mazu.core.model.local.more.timetable.TimetableDateType
import com.prinodex.mazu.core.model.local.more.timetable.TimetableDetailFragData
import com.prinodex.mazu.core.model.remote.flightschedule.TimetableResp
import app.util.formatMonthShort
import app.util.formatWeekdayShort
import app.util.parseLocalDate
import org.threeten.bp.LocalDate

data class TimetableResultFlightCardState(
    val date: LocalDate,
    val timetable: TimetableResp.Timetable,
    val isOneTrans: Boolean = false,
    val oneTransAirportCode: String = "",
    val isTwiceTrans: Boolean = false,
    val twiceTransAirportCode: Pair<String, String> = "" to "",
    val onFlightClick: (TimetableDetailFragData) -> Unit = {}
) {

    // One state per day, from three days before to three days after [date].
    fun buildCardStates(): List<TimetableResultSingleDayState> {
        val result = mutableListOf<TimetableResultSingleDayState>()
        for (i in -3..3) {
            // With i = -3 the first card is three days before the selected date, and with i = 3
            // the last is three days after.
            val cardDate = date.plusDays(i.toLong())
            val dateType = getDateType(date, cardDate)
            result.add(
                TimetableResultSingleDayState(
                    day = cardDate.dayOfMonth.toString(),
                    dateType = dateType,
                    month = cardDate.formatMonthShort(),
                    week = cardDate.formatWeekdayShort(),
                    hasFlight = timetable.schedule.orEmpty().any {
                        it.parseLocalDate().isEqual(cardDate) && dateType != TimetableDateType.OutOfDate
                    },
                    isPendingApproval = timetable.pendingApproval.orEmpty().any {
                        it.parseLocalDate().isEqual(cardDate) && dateType != TimetableDateType.OutOfDate
                    },
                )
            )
        }
        return result
    }

    private fun getDateType(currentDate: LocalDate, cardDate: LocalDate): TimetableDateType {
        // The range checks come before the equality check, so a selected date before today or past
        // today+360 is OutOfDate, not Today; Today marks the selected date, not the current day.
        return when {
            cardDate.isAfter(LocalDate.now().plusDays(360L)) -> TimetableDateType.OutOfDate
            cardDate.isBefore(LocalDate.now()) -> TimetableDateType.OutOfDate
            cardDate.isEqual(currentDate) -> TimetableDateType.Today
            else -> TimetableDateType.General
        }
    }
}
