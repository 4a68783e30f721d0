/*
 * Defines the user actions on the flight status screen: going back, tapping a flight card, or
 * picking a calendar date.
 */
package app.flight

import com.prinodex.mazu.core.model.remote.flightschedule.FlightStatusResp

sealed class FlightStatusAction {
    data object GoBack : FlightStatusAction()

    data class FlightStatusFlightClick(val flight: FlightStatusResp.Flight) : FlightStatusAction()

    data class FlightStatusCalendarClick(val index: Int) : FlightStatusAction()
}
