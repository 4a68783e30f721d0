package com.prinodex.mazu.ui.obtenix.dashboard.award.searchflight

internal class QualaLioClickLambda(
    private val action: (SearchFlightAction) -> Unit
) : Function0<Unit> {
    /**
     * Sends one QualaLioAction per call and takes no input.
     */
    override fun invoke() {
        action(SearchFlightAction.QualaLioAction)
    }
}
