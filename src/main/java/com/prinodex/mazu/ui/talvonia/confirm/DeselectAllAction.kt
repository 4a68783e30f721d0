/*
 * Builds a callback that sends OnShowBottomSheet(false) on every call.
 */
package com.prinodex.mazu.ui.talvonia.confirm

fun deselectAllAction(onEvent: (ConfirmUiEvent) -> Unit): () -> Unit = {
    onEvent(ConfirmUiEvent.OnShowBottomSheet(false))
}
