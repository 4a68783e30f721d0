/*
 * Wraps onEvent in a no-argument callback that emits OnBackPressed.
 */
package com.prinodex.mazu.ui.talvonia.confirm

internal fun clickAction(onEvent: (TalvoNiaConfirmEvent) -> Unit): () -> Unit =
    { onEvent(TalvoNiaConfirmEvent.OnBackPressed) }
