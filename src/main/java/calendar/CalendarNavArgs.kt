package calendar

import com.prinodex.mazu.core.model.TripWay
import org.threeten.bp.LocalDate

/**
 * What the booking screen hands to the calendar; segmentIndex is the multi-city row, or -1 for
 * one-way and round trip.
 */
data class CalendarNavArgs(
    val segmentIndex: Int,
    val tripWay: TripWay,
    val outBoundDate: LocalDate?,
    val inBoundDate: LocalDate?,
    val minDate: LocalDate?
)
