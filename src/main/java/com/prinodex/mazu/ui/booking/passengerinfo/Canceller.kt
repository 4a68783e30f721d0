package com.prinodex.mazu.ui.booking.passengerinfo

import w4.c_2

/**
 * Holds no state, so one shared instance serves every caller.
 */
internal object Canceller : (c_2) -> Unit {

    private fun cancelRequest(dialog: c_2) {
        dialog.cancel()
    }

    override fun invoke(dialog: c_2) {
        cancelRequest(dialog)
    }
}
