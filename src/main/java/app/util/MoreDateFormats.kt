package app.util

import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime
import timeformat.localDateFormatter
import timeformat.patternFormatter

// Date labels of the More tab's timetable and flight-status screens.

/** The search date as a header shows it, e.g. "Fri, Jul 26, 2024". */
fun LocalDate.formatFullDate(): String = formatWeekdayMediumDate()

/** The same label for the flight-status detail. */
fun formatLongDate(date: LocalDate): String = date.formatFullDate()

/** ISO "yyyy-MM-dd", so two dates compare as text. */
fun LocalDate.formatIsoDate(): String = format(localDateFormatter)

/** "HH:mm" of the last update. */
fun ZonedDateTime.formatTimeOfDay(): String = format(patternFormatter("HH:mm"))

/** The day tab's date, e.g. "Jul 24". */
fun formatDateLabel(date: LocalDate): String = date.formatMonthDay()

/** The day tab's weekday, e.g. "Wed". */
fun formatWeekLabel(date: LocalDate): String = date.formatWeekdayShort()
