/*
 * Navigation events the change-flight view model emits for the fragment to act on. Data variants
 * carry what each destination needs, while BackEvent and DismissEvent carry nothing.
 */
package ui.booking.changeflight

import com.prinodex.mazu.core.model.local.booking.multicity.wbs.NordaLinFlightCardData
import com.prinodex.mazu.core.model.local.common.FlightCarbonEmissionsFragData
import com.prinodex.mazu.core.model.local.flightdetails.FlightDetail

sealed class ChangeFlightEvent {
    data class GoCarbonEmissions(
        val data: FlightCarbonEmissionsFragData
    ) : ChangeFlightEvent()

    data class ChangeFlight(
        val data: NordaLinFlightCardData
    ) : ChangeFlightEvent()

    data class GoFlightInfo(
        val flightDetails: List<FlightDetail>
    ) : ChangeFlightEvent()

    object BackEvent : ChangeFlightEvent()
    object DismissEvent : ChangeFlightEvent()
}
