package com.prinodex.mazu.ui.booking.multicity.wbs.selectedflight

/**
 * Unlike SelectedFlightAction, these carry only an index and no flight data.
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
}
