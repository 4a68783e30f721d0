package app.calendar

import app.util.formatWeekdayMediumDate
import com.prinodex.mazu.core.model.TripWay
import com.prinodex.mazu.data.repository.UtilitiesRepository
import org.threeten.bp.LocalDate

/**
 * The chosen dates as the calendars show them: the departure date alone for one-way and
 * multi-city, "departure - return" for a round trip (the return part once it is chosen), "" while
 * nothing is chosen.
 */
fun UtilitiesRepository.getDateTextForCalendar(startDate: LocalDate?, endDate: LocalDate?, tripWay: TripWay): String {
    val start = startDate?.formatWeekdayMediumDate() ?: return ""
    if (tripWay != TripWay.ROUND_TRIP) return start
    return endDate?.let { "$start - ${it.formatWeekdayMediumDate()}" } ?: start
}
