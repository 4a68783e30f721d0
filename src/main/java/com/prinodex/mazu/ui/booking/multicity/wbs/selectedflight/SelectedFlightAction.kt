/*
 * Sealed hierarchy of results from the selected-flight screen, so a `when` over them can be
 * exhaustive; three carry the data their target needs and three are stateless singletons.
 */
package com.prinodex.mazu.ui.booking.multicity.wbs.selectedflight

import com.prinodex.mazu.core.model.local.booking.confirmflight.ConfirmFlightData
import com.prinodex.mazu.core.model.local.booking.multicity.wbs.NordaLinFlightCardData
import com.prinodex.mazu.core.model.local.common.FlightCarbonEmissionsFragData

sealed class SelectedFlightAction {
  data class ChangeFlight(
    val title: String,
    val boundIndex: Int,
    val dataList: List<NordaLinFlightCardData>,
  ) : SelectedFlightAction()

  data class GoCarbonEmissions(
    val data: FlightCarbonEmissionsFragData,
  ) : SelectedFlightAction()

  /**
   * Actions with no payload are objects, so each is one shared instance.
   */
  object ReturnToSearchAction : SelectedFlightAction()

  data class GoNextStep(
    val data: ConfirmFlightData,
  ) : SelectedFlightAction()

  object ResetFlightAction : SelectedFlightAction()

  object DismissFlightAction : SelectedFlightAction()
}
