/*
 * Decides on a submit click whether to send Submit or to show the notice error.
 */
package com.prinodex.mazu.ui.talvonia.confirm

import androidx.compose.runtime.MutableState
import app.talvonia.confirm.TalvoNiaConfirmUiState

internal class SubmitClickAction(
    private val uiState: TalvoNiaConfirmUiState,
    private val isFormValid: (Boolean) -> Boolean,
    private val onSubmit: (TalvoNiaConfirmAction) -> Unit,
    private val expanded: MutableState<Boolean>,
    private val noticeShown: MutableState<Boolean>
): Function0<Unit>{
    override fun invoke() {
        // A main contact skips validation. For example, a non-main contact whose check fails sets
        // noticeShown when expanded is false, and nothing happens when it is true.
        if (uiState.isMainContact || isFormValid(expanded.value)) {
            onSubmit(TalvoNiaConfirmAction.Submit)
        } else if (!expanded.value) {
            noticeShown.value = true
        }
    }
}
