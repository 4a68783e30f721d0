/*
 * Maps a calendar date's status, carried as a string value, to whether the date is enabled and
 * visible and to string resources explaining it, with a separate set of texts for award use.
 */
package com.prinodex.mazu.core.model

import androidx.annotation.StringRes

/**
 * Air calendar status.
 *
 * @property value The string value of the status.
 */
enum class AirCalendarStatus(val value: String) {
    SOLD_OUT("soldOut"),
    OUT_OF_DATE("departureDateBeforeToday"),
    OUT_OF_GO_DATE("departureDateBeforeGoDate"),
    AVAILABLE("available"),
    NOT_AVAILABLE("unavailable"),
    NO_FLIGHTS("noFlights"),
    NO_FARES("noFares");

    /**
     * Only AVAILABLE is enabled or visible; every other status is both disabled and hidden.
     */
    val enabled: Boolean get() = this == AVAILABLE
    val visible: Boolean get() = this == AVAILABLE

    @get:StringRes
    val reason: Int
        get() = when (this) {
            SOLD_OUT -> R.string.lb_sold_out
            OUT_OF_DATE, OUT_OF_GO_DATE -> R.string.lb_out_of_date
            NO_FLIGHTS -> R.string.lb_no_flights
            NO_FARES -> R.string.lb_no_fares
            // AVAILABLE maps to an empty string resource.
            AVAILABLE -> R.string.empty
            else -> R.string.lb_not_available
        }

    @get:StringRes
    val reasonDescription: Int
        get() = when (this) {
            SOLD_OUT -> R.string.lb_sold_out_description
            OUT_OF_DATE, OUT_OF_GO_DATE -> R.string.lb_out_of_date_description
            NO_FLIGHTS -> R.string.lb_no_flights_description
            NO_FARES -> R.string.lb_no_fares_description
            AVAILABLE -> R.string.empty
            else -> R.string.lb_not_available_description
        }

    @get:StringRes
    val awardReason: Int
        get() = when (this) {
            NO_FLIGHTS -> R.string.lb_no_flights
            // Unlike reason, AVAILABLE gets a non-empty label here, while its description below
            // stays empty.
            AVAILABLE -> R.string.lb_searchable
            else -> R.string.lb_not_available
        }

    @get:StringRes
    val awardReasonDescription: Int
        get() = when (this) {
            NO_FLIGHTS -> R.string.lb_no_flights_description
            AVAILABLE -> R.string.empty
            else -> R.string.lb_not_available_description
        }
}
