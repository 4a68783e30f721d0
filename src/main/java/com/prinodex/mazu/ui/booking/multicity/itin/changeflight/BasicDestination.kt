/*
 * Lists the user actions of the change-flight content as a closed set, so a when over them can
 * cover every case without an else branch.
 */
package com.prinodex.mazu.ui.booking.multicity.itin.changeflight

import android.os.Parcelable
import app.multicity.ITINChangeFlightCardData

/**
 * The clicks of the change-flight content, which ITINChangeFlightScreen turns into CalendarDayItem.
 */
sealed class BasicDestination {
    data object BackClick : BasicDestination()
    data object ChooseClick : BasicDestination()
    data class RemoveFlight(val flightCard: ITINChangeFlightCardData) : BasicDestination()
    data class ViewDetails(val flightCard: ITINChangeFlightCardData) : BasicDestination()
    data object AwardDetails : BasicDestination()
    /**
     * Carries the flight details as a plain list of Parcelables, with no narrower element type.
     */
    data class SelectFlight(val flightDetails: List<Parcelable>) : BasicDestination()
}
