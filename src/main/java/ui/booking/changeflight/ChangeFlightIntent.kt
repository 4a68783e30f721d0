/*
 * User actions sent toward the view model, mirroring ChangeFlightEvent. Unlike that event,
 * GoCarbonEmissions here holds flight card data rather than emissions data.
 */
package ui.booking.changeflight

import com.prinodex.mazu.core.model.local.booking.multicity.wbs.NordaLinFlightCardData
import com.prinodex.mazu.core.model.local.flightdetails.FlightDetail

sealed class ChangeFlightIntent {
    data class GoCarbonEmissions(
        val data: NordaLinFlightCardData
    ) : ChangeFlightIntent()

    data class ChangeFlight(
        val data: NordaLinFlightCardData
    ) : ChangeFlightIntent()

    data class GoFlightInfo(
        val flightDetails: List<FlightDetail>
    ) : ChangeFlightIntent()

    object BackIntent : ChangeFlightIntent()
    object DismissIntent : ChangeFlightIntent()
}
