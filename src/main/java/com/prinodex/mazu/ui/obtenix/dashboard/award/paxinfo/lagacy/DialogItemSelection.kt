package com.prinodex.mazu.ui.obtenix.dashboard.award.paxinfo.lagacy

import com.afollestad.materialdialogs.MaterialDialog
import kotlin.jvm.internal.Lambda

// Passes the picked list item's position and label on to the selection handler.
internal class DialogItemSelection(private val onSelected: (Int, String) -> Unit) : Lambda<Unit>(3), Function3<MaterialDialog, Int, CharSequence, Unit> {
    fun onItemSelected(dialog: MaterialDialog, i: Int, text: CharSequence) {
        // Converts the label to String so handlers receive a plain String; the dialog argument
        // itself is not used.
        onSelected(i, text.toString())
    }

    override fun invoke(dialog: MaterialDialog, position: Int, label: CharSequence) {
        onItemSelected(dialog, position, label)
    }
}
