package com.prinodex.mazu.ui.booking.passengerinfo

import com.prinodex.mazu.data.local.booking.passengerinfo.InputPassengerData
import om.h_2
import om.k_2

internal class PassengerValidationTrigger(
  private val data: InputPassengerData,
  private val viewModel: PassengerInfoViewModel
) : (Boolean) -> k_2<Boolean> {

  /**
   * completed is not read. Each failing result's message is logged first. The emitted flag is true
   * only if every result validates, including when there are no results.
   */
  override fun invoke(completed: Boolean): k_2<Boolean> {
    return data.validate().o { results ->
      val errors = results.filter { !it.validate }
      for (error in errors) {
        val (_, messageRes) = error
        viewModel.trackingManager.logError(viewModel.resources.getString(messageRes))
      }
      val allValid = results.all { it.validate }
      h_2.u(allValid)
    }
  }
}
