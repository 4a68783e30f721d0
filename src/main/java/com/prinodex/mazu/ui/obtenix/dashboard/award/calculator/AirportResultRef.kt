/*
 * Adapts a two-airport callback to the view model: each call through invoke or
 * onAirportPairSelected passes departure and arrival, either possibly null, straight to
 * setAirports.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.award.calculator

import com.prinodex.mazu.core.model.local.common.airport.GlobalAirport
import app.miles.MilesSearchViewModel

internal class AirportResultRef(val viewModel: MilesSearchViewModel) :
    (GlobalAirport?, GlobalAirport?) -> Unit {
    override fun invoke(departure: GlobalAirport?, arrival: GlobalAirport?) {
        onAirportPairSelected(departure, arrival)
    }

    fun onAirportPairSelected(departure: GlobalAirport?, arrival: GlobalAirport?) {
        viewModel.setAirports(departure, arrival)
    }
}
