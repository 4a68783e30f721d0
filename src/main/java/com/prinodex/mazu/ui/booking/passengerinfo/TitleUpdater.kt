/*
 * Sets a passenger's title type and passes the matching display title to the titleRequired view
 * state through setContentAndClearError.
 */
package com.prinodex.mazu.ui.booking.passengerinfo

import com.prinodex.mazu.core.model.TitleType
import com.prinodex.mazu.data.local.booking.passengerinfo.InputPassengerData

internal class TitleUpdater(
  private val titleType: TitleType,
  private val viewModel: PassengerInfoViewModel,
  private val title: String
) {

  fun updateTitle(passenger: InputPassengerData) {
    passenger.titleType = titleType
    viewModel.viewState.titleRequired.setContentAndClearError(title)
  }
}
