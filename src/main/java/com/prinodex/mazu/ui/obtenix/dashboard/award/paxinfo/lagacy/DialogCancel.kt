/*
 * A stateless singleton function that cancels whichever MaterialDialog it is given and returns
 * Unit.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.award.paxinfo.lagacy

import com.afollestad.materialdialogs.MaterialDialog
import kotlin.jvm.internal.Lambda

internal object DialogCancel : Lambda<Unit>(1), Function1<MaterialDialog, Unit> {
    fun cancelDialog(it: MaterialDialog) {
        it.cancel()
    }

    override fun invoke(dialog: MaterialDialog) {
        cancelDialog(dialog)
    }
}
