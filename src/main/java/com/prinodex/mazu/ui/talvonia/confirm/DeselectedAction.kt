/*
 * Builds a callback that forwards its Boolean as the OnShowBottomSheet flag.
 */
package com.prinodex.mazu.ui.talvonia.confirm

fun deselectedAction(onEvent: (ConfirmUiEvent) -> Unit): (Boolean) -> Unit = { show ->
    onEvent(ConfirmUiEvent.OnShowBottomSheet(show))
}
