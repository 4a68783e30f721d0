/*
 * Renders a MazuPopupDialogState as a Material AlertDialog while the state is visible, and nothing
 * when the state is null or hidden. Button callbacks read the state's actions, and each button
 * first dismisses the state, then runs its action. rememberMazuPopupDialogState gives a composable
 * one state instance that lasts across recompositions.
 */
package app.ui.common

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.AlertDialog
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.resources.ButtonLabels
import app.theme.AppTypography

@Composable
fun MazuPopupDialog(state: MazuPopupDialogState?) {
    if (state == null) return

    if (state.isVisible) {
        UpdateMazuPopupDialogContent(
            data = state.getData(),
            onPrimary = { state.getPrimaryAction()?.invoke() },
            onSecondary = if (state.getSecondaryAction() != null) {
                { state.getSecondaryAction()?.invoke() }
            } else null,
            onDismiss = state::dismiss
        )
    }
}

@Composable
private fun UpdateMazuPopupDialogContent(
    data: PopupDialogData,
    modifier: Modifier = Modifier,
    onPrimary: (() -> Unit)? = null,
    onSecondary: (() -> Unit)? = null,
    onDismiss: () -> Unit
) {
    val context = LocalContext.current
    // A resolved error message wins over the plain message; when both are null the text slot is
    // null and no body is drawn.
    val message = data.error?.message(context) ?: data.message
    val title = data.title

    // onDismissRequest does nothing, so back presses and taps outside leave the dialog open; it
    // closes only through a button.
    AlertDialog(
        onDismissRequest = {},
        modifier = modifier,
        confirmButton = {
            TextButton(
                onClick = {
                    onDismiss()
                    onPrimary?.invoke()
                }
            ) {
                Text(
                    style = AppTypography.dialogButton,
                    text = data.confirmButtonText ?: stringResource(ButtonLabels.SECONDARY)
                )
            }
        },
        dismissButton = {
            if (onSecondary != null) {
                // Dismiss runs before the action in both buttons, so an action that calls show()
                // again leaves the new popup visible instead of hiding it.
                TextButton(
                    onClick = {
                        onDismiss()
                        onSecondary.invoke()
                    }
                ) {
                    Text(
                        style = AppTypography.dialogButton,
                        text = data.cancelButtonText ?: stringResource(ButtonLabels.PRIMARY)
                    )
                }
            }
        },
        title = if (title != null) {
            {
                // The title is drawn at full content alpha, and the body text below at medium
                // alpha.
                CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.high) {
                    Text(
                        text = title,
                        style = MaterialTheme.typography.h6,
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }
        } else null,
        text = if (message != null) {
            {
                CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.medium) {
                    Text(
                        text = message,
                        style = MaterialTheme.typography.body1,
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }
        } else null
    )
}

@Composable
fun rememberMazuPopupDialogState(): MazuPopupDialogState {
    // remember keeps one instance per call site across recompositions; without it each
    // recomposition would start over with a hidden, empty state.
    return remember { MazuPopupDialogState() }
}
