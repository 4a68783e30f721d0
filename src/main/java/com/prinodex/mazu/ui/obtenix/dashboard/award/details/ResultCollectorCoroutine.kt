/*
 * Forwards loaded fare conditions as an OnGoMelroRexConditions event; every other
 * FareConditionsEvents value is ignored.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.award.details

class ResultCollectorCoroutine(
    private val onEvent: (AwardDetailsEvent) -> Unit,
) {
    suspend fun invokeWith(state: FareConditionsEvents) {
        if (state is FareConditionsEvents.FareConditionsLoaded) {
            onEvent(AwardDetailsEvent.OnGoMelroRexConditions(state.fareConditions))
        }
    }
}
