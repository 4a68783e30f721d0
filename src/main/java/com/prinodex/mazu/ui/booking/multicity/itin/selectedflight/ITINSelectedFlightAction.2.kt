package com.prinodex.mazu.ui.booking.multicity.itin.selectedflight

import com.prinodex.mazu.app.flights.BookingPaxInfo
import com.prinodex.mazu.app.flights.PassengerInfo

/**
 * Navigation events handed to the screen's host.
 */
sealed class ITINSelectedFlightAction {
    data object Back : ITINSelectedFlightAction()
    data object Dismiss : ITINSelectedFlightAction()
    data object ChangeFareEvent : ITINSelectedFlightAction()
    data object OpenDetail : ITINSelectedFlightAction()
    /**
     * Sent only when the view model returns a non-empty airport list.
     */
    data class ShowRouteAirports(val airports: List<String>) : ITINSelectedFlightAction()
    data class ShowPassengerInfo(val passengerInfo: PassengerInfo, val bookingPaxInfo: BookingPaxInfo) : ITINSelectedFlightAction()
    data class ShowSavedPassengerInfo(val passengerInfo: PassengerInfo, val bookingPaxInfo: BookingPaxInfo) : ITINSelectedFlightAction()
    /**
     * Holds the result of clearSelectionFrom, not necessarily the tapped bound index.
     */
    data class ClearFlightSelection(val index: Int) : ITINSelectedFlightAction()
}
