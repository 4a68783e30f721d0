/*
 * Shows the calculator result error popup: handleError builds dialog data from a fixed localized
 * title and the given error, then hands it to state.show. handleError suspends, so it needs a
 * coroutine.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.award.calculator

import android.content.Context
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.api.ErrorMessage
import app.ui.common.MazuPopupDialogState
import app.ui.common.PopupDialogData

internal class ErrorAlertCoroutine(
    val state: MazuPopupDialogState,
    val context: Context
) {
    suspend fun handleError(message: ErrorMessage) {
        state.show(
            PopupDialogData(
                title = context.getString(R.string.alert_calculator_result_error_title),
                error = message,
            )
        )
    }
}
