/*
 * Names a five-day window around the current date, centred on today. localDate and tag are worked
 * out per value, and getFlightStatusDate turns a day offset back into a value.
 */
package com.prinodex.mazu.core.model.local.more.flightstatus

import org.threeten.bp.LocalDate

enum class FlightStatusDate {
    BEFORE_YESTERDAY,
    YESTERDAY,
    TODAY,
    TOMORROW,
    AFTER_TOMORROW;

    /**
     * Recomputed from LocalDate.now() on every read, in the system default time zone, so the same
     * value gives a new date once midnight passes.
     */
    val localDate: LocalDate
        get() {
        return when (this) {
            BEFORE_YESTERDAY -> LocalDate.now().plusDays(-2)
            YESTERDAY -> LocalDate.now().plusDays(-1)
            TODAY -> LocalDate.now()
            TOMORROW -> LocalDate.now().plusDays(1)
            AFTER_TOMORROW -> LocalDate.now().plusDays(2)
        }
    }

    val tag: String
        get() {
        return when (this) {
            BEFORE_YESTERDAY -> "itemFlightCalendarBeforeYesterday"
            YESTERDAY -> "itemFlightCalendarYesterday"
            TODAY -> "itemFlightCalendarToday"
            TOMORROW -> "itemFlightCalendarTomorrow"
            AFTER_TOMORROW -> "itemFlightCalendarAfterTomorrow"
        }
    }

    companion object {
        // difference from today, e.g. +1 means tomorrow
        fun getFlightStatusDate(days: Int): FlightStatusDate {
            return when (days) {
                -2 -> BEFORE_YESTERDAY
                -1 -> YESTERDAY
                0 -> TODAY
                1 -> TOMORROW
                2 -> AFTER_TOMORROW
                else -> TODAY
            }
        }
    }
}
