package timeformat

import java.util.Locale
import org.threeten.bp.format.DateTimeFormatter

/** ISO dates as the API sends them, e.g. 2024-07-24. */
val localDateFormatter: DateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE

/**
 * ISO date-times read as local ones, e.g. 2024-07-24T10:15:00; an offset the API adds
 * (2024-07-24T10:15:00+08:00) is read and left out, so the local time stays as given.
 */
val localDateTimeFormatter: DateTimeFormatter = DateTimeFormatter.ISO_DATE_TIME

/** ISO date-times with offset, e.g. 2024-07-24T10:15:00+08:00. */
val offsetDateTimeFormatter: DateTimeFormatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME

fun patternFormatter(pattern: String): DateTimeFormatter = DateTimeFormatter.ofPattern(pattern)

/** This pattern, with the names of months and days in [locale]. */
fun String.localizedPatternFormatter(locale: Locale): DateTimeFormatter = DateTimeFormatter.ofPattern(this, locale)
