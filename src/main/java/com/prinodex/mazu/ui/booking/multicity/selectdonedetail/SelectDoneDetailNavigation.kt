/*
 * Lists the navigation outcomes the select-done-detail screen can request, as a sealed hierarchy
 * so a when over it can cover every case without an else branch. Dismiss is one shared object; the
 * others carry their target's data.
 */
package com.prinodex.mazu.ui.booking.multicity.selectdonedetail

import com.prinodex.mazu.core.model.local.booking.paxinfo.BookingPaxInfoFragData
import com.prinodex.mazu.data.local.booking.passengerinfo.PassengerInfoFragData

sealed class SelectDoneDetailNavigation {
  object Dismiss : SelectDoneDetailNavigation()

  data class GoLogin(val passengerInfoFragData: PassengerInfoFragData, val
      bookingPaxInfoFragData: BookingPaxInfoFragData) : SelectDoneDetailNavigation()

  data class GoPassengerInfo(val passengerInfoFragData: PassengerInfoFragData, val
      bookingPaxInfoFragData: BookingPaxInfoFragData) : SelectDoneDetailNavigation()

  data class ShowInformation(val title: String, val content: String) : SelectDoneDetailNavigation()

  /**
   * The list is star-projected, so readers must cast its elements.
   */
  data class GoFirstClassReservation(val firstClassRouteDestinations: List<*>) : SelectDoneDetailNavigation()
}
