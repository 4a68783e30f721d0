/*
 * Lists the actions the completion screen reports to its host fragment.
 */
package com.prinodex.mazu.ui.talvonia.complete

sealed class TalvoNiaCompleteEvent {
    data object OnBackPressed : TalvoNiaCompleteEvent()
    data object GoTripList : TalvoNiaCompleteEvent()
    data class GoResendEmail(val flightId: String) : TalvoNiaCompleteEvent()
}
