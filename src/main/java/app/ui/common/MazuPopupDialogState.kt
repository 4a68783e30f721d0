/*
 * Holds the content, visibility and button actions that MazuPopupDialog reads. Data and visibility
 * are Compose state, so show() and dismiss() recompose an observing composition, while the actions
 * are plain fields read on click. show() replaces all three; dismiss() only hides, leaving data
 * and actions in place.
 */
package app.ui.common

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class MazuPopupDialogState {

    private val data: MutableState<PopupDialogData> = mutableStateOf(PopupDialogData())
    private val visible: MutableState<Boolean> = mutableStateOf(false)
    val isVisible: Boolean
        get() = visible.value
    /**
     * Not Compose state, so changing an action alone does not trigger recomposition.
     */
    private var primaryAction: (() -> Unit)? = null
    private var secondaryAction: (() -> Unit)? = null

    private fun setVisible(isVisible: Boolean) {
        visible.value = isVisible
    }

    private fun setData(data: PopupDialogData) {
        this.data.value = data
    }

    fun dismiss() {
        setVisible(false)
    }

    fun getData(): PopupDialogData {
        return data.value
    }

    fun getSecondaryAction(): (() -> Unit)? {
        return secondaryAction
    }

    fun getPrimaryAction(): (() -> Unit)? {
        return primaryAction
    }

    fun show(
        data: PopupDialogData,
        primaryAction: (() -> Unit)? = null,
        secondaryAction: (() -> Unit)? = null
    ) {
        // Builds a new PopupDialogData from the six listed fields instead of storing the caller's
        // object.
        setData(
            PopupDialogData(
                cancelable = data.cancelable,
                title = data.title,
                message = data.message,
                error = data.error,
                confirmButtonText = data.confirmButtonText,
                cancelButtonText = data.cancelButtonText
            )
        )
        // Actions are stored before visibility flips, so the recomposition from setVisible(true)
        // already sees them; passing null clears an earlier action.
        this.primaryAction = primaryAction
        this.secondaryAction = secondaryAction
        setVisible(true)
    }
}
