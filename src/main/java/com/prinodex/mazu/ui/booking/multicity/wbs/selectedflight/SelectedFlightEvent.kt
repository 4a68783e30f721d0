package com.prinodex.mazu.ui.booking.multicity.wbs.selectedflight

import com.prinodex.mazu.core.model.local.booking.confirmflight.ConfirmFlightData

/**
 * Unlike SelectedFlightAction, these carry only an index and no flight data; ConfirmFlightEvent
 * carries the offer the view model found.
 */
sealed class SelectedFlightEvent {
  data class ChangeFlight(
    val index: Int,
  ) : SelectedFlightEvent()

  data class GoCarbonEmissions(
    val index: Int,
  ) : SelectedFlightEvent()

  object ReturnToSearchEvent : SelectedFlightEvent()

  object ResetFlightEvent : SelectedFlightEvent()

  object DismissFlightEvent : SelectedFlightEvent()

  data class ConfirmFlightEvent(
    val data: ConfirmFlightData,
  ) : SelectedFlightEvent()
}
