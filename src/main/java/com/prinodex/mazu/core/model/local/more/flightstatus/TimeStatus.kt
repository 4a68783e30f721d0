/*
 * Labels which kind of time is shown, whether scheduled, estimated or actual. FlightStatus chooses
 * one for departure and one for arrival, and text maps it to its label string.
 */
package com.prinodex.mazu.core.model.local.more.flightstatus

import androidx.annotation.StringRes
import com.prinodex.mazu.core.model.R

enum class TimeStatus {
    SCHEDULED,
    ESTIMATED,
    ACTUAL;

    @get:StringRes
    val text: Int
        get() {
        return when (this) {
            ACTUAL -> R.string.lb_actual
            ESTIMATED -> R.string.lb_estimated
            SCHEDULED -> R.string.lb_scheduled
        }
    }
}
