/*
 * Shows two buttons whose click handlers send PlaygroundEvent values through onEvent, one for a
 * plain alert dialog and one for an error dialog.
 */
package com.prinodex.mazu.ui.playground

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

// Composable: two AlertDialog trigger buttons.
internal class AlertDialogContent(
    private val onEvent: (PlaygroundEvent) -> Unit,
    private val index: Int,
) {

    @Composable
    fun renderContent() {
        Column {
            // Sends OnShowAlertDialog; keying remember on onEvent rebuilds the handler only when
            // the callback changes.
            val dismissAction = remember(onEvent) { DismissAlertAction(onEvent) }
            CategoryButton(text = "Show AlertDialog",
                onClick = dismissAction
            )
            val apiErrorModel = remember(onEvent) { ApiErrorAlertAction(onEvent) }
            CategoryButton(text = "Show error AlertDialog",
                onClick = apiErrorModel
            )
        }
    }

}
