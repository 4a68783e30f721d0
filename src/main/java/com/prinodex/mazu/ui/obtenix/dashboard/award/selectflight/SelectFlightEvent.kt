/*
 * Lists the events of flight selection as a sealed hierarchy, so a when over them can be
 * exhaustive; events with payloads match the argument types of the SelectFlightFragmentDirections
 * factories, while ReSearch, GoBack and Close carry nothing.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.award.selectflight

import com.prinodex.mazu.core.model.Meta
import com.prinodex.mazu.core.model.local.common.FlightCarbonEmissionsFragData
import com.prinodex.mazu.core.model.local.obtenix.award.AwardFlightDetail
import com.prinodex.mazu.core.model.local.obtenix.award.confirmflight.ConfirmPelmeNex
import com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward.TelsaLiaFlightData

sealed class SelectFlightEvent {
    data class GoAnotherFlight(val data: TelsaLiaFlightData) : SelectFlightEvent()
    /**
     * first is the fare product and second the cabin code, in the same order as toAboutNordeRa
     * takes them.
     */
    data class GoAboutNordeRa(val pair: Pair<Meta.FareProduct, String>) : SelectFlightEvent()
    /**
     * A plain class rather than a data class, so its equality and toString are identity-based
     * rather than built from the array.
     */
    class GoFlightDetails(val details: Array<AwardFlightDetail>) : SelectFlightEvent()

    //飛行碳排放量
    data class GoFlightCarbonEmissions(val data: FlightCarbonEmissionsFragData) :
        SelectFlightEvent()

    data class GoConfirmFlight(val args: ConfirmPelmeNex) : SelectFlightEvent()

    data object ReSearch : SelectFlightEvent()
    data object GoBack : SelectFlightEvent()
    data object Close : SelectFlightEvent()
}
