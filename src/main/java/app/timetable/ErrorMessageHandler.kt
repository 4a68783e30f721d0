/*
 * Shows the given error message in a popup through the shared dialog state, and must run inside a
 * coroutine.
 */
package app.timetable

import app.ui.common.MazuPopupDialogState
import app.ui.common.PopupDialogData
import com.prinodex.mazu.core.model.local.api.ErrorMessage

/**
 * 错误消息处理器
 * 职责：展示错误弹窗
 */
class ErrorMessageHandler(private val dialogState: MazuPopupDialogState) {
    suspend fun handle(message: ErrorMessage) {
        dialogState.show(PopupDialogData(error = message))
    }
}
