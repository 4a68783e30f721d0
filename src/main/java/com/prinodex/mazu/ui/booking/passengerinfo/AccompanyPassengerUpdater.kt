/*
 * Copies a chosen accompanying adult's name and id onto a passenger, and passes the same name to
 * the view model's accompanyAdultRequired view state.
 */
package com.prinodex.mazu.ui.booking.passengerinfo

import com.prinodex.mazu.data.local.booking.passengerinfo.InputPassengerData

internal class AccompanyPassengerUpdater(
  private val name: String,
  private val id: String,
  private val viewModel: PassengerInfoViewModel
) {

  fun updateAccompany(passenger: InputPassengerData) {
    passenger.accompany.text = name
    passenger.accompanyId = id
    viewModel.viewState.accompanyAdultRequired.setContentAndClearError(name)
  }
}
