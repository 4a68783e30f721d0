package com.prinodex.mazu.ui.talvonia.confirm

/** Actions of the upgrade confirmation list: choosing the main contact and submitting. */
sealed interface TalvoNiaConfirmAction {
    data class SelectMainContact(val isSelected: Boolean) : TalvoNiaConfirmAction
    data object Submit : TalvoNiaConfirmAction
}
