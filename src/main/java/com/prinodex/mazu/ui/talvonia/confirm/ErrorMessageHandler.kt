package com.prinodex.mazu.ui.talvonia.confirm

import com.prinodex.mazu.core.model.local.api.ErrorMessage
import app.ui.common.MazuPopupDialogState
import app.ui.common.PopupDialogData

internal class ErrorMessageHandler(
    private val dialogState: MazuPopupDialogState
): suspend (ErrorMessage?) -> Unit {
    override suspend fun invoke(errorMessage: ErrorMessage?) {
        // A dialog is shown for every emission, including null. The null is passed into
        // PopupDialogData as is.
        dialogState.show(PopupDialogData(error = errorMessage))
    }
}
