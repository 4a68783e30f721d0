package com.prinodex.mazu.ui.booking.multicity.itin.selectedflight

import com.prinodex.mazu.core.model.local.booking.paxinfo.BookingPaxInfoFragData
import com.prinodex.mazu.data.local.booking.passengerinfo.PassengerInfoFragData

/**
 * Sealed, so a `when` over these actions can be exhaustive without an else branch, and adding a
 * subtype forces every such `when` to handle it.
 */
sealed class ITINSelectedFlightAction {
  data object GoBack : ITINSelectedFlightAction()
  
  data object Close : ITINSelectedFlightAction()
  
  data class ChangeFlight(val count: Int) : ITINSelectedFlightAction()
  
  data object ChangeFareFamily : ITINSelectedFlightAction()
  
  data object GoDetail : ITINSelectedFlightAction()
  
  data class GoFirstClassReservation(val firstClassRouteDestinations: List<FirstClassDestination>) :
      ITINSelectedFlightAction()
  
  data class GoPassengerInfo(
    val passengerInfoFragData: PassengerInfoFragData,
    val bookingPaxInfoFragData: BookingPaxInfoFragData
  ) : ITINSelectedFlightAction()
  
  data class GoLogin(
    val passengerInfoFragData: PassengerInfoFragData,
    val bookingPaxInfoFragData: BookingPaxInfoFragData
  ) : ITINSelectedFlightAction()
}
