/*
 * The two data-free actions TalvoNiaScreen reports to its hosting fragment.
 */
package com.prinodex.mazu.ui.talvonia.entrance

sealed class TalvoNiaEvent {
    data object OnGoTalvoNia : TalvoNiaEvent()
    data object OnBackPressed : TalvoNiaEvent()
}
