/*
 * Suspend callback that shows the given ErrorMessage in a popup through the shared dialog state;
 * invoke forwards to showErrorDialog, which suspends for as long as dialog.show does.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.award.searchflight

import com.prinodex.mazu.core.model.local.api.ErrorMessage
import app.ui.common.MazuPopupDialogState
import app.ui.common.PopupDialogData

internal class ErrorMessageSuspendLambda(
    private val dialog: MazuPopupDialogState
) : suspend (ErrorMessage) -> Unit {
    public suspend fun showErrorDialog(error: ErrorMessage) {
        dialog.show(PopupDialogData(error = error))
    }

    override suspend fun invoke(error: ErrorMessage) {
        showErrorDialog(error)
    }
}
