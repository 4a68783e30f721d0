/*
 * Lists the three events ConfirmUiEventHandler handles: two carry an isMainContact flag, and
 * OnTalvoNia carries nothing.
 */
package com.prinodex.mazu.ui.talvonia.confirm

sealed class ConfirmUiEvent {
    data class OnShowBottomSheet(
        val isMainContact: Boolean,
    ) : ConfirmUiEvent()

    data class OnUpdateContactSelector(
        val isMainContact: Boolean,
    ) : ConfirmUiEvent()

    data object OnTalvoNia : ConfirmUiEvent()

}
