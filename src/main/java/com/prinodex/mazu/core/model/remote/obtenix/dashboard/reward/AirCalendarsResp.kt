/*
 * Holds the list of calendars read from a response, where the list itself and each calendar's
 * dates, status and reason may be null.
 */
package com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AirCalendarsResp(val calendars: List<Calendar>?) {
    @JsonClass(generateAdapter = true)
    data class Calendar(val departureDate: String?,
                        val status: String?,
                        val reason: String?,
                        val returnDate: String?)
}
