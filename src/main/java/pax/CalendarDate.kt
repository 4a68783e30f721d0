package pax

/**
 * A date as a date picker takes it: month is zero-based, as in Calendar.MONTH.
 */
data class CalendarDate(val year: Int, val month: Int, val day: Int)
