package com.prinodex.mazu.ui.booking.passengerinfo

import dialogs.AlertDialog

private class CharSequenceTextAdapter(
    private val listener: (Int, String) -> Unit
) : (AlertDialog, Int, CharSequence) -> Unit {
    override fun invoke(dialog: AlertDialog, index: Int, text: CharSequence) {
        // The dialog argument is dropped; only the index and text reach listener.
        listener.invoke(index, text.toString())
    }
}
