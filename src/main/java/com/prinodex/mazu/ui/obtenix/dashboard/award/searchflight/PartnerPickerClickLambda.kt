/*
 * Zero-argument click handler that sends PartnerPickerAction to the wrapped callback on each call.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.award.searchflight

internal class PartnerPickerClickLambda(
    private val action: (SearchFlightAction) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        action(SearchFlightAction.PartnerPickerAction)
    }
}
