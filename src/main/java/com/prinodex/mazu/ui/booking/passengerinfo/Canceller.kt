/*
 * A singleton function object that cancels whatever MaterialDialog it is given, so it can be
 * passed wherever a dialog callback is expected.
 */
package com.prinodex.mazu.ui.booking.passengerinfo

import com.afollestad.materialdialogs.MaterialDialog

internal object Canceller : (MaterialDialog) -> Unit {

    private fun cancelRequest(dialog: MaterialDialog) {
        dialog.cancel()
    }

    override fun invoke(dialog: MaterialDialog) {
        cancelRequest(dialog)
    }
}
