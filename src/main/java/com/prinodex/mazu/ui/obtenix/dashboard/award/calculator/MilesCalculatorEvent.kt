/*
 * Lists the actions the miles calculator screen reports to its host fragment, which turns each one
 * into navigation. OnSelectGlobalAirport carries a callback that gets the departure and arrival
 * airports later, after the picker returns, and either airport may be null.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.award.calculator

import com.prinodex.mazu.core.model.local.common.airport.GlobalAirport
import com.prinodex.mazu.core.model.local.selectlist.globalairport.SelectGlobalAirportArgData

sealed interface MilesCalculatorEvent {
    data object OnSubmit : MilesCalculatorEvent

    data class OnSelectGlobalAirport(
        val argData: SelectGlobalAirportArgData,
        val airportResult: (GlobalAirport?, GlobalAirport?) -> Unit,
    ) : MilesCalculatorEvent

    data object OnBackPressed : MilesCalculatorEvent

    data class OnNotePressed(val partnerAirlineCode: String) : MilesCalculatorEvent
}
