/*
 * Renders a lazy-list row holding a label and a switch. The switch's checked value is read from
 * state.isMultiCityEnabled on each composition. Toggling the switch sends an OnMultiCityChanged
 * event through MultiNavToggleCallback. The row has the same layout as the PDT switch row and
 * differs only in the flag it reads and the event it sends.
 */
package com.prinodex.mazu.ui.playground

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class MultiNavContent(
    private val state: TestScreenState,
    private val onEvent: (PlaygroundEvent) -> Unit
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) = renderMultiNav(scope)

    @Composable
    internal fun renderMultiNav(scope: LazyItemScope) {
        Row(
            modifier = Modifier
                .padding(12.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // In a Row, weight(1f) gives the label all width left after the switch is measured, so
            // the switch sits at the row's end.
            Text("新版本多航段", modifier = Modifier.weight(1f))
            BuildSwitch(
                checked = state.isMultiCityEnabled,
                onCheckedChange = remember(onEvent) { MultiNavToggleCallback(onEvent) }
            )
        }
    }
}
