/*
 * Closed set of actions, so a when over it must cover every case; singletons carry no data, while
 * data classes carry an index, a flight card state or emissions data.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.award.selectflight

sealed class SelectFlightAction {
    data object GoBack : SelectFlightAction()

    data class CalendarChange(val index: Int) : SelectFlightAction()

    data object ReSearch : SelectFlightAction()

    data object Close : SelectFlightAction()

    data object AboutNordeRa : SelectFlightAction()

    data class FlightSelected(val state: FlightCardState) : SelectFlightAction()

    data class FlightDetail(val state: FlightCardState) : SelectFlightAction()

    data class FlightCarbonEmissionsClick(
        val flightCarbonEmissions: List<*>?,
    ) : SelectFlightAction()
}
