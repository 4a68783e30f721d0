/*
 * Turns each non-null result string into an OnGoCompleted event, and drops null results without
 * sending an event.
 */
package com.prinodex.mazu.ui.talvonia.confirm

import androidx.compose.runtime.State
import app.talvonia.confirm.TalvoNiaConfirmUiState

internal class ResultStringCollector(
    private val onEvent: (talvoNiaConfirmEvent: TalvoNiaConfirmEvent) -> Unit,
    private val loginState: State<TalvoNiaConfirmUiState>
): suspend (String?) -> Unit {
    override suspend fun invoke(result: String?) {
        result?.let {
            // This is read when the result arrives, not at construction, so the latest UI state
            // value is used.
            val isMainContact = loginState.value.isMainContact
            onEvent.invoke(TalvoNiaConfirmEvent.OnGoCompleted(it, isMainContact))
        }
    }
}
