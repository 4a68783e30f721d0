/*
 * Renders a full-width row of three evenly spaced buttons. Two buttons send OnUploadApiLog events
 * with the arguments 3 and 5, and the third sends OnPrintApiLog. Each button uses its own callback
 * class bound to onEvent.
 */
package com.prinodex.mazu.ui.playground

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

internal class PenButtonsContent(
    private val onEvent: (PlaygroundEvent) -> Unit
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) = renderPenButtons(scope)

    @Composable
    internal fun renderPenButtons(scope: LazyItemScope) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            // Each remember call is keyed on onEvent, so the three callbacks are created once and
            // rebuilt only when onEvent changes.
            CategoryButton(text = "3筆API", onClick = remember(onEvent) { Upload3ApiLogsCallback(onEvent) })
            CategoryButton(text = "5筆API", onClick = remember(onEvent) { Upload5ApiLogsCallback(onEvent) })
            CategoryButton(text = "印出LOG", onClick = remember(onEvent) { PrintLogCallback(onEvent) })
        }
    }
}
