package com.prinodex.mazu.ui.talvonia.confirm

/**
 * Every click is reported as OnBackPressed.
 */
fun clickAction(onEvent: (TalvoNiaConfirmEvent) -> Unit): () -> Unit =
    { onEvent(TalvoNiaConfirmEvent.OnBackPressed) }
