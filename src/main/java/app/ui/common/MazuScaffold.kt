/*
 * Emits the caller's content, then a popup dialog built from dialogState, then a loading view
 * built from isLoading, in that order.
 */
package app.ui.common

import androidx.compose.runtime.Composable

@Composable
fun MazuScaffold(
    dialogState: MazuPopupDialogState? = null,
    isLoading: Boolean = false,
    content: @Composable () -> Unit,
) {
    content()
    MazuPopupDialog(state = dialogState)
    MazuLoadingView(isLoading = isLoading)
}
