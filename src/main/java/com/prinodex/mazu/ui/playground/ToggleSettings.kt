/*
 * Draws a padded row holding two labelled switches, one showing state.isMock and one showing
 * state.isAutoFilled. Each switch reports its new value through onEvent as OnMockChanged or
 * OnAutoFillChanged.
 */
package com.prinodex.mazu.ui.playground

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Composable: two Switch rows for the mock and auto-fill flags.
internal class ToggleSettings(
    private val state: TestScreenState,
    private val onEvent: (PlaygroundEvent) -> Unit,
    private val index: Int,
) {

    @Composable
    fun LazyItemScope.renderToggles() {
        Row(modifier = Modifier.padding(10.dp)) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text("isMock")
                // Remembered per onEvent, so recomposition reuses the same handler instance
                // instead of allocating a new one.
                val onMockChanged = remember(onEvent) { MockToggleAction(onEvent) }
                BuildSwitch(state.isMock, onMockChanged)
            }

            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text("isAutoFilled")
                // Same keying as the mock handler; the switch reads isAutoFilled from the state
                // passed in at construction.
                val onAutoFilledChanged = remember(onEvent) { AutoFilledToggleAction(onEvent) }
                BuildSwitch(state.isAutoFilled, onAutoFilledChanged)

            }
        }
    }

}
