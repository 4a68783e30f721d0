/*
 * Turns a status code string and an arrival flag into one of these values, and from each value
 * derives which kind of departure and arrival time to show, the 16 px and 24 px icons, and the
 * label string. DIVERT shares the code "diverted" with DIVERTED, and RETURN shares "returned" with
 * RETURNED. A lookup by code alone would always return the earlier-declared DIVERTED or RETURNED,
 * so fromCode settles these two codes itself using isArrived.
 */
package com.prinodex.mazu.core.model.local.more.flightstatus

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.prinodex.mazu.core.model.R

enum class FlightStatus(val code: String) {
    SCHEDULED("scheduled"),
    DEPARTED("departed"),
    LANDED("landed"),
    ARRIVED("arrived"),
    DIVERTED("diverted"),
    DIVERT("diverted"), // used instead of DIVERTED when the flight has not arrived
    TO_BE_CONFIRMED("to_be_confirmed"),
    CANCELLED("cancelled"),
    DELAYED("delayed"),
    RETURNED("returned"),
    RETURN("returned"); // used instead of RETURNED when the flight has not arrived

    /**
     * Flights still in the air, waiting, delayed or not yet landed after a divert or return show
     * an estimated arrival. Finished ones show the actual time, and a cancelled flight falls back
     * to its scheduled time.
     */
    val arrTimeStatus: TimeStatus
        get() = when (this) {
            SCHEDULED, DEPARTED, DELAYED, DIVERT, RETURN -> TimeStatus.ESTIMATED
            LANDED, ARRIVED, DIVERTED, TO_BE_CONFIRMED, RETURNED -> TimeStatus.ACTUAL
            CANCELLED -> TimeStatus.SCHEDULED
        }

    /**
     * DIVERT and RETURN have already left, so their departure is ACTUAL while their arrival stays
     * ESTIMATED.
     */
    val depTimeStatus: TimeStatus
        get() = when (this) {
            SCHEDULED, DELAYED -> TimeStatus.ESTIMATED
            DEPARTED, LANDED, ARRIVED, DIVERTED, TO_BE_CONFIRMED,
            RETURNED, DIVERT, RETURN
            -> TimeStatus.ACTUAL

            CANCELLED -> TimeStatus.SCHEDULED
        }


    /**
     * Scheduled flights get the blue confirmed icon, flights moving normally or done get the plain
     * confirmed icon, and every irregular state shares the error icon.
     */
    @get:DrawableRes
    val icon16Px: Int
        get() = when (this) {
            SCHEDULED -> R.drawable.ic_icon_16_px_confirmed_blue
            DEPARTED, LANDED, ARRIVED -> R.drawable.ic_icon_16_px_confirmed
            CANCELLED -> R.drawable.ic_icon_16_px_cancel
            DIVERTED, TO_BE_CONFIRMED, DELAYED, RETURNED, DIVERT, RETURN -> R.drawable.ic_icon_16_px_error
        }

    @get:DrawableRes
    val icon24Px: Int
        get() = when (this) {
            SCHEDULED -> R.drawable.ic_icon_24_px_confirmed_blue
            DEPARTED, LANDED, ARRIVED -> R.drawable.ic_icon_24_px_confirmed_green
            CANCELLED -> R.drawable.ic_icon_24_px_cancel
            DIVERTED, TO_BE_CONFIRMED, DELAYED, RETURNED, DIVERT, RETURN -> R.drawable.ic_icon_24_px_warning_red
        }

    @get:StringRes
    val stringId: Int
        get() = when (this) {
        SCHEDULED -> R.string.lb_not_departed
        DEPARTED -> R.string.lb_departed
        LANDED -> R.string.lb_landed
        ARRIVED -> R.string.lb_arrived
        CANCELLED -> R.string.lb_cancelled
        DIVERTED -> R.string.lb_diverted
        TO_BE_CONFIRMED -> R.string.lb_to_be_confirmed
        DELAYED -> R.string.lb_delayed
        RETURNED -> R.string.lb_returned
        DIVERT -> R.string.lb_divert
        RETURN -> R.string.lb_return
    }

    companion object {
        /**
         * For example, ("diverted", false) gives DIVERT, ("diverted", true) gives DIVERTED,
         * ("landed", false) gives LANDED because isArrived is ignored for other codes, and an
         * unknown code such as "boarding" finds no entry and falls back to SCHEDULED.
         */
        fun fromCode(code: String, isArrived: Boolean): FlightStatus = when (code) {
            "diverted" -> if (isArrived) FlightStatus.DIVERTED else FlightStatus.DIVERT
            "returned" -> if (isArrived) FlightStatus.RETURNED else FlightStatus.RETURN
            else -> FlightStatus.entries.find { it.code == code } ?: FlightStatus.SCHEDULED
        }
    }
}
