/*
 * Wraps an action callback so that a PartnerPickerAction only sets a shared boolean flag to true,
 * while every other SearchFlightAction goes on unchanged to the wrapped callback.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.award.searchflight

import androidx.compose.runtime.MutableState

internal class ActionFilterLambda(
    private val action: (SearchFlightAction) -> Unit,
    private val state: MutableState<Boolean>
) : Function1<SearchFlightAction, Unit> {
    public fun handleAction(action: SearchFlightAction) {
        if (action is SearchFlightAction.PartnerPickerAction) {
            state.value = true
        } else {
            this.action(action)
        }
    }

    override fun invoke(value: SearchFlightAction) {
        handleAction(value)
    }
}
