/*
 * Cancels the dialog it receives, the same behaviour as CancelAction in this package.
 */
package com.prinodex.mazu.ui.booking.passengerinfo

import com.afollestad.materialdialogs.MaterialDialog

private object DialogCancelAction : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        dialog.cancel()
    }
}
