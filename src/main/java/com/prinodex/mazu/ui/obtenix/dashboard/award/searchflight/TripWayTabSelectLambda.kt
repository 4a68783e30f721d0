/*
 * Click handler for one trip-way tab that acts only when that tab is not already the selected one.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.award.searchflight

import androidx.compose.ui.focus.FocusManager
import app.telsalia.SearchFlightState

internal class TripWayTabSelectLambda(
    private val state: SearchFlightState,
    private val index: Int,
    private val action: (SearchFlightAction) -> Unit,
    private val pagerState: FocusManager
) : Function0<Unit> {
    override fun invoke() {
        // With the current index 0 and this tab's index 1, it sends TripWayTabChangeAction(1) and
        // then clears focus; tapping tab 0 does nothing.
        if (state.tripWayTabIndex != index) {
            action(SearchFlightAction.TripWayTabChangeAction(index))
            pagerState.clearFocus()
        }
    }
}
