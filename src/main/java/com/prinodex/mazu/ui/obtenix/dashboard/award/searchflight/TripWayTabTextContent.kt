/*
 * Composable tab label that draws centered text, styled as selected when the state's
 * tripWayTabIndex equals this tab's index and as unselected otherwise.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.award.searchflight

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import app.telsalia.SearchFlightState
import app.theme.AppTypography

internal class TripWayTabTextContent(
    private val text: String,
    private val state: SearchFlightState,
    private val index: Int
) {
    @Composable
    operator fun invoke() {
        // With index 2 and tripWayTabIndex 2 the label uses tabSelected; any other pairing uses
        // tabUnselected.
        Text(
            text = text,
            textAlign = TextAlign.Center,
            style = if (state.tripWayTabIndex == index) AppTypography.tabSelected else AppTypography.tabUnselected
        )
    }
}
