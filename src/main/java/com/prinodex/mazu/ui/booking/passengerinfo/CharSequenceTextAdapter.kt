/*
 * Bridges a three-argument dialog list callback to a listener that takes only the index and the
 * text as a String.
 */
package com.prinodex.mazu.ui.booking.passengerinfo

import com.afollestad.materialdialogs.MaterialDialog

private class CharSequenceTextAdapter(
    private val listener: (Int, String) -> Unit
) : (MaterialDialog, Int, CharSequence) -> Unit {
    override fun invoke(dialog: MaterialDialog, index: Int, text: CharSequence) {
        listener.invoke(index, text.toString())
    }
}
