/*
 * Events the confirm screen emits: going back, or completing with a flight id and main-contact
 * flag.
 */
package com.prinodex.mazu.ui.talvonia.confirm

internal sealed class TalvoNiaConfirmEvent {
    data object OnBackPressed : TalvoNiaConfirmEvent()

    data class OnGoCompleted(
        val flightId: String,
        val isMainContact: Boolean
    ) : TalvoNiaConfirmEvent()
}
