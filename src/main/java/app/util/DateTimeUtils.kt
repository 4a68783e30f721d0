/*
 * Converts between epoch values and ThreeTenBP date-time types, parses strings and formats dates
 * per locale. Epoch conversions use the system default zone, except millisToUtcDateTime, which
 * fixes UTC. Most parsers return the current time on failure instead of throwing; parseDate does
 * throw. Formatters choose a pattern by locale language, pass it to localizedPatternFormatter, and
 * mostly default the locale to LocaleManager's current one.
 */
package app.util

import app.core2.LocaleManager
import java.sql.Timestamp
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.OffsetDateTime
import timeformat.localDateFormatter
import timeformat.localDateTimeFormatter
import timeformat.localizedPatternFormatter
import timeformat.offsetDateTimeFormatter
import timeformat.patternFormatter
import org.threeten.bp.DateTimeUtils.toDate
import org.threeten.bp.DateTimeUtils.toLocalDateTime
import org.threeten.bp.DateTimeUtils.toZoneId
import org.threeten.bp.Period
import org.threeten.bp.ZoneId
import org.threeten.bp.temporal.ChronoUnit

/**
 * Pairs with millisToSeconds; a round trip through both drops the sub-second part.
 */
fun secondsToMillis(seconds: Long): Long {
    return seconds * 1000
}

/**
 * Reads the local time in the system default zone, then converts it to epoch millis through
 * java.util.Date.
 */
fun LocalDateTime.toEpochMillis(): Long {
    return toDate(atZone(ZoneId.systemDefault()).toInstant()).time
}

fun OffsetDateTime.toEpochSeconds(): Long {
    return this.toEpochSecond()
}

/**
 * Always reads the instant in UTC, whereas fromEpochMillis uses the default zone.
 */
fun millisToUtcDateTime(millis: Long): LocalDateTime {
    val instant = Instant.ofEpochMilli(millis)
    return LocalDateTime.ofInstant(instant, toZoneId(TimeZone.getTimeZone("UTC")))
}

/**
 * Integer division drops the milliseconds: 1,234,567 ms becomes 1,234 s and then 1,234,000 ms,
 * returned as epoch millis.
 */
fun LocalDateTime.truncateToSecond(): Long {
    return secondsToMillis(toEpochMillis().millisToSeconds())
}

/**
 * Any parse failure yields the current time, so a caller cannot tell a bad string from now.
 */
fun String.parseOffsetDateTime(): OffsetDateTime =
    try {
        OffsetDateTime.parse(this, offsetDateTimeFormatter)
    } catch (e: Exception) {
        OffsetDateTime.now()
    }

/**
 * English is month-first with an abbreviated month, Indonesian is day-first under both the "in"
 * and "id" codes, and every other language is year-first. A mismatch throws
 * DateTimeParseException.
 */
fun String.parseDate(locale: Locale = LocaleManager.getCurrentLocale()): LocalDate {
    val pattern = when (locale.language) {
        "en" -> "MMM/dd/yyyy"
        "in", "id" -> "dd/MM/yyyy"
        else -> "yyyy/MM/dd"
    }
    return LocalDate.parse(this, pattern.localizedPatternFormatter(locale))
}

/**
 * Blank input gives an empty string; anything else is parsed in the current locale and returned in
 * ISO form, so English "Jul/24/2024" becomes "2024-07-24".
 */
fun String.normalizeDate(): String {
    return if (isNotBlank()) parseDate().toString() else ""
}

fun LocalDateTime.formatDateTime(locale: Locale = LocaleManager.getCurrentLocale()): String {
    val pattern = when (locale.language) {
        "en" -> "MMM/dd/yyyy HH:mm"
        "in", "id" -> "dd/MM/yyyy HH:mm"
        else -> "yyyy/MM/dd HH:mm"
    }
    return format(pattern.localizedPatternFormatter(locale))
}

fun LocalTime.formatTime(): String = this.format(patternFormatter("HH:mm"))

fun LocalDate.formatDate(locale: Locale = LocaleManager.getCurrentLocale()): String {
    val pattern = when (locale.language) {
        "en" -> "MMM/dd/yyyy"
        "in", "id" -> "dd/MM/yyyy"
        else -> "yyyy/MM/dd"
    }
    return format(pattern.localizedPatternFormatter(locale))
}

/**
 * Uses the same three pattern families as formatDateTime with seconds added; the locale has no
 * default here.
 */
fun LocalDateTime.formatDateTimeWithSeconds(locale: Locale): String =
    format(
        when (locale.language) {
            "en" -> "MMM/dd/yyyy HH:mm:ss"
            "in", "id" -> "dd/MM/yyyy HH:mm:ss"
            else -> "yyyy/MM/dd HH:mm:ss"
        }.localizedPatternFormatter(locale)
    )

/**
 * The pattern letter O appends the localized offset, such as GMT+8.
 */
fun OffsetDateTime.formatOffsetDateTime(locale: Locale = LocaleManager.getCurrentLocale()): String {
    val pattern = when (locale.language) {
        "en" -> "MMM/dd/yyyy HH:mm (O)"
        "in", "id" -> "dd/MM/yyyy HH:mm (O)"
        else -> "yyyy/MM/dd HH:mm (O)"
    }
    return format(pattern.localizedPatternFormatter(locale))
}

/** Returns the absolute difference between two times */
fun absoluteDifference(
    timeA: Long,
    timeB: Long,
): Long = abs(timeA - timeB)

/** Formats a LocalDate to day of the month (e.g., "24") */
fun LocalDate.formatDayOfMonth(locale: Locale): String {
    // Only Traditional Chinese and Japanese get the 日 suffix, and every other branch gives plain
    // d. Locale.TRADITIONAL_CHINESE.language is "zh", so Simplified Chinese matches that branch
    // too.
    val pattern = when (locale.language) {
        "en" -> "d"
        Locale.TRADITIONAL_CHINESE.language,
        Locale.JAPANESE.language -> "d日"
        LocaleManager.getIndonesianLocale().language -> "d"
        else -> "d"
    }
    return format(pattern.localizedPatternFormatter(locale))
}

/** Formats a LocalDate to short weekday (e.g., "Tue") */
fun LocalDate.formatWeekdayShort(locale: Locale = LocaleManager.getCurrentLocale()): String =
    format("EEE".localizedPatternFormatter(locale))

/** Formats minutes as time using the provided format string */
fun formatMinutesAsTime(
    totalMinutes: Int,
    formatString: String,
): String {
    // Integer division splits the total, so 125 gives 2 and 5. Both are passed as strings, so
    // formatString needs %s placeholders; %d would throw IllegalFormatConversionException.
    val hours = totalMinutes / 60
    val minutes = totalMinutes % 60
    return String.format(formatString, hours.toString(), minutes.toString())
}

/** Formats a LocalDate to abbreviated month (e.g., "Jul") */
fun LocalDate.formatMonthShort(locale: Locale = LocaleManager.getCurrentLocale()): String =
    format("MMM".localizedPatternFormatter(locale))

/** Formats a LocalDate to "MMM d" (e.g., "Jul 24") */
fun LocalDate.formatMonthDay(locale: Locale = LocaleManager.getCurrentLocale()): String {
    val pattern = when (locale.language) {
        "en" -> "MMM d"
        Locale.TRADITIONAL_CHINESE.language,
        Locale.JAPANESE.language -> "MMMd日"
        // Indonesian puts the day before the month.
        LocaleManager.getIndonesianLocale().language -> "d MMM"
        else -> "MMM d"
    }
    return format(pattern.localizedPatternFormatter(locale))
}

/** Formats a LocalDate to "EEE, MMM d" (e.g., "Wed, Jul 23") */
fun LocalDate.formatWeekdayMonthDay(locale: Locale = LocaleManager.getCurrentLocale()): String {
    val pattern = when (locale.language) {
        "en" -> "EEE, MMM d"
        // Chinese puts the weekday after the date with a space, and Japanese puts it in
        // parentheses.
        Locale.TRADITIONAL_CHINESE.language -> "MMMd日 EEE"
        Locale.JAPANESE.language -> "MMMd日(EEE)"
        LocaleManager.getIndonesianLocale().language -> "EEE, d MMM"
        else -> "EEE, MMM d"
    }
    return format(pattern.localizedPatternFormatter(locale))
}

/** Formats a LocalDate to "yyyy" (e.g., "2024") */
fun LocalDate.formatYear(locale: Locale): String {
    val pattern = when (locale.language) {
        "en" -> "yyyy"
        Locale.TRADITIONAL_CHINESE.language,
        Locale.JAPANESE.language -> "yyyy年"
        LocaleManager.getIndonesianLocale().language -> "yyyy"
        else -> "yyyy"
    }
    return format(pattern.localizedPatternFormatter(locale))
}

/** Formats a LocalDate to "MMM, yyyy" (e.g., "Jul, 2024") */
fun LocalDate.formatMonthYear(locale: Locale): String {
    val pattern = when (locale.language) {
        "en" -> "MMM, yyyy"
        Locale.TRADITIONAL_CHINESE.language,
        Locale.JAPANESE.language -> "yyyy年MMM"
        LocaleManager.getIndonesianLocale().language -> "MMM yyyy"
        else -> "MMM, yyyy"
    }
    return format(pattern.localizedPatternFormatter(locale))
}

/** Formats a LocalDate to "MMM d, yyyy" (e.g., "Jul 24, 2024") */
fun LocalDate.formatMediumDate(locale: Locale = LocaleManager.getCurrentLocale()): String {
    val pattern = when (locale.language) {
        "en" -> "MMM d, yyyy"
        Locale.TRADITIONAL_CHINESE.language,
        Locale.JAPANESE.language -> "yyyy年MMMd日"
        LocaleManager.getIndonesianLocale().language -> "d MMM yyyy"
        else -> "MMM d, yyyy"
    }
    return format(pattern.localizedPatternFormatter(locale))
}

/** Formats a LocalDate to "EEE, MMM d, yyyy" (e.g., "Fri, Jul 26, 2024") */
fun LocalDate.formatWeekdayMediumDate(locale: Locale = LocaleManager.getCurrentLocale()): String {
    val pattern = when (locale.language) {
        "en" -> "EEE, MMM d, yyyy"
        Locale.TRADITIONAL_CHINESE.language -> "yyyy年MMMd日 EEE"
        Locale.JAPANESE.language -> "yyyy年MMMd日(EEE)"
        LocaleManager.getIndonesianLocale().language -> "EEE, d MMM yyyy"
        else -> "EEE, MMM d, yyyy"
    }
    return format(pattern.localizedPatternFormatter(locale))
}

/** Formats an OffsetDateTime as a long date with time and offset */
fun OffsetDateTime.formatOffsetDateTimeLong(locale: Locale = LocaleManager.getCurrentLocale()): String {
    // Only English and Indonesian have their own patterns; every other language, including non-CJK
    // ones, gets the 年/日 layout.
    val pattern = when (locale.language) {
        "en" -> "MMM d, yyyy HH:mm (O)"
        "in", "id" -> "d MMM yyyy HH:mm (O)"
        else -> "yyyy年MMMd日 HH:mm (O)"
    }
    return format(pattern.localizedPatternFormatter(locale))
}

/**
 * Returns the day difference between this date-time and [compareDateTime].
 */
fun LocalDateTime.differenceInDays(compareDateTime: LocalDateTime): Int {
    // Compares calendar dates only, so 23:00 to 01:00 on the next day counts as 1. The result is
    // positive when compareDateTime is later.
    return ChronoUnit.DAYS.between(
        this.toLocalDate(),
        compareDateTime.toLocalDate()
    ).toInt()
}

/**
 * Returns a string like "+1" or "-1" for day difference, or empty if zero.
 */
fun LocalDateTime.formatDayOffset(compareDateTime: LocalDateTime): String {
    // Departure on Jul 24 with arrival on Jul 25 gives "+1", and the reverse gives "-1".
    val days = differenceInDays(compareDateTime)
    return when {
        days > 0 -> "+$days"
        days < 0 -> "-${kotlin.math.abs(days)}"
        else -> ""
    }
}

fun String.parseLocalDate(): LocalDate =
    try {
        LocalDate.parse(this, localDateFormatter)
    } catch (e: Exception) {
        // Falls back to today on any parse failure.
        LocalDate.now()
    }

/**
 * Timestamp reads the millis in the system default zone, so this reverses toEpochMillis.
 */
fun Long.fromEpochMillis(): LocalDateTime = toLocalDateTime(Timestamp(this))

fun LocalDate.toStartOfDay(): LocalDateTime = LocalDateTime.of(this, LocalTime.MIDNIGHT)

fun String.parseLocalDateTime(): LocalDateTime =
    try {
        LocalDateTime.parse(this, localDateTimeFormatter)
    } catch (e: Exception) {
        // Falls back to the current date-time on any parse failure.
        LocalDateTime.now()
    }

/**
 * Truncates toward zero, so -1500 ms gives -1 s.
 */
fun Long.millisToSeconds(): Long = this / 1000
