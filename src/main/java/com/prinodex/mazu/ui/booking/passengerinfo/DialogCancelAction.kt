package com.prinodex.mazu.ui.booking.passengerinfo

import dialogs.AlertDialog

private object DialogCancelAction : (AlertDialog) -> Unit {
    override fun invoke(dialog: AlertDialog) {
        // Only cancels the dialog; no other state is touched.
        dialog.cancel()
    }
}
