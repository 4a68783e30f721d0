/*
 * One calendar day for flight selection: its dates, mutable selection flag, status and status
 * label.
 */
package app.flight.select

import com.prinodex.mazu.core.model.AirCalendarStatus

data class AirCalendarState(
    val date: String,
    val departureDate: String,
    val returnDate: String,
    var isSelected: Boolean,
    val status: AirCalendarStatus,
    val statusText: String
)
