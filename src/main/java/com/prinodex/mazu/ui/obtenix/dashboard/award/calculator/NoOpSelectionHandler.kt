/*
 * An event handler that accepts any calculator event and does nothing.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.award.calculator

internal object NoOpSelectionHandler : (MilesCalculatorEvent) -> Unit {
    override fun invoke(event: MilesCalculatorEvent) {
        // Ignores the event.
    }
}
