/*
 * Check-in window states, each with a display string resource and a lowercase code that fromCode
 * parses back into the entry.
 */
package com.prinodex.mazu.core.model

enum class CheckInStatus {
    YET,
    OPEN,
    CLOSE,
    UNAVAILABLE;

    val resString : Int get() = when(this) {
        YET -> R.string.lb_online_checkin_notyet
        OPEN -> R.string.lb_online_checkin_open
        CLOSE -> R.string.lb_online_checkin_close
        UNAVAILABLE -> R.string.lb_online_checkin_unavailable
    }

    val code : String get() = when (this) {
        YET -> "yet"
        OPEN -> "open"
        CLOSE -> "close"
        UNAVAILABLE -> "unavailable"
    }

    companion object {

        /**
         * Exact, case-sensitive match on code: "open" gives OPEN, while "OPEN" or null give null.
         */
        fun fromCode(code: String?): CheckInStatus? =
            entries.firstOrNull { it.code == code }

    }
}
