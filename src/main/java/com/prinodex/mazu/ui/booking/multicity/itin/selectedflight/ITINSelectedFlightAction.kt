/*
 * Defines a closed set of action values for the multi-city itinerary selected-flight screen. Cases
 * with no inputs are data objects, and cases that need inputs are data classes, so equality
 * compares the values they carry.
 */
package com.prinodex.mazu.ui.booking.multicity.itin.selectedflight

import com.prinodex.mazu.core.model.local.booking.paxinfo.BookingPaxInfoFragData
import com.prinodex.mazu.data.local.booking.passengerinfo.PassengerInfoFragData

/**
 * The class is sealed, so a when expression over it with no else branch must name every subclass,
 * and adding a case stops such handlers compiling until they handle it.
 */
sealed class ITINSelectedFlightAction {
  data object GoBack : ITINSelectedFlightAction()
  
  data object Close : ITINSelectedFlightAction()
  
  data class ChangeFlight(val count: Int) : ITINSelectedFlightAction()
  
  data object ChangeFareFamily : ITINSelectedFlightAction()
  
  data object GoDetail : ITINSelectedFlightAction()
  
  data class GoFirstClassReservation(val firstClassRouteDestinations: List<String>) :
      ITINSelectedFlightAction()
  
  /**
   * GoPassengerInfo and GoLogin carry the same pair of fragment data objects, so only the subtype
   * tells a handler which route to take.
   */
  data class GoPassengerInfo(
    val passengerInfoFragData: PassengerInfoFragData,
    val bookingPaxInfoFragData: BookingPaxInfoFragData
  ) : ITINSelectedFlightAction()
  
  data class GoLogin(
    val passengerInfoFragData: PassengerInfoFragData,
    val bookingPaxInfoFragData: BookingPaxInfoFragData
  ) : ITINSelectedFlightAction()

  data object Back : ITINSelectedFlightAction()

  data object Dismiss : ITINSelectedFlightAction()

  data object ChangeFareEvent : ITINSelectedFlightAction()

  data object OpenDetail : ITINSelectedFlightAction()

  data class ShowRouteAirports(val airports: List<String>) : ITINSelectedFlightAction()

  /**
   * ShowPassengerInfo and ShowSavedPassengerInfo share one shape with each other and with the Go
   * pair above, under different property names.
   */
  data class ShowPassengerInfo(
    val passengerInfo: PassengerInfoFragData,
    val bookingPaxInfo: BookingPaxInfoFragData
  ) : ITINSelectedFlightAction()

  data class ShowSavedPassengerInfo(
    val passengerInfo: PassengerInfoFragData,
    val bookingPaxInfo: BookingPaxInfoFragData
  ) : ITINSelectedFlightAction()

  data class ClearFlightSelection(val index: Int) : ITINSelectedFlightAction()
}
