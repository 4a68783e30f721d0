/*
 * Shows a popup dialog built from the given ErrorMessage through the held dialog state, and must
 * be called from a coroutine.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.award.details

import com.prinodex.mazu.core.model.local.api.ErrorMessage
import app.ui.common.MazuPopupDialogState
import app.ui.common.PopupDialogData

class ErrorForwardingCoroutine(
    private val dialogState: MazuPopupDialogState,
) {
    suspend fun invokeWith(error: ErrorMessage) {
        dialogState.show(PopupDialogData(error = error))
    }
}
