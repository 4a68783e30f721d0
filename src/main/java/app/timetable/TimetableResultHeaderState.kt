/*
 * Holds the route and date for a timetable results header.
 */
package app.timetable

import app.util.formatFullDate
import org.threeten.bp.LocalDate

data class TimetableResultHeaderState(
    val depCityCode: String,
    val arrCityCode: String,
    val date: LocalDate,
    val hasFlight: Boolean
) {

    val isImminent = date.isAfter(LocalDate.now().plusDays(3L))

    val isFarFuture = date.isBefore(LocalDate.now().plusDays(357L))

    fun formatWithCities(format: String): String {
        // A format that can't take two arguments throws, and this yields an empty string.
        return runCatching {
            String.format(format, depCityCode, arrCityCode)
        }.getOrElse { "" }
    }

    val dateLabel: String = date.formatFullDate()
}
