/*
 * Builds a callback that forwards the selection flag as OnUpdateContactSelector.
 */
package com.prinodex.mazu.ui.talvonia.confirm

fun selectedAction(onEvent: (ConfirmUiEvent) -> Unit): (Boolean) -> Unit = { selected ->
    onEvent(ConfirmUiEvent.OnUpdateContactSelector(selected))
}
