package com.prinodex.mazu.ui.obtenix.dashboard.award.paxinfo.lagacy

import dialogs.AlertDialog
import kotlin.jvm.internal.Lambda

/**
 * Stateless singleton, so one shared instance serves every dialog's cancel action.
 */
internal object DialogCancel : Lambda<Unit>(1), Function1<AlertDialog, Unit> {
    fun cancelDialog(it: AlertDialog) {
        it.cancel()
    }

    override fun invoke(dialog: AlertDialog) {
        cancelDialog(dialog)
    }
}
