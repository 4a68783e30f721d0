/*
 * Holds a picker field's state as StateFlows that views observe: visibility, an enabled flag,
 * notice text, the picked content, and the title, hint and error string resource ids. Constructor
 * values only seed the flows, and the setters write the flows directly. setInputData and
 * setContentAndClearError both go through setEnabledAndErrorResId, so enabledFlow and
 * errorResIdFlow change together. As a data class, its equality and hashing use only the primary
 * constructor parameters (onClick included), never the current flow values.
 */
package com.prinodex.mazu.ui.common

import android.view.View
import androidx.annotation.StringRes
import com.prinodex.cale.R
import com.prinodex.mazu.data.local.booking.passengerinfo.InputData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

data class MazuPickerViewModel(
    private val initialVisibility: Int = View.VISIBLE,
    private val initialEnabled: Boolean = true,
    private val initialEnabledAndInvisible: Boolean = true,
    private val initialTitleResId: Int = R.string.empty,
    private val initialHintResId: Int = R.string.hint_please_select,
    private val initialErrorResId: Int = R.string.err_please_select,
    private val initialNotice: CharSequence = "",
    val onClick: () -> Unit
) {
    /**
     * The form some screens build a picker in: its label as labelResId and its starting
     * visibility as visibility.
     */
    constructor(visibility: Int = View.VISIBLE, labelResId: Int, onClick: () -> Unit) :
        this(initialVisibility = visibility, initialTitleResId = labelResId, onClick = onClick)

    private val _visibility = MutableStateFlow(initialVisibility)
    val visibilityFlow: StateFlow<Int> = _visibility.asStateFlow()

    /**
     * Starts at false whatever initialEnabled is; the constructor value reaches observers only
     * through initialEnabledFlow.
     */
    private val _enabled = MutableStateFlow(false)
    val enabledFlow: StateFlow<Boolean> = _enabled.asStateFlow()

    private val _notice = MutableStateFlow(initialNotice)
    val noticeFlow: StateFlow<CharSequence> = _notice.asStateFlow()

    private val _content = MutableStateFlow("")
    val contentFlow: StateFlow<String> = _content.asStateFlow()
    /**
     * Reads and writes the same flow as contentFlow, so assigning here emits to content observers.
     */
    var content: String
        get() = contentFlow.value
        set(content) {
            _content.value = content
        }
    private val _initialEnabled = MutableStateFlow(initialEnabled)
    val initialEnabledFlow: StateFlow<Boolean> = _initialEnabled.asStateFlow()

    private val _initialEnabledAndInvisible = MutableStateFlow(initialEnabledAndInvisible)
    val initialEnabledAndInvisibleFlow: StateFlow<Boolean> = _initialEnabledAndInvisible.asStateFlow()

    private val _initialTitleResId = MutableStateFlow(initialTitleResId)
    val titleResIdFlow: StateFlow<Int> = _initialTitleResId.asStateFlow()

    private val _initialHintResId = MutableStateFlow(initialHintResId)
    val hintResIdFlow: StateFlow<Int> = _initialHintResId.asStateFlow()

    private val _initialErrorResId = MutableStateFlow(initialErrorResId)
    val errorResIdFlow: StateFlow<Int> = _initialErrorResId.asStateFlow()

    fun setContentAndClearError(content: String) {
        _content.value = content
        // No error id is passed, so the error resource falls back to the constructor's
        // initialErrorResId.
        setEnabledAndErrorResId(false)
    }

    fun setInputData(inputData: InputData) {
        _content.value = inputData.text
        // The input's isError flag is what lands in enabledFlow, so here the enabled flag carries
        // error state.
        setEnabledAndErrorResId(inputData.isError)
        // Runs after the reset above, so errorResIdFlow ends on the input's errorInput rather than
        // initialErrorResId.
        _initialErrorResId.value = inputData.errorInput
    }

    /**
     * The default is the constructor value, so calling with only enabled restores the first error
     * message instead of keeping the last one set.
     */
    fun setEnabledAndErrorResId(enabled: Boolean, @StringRes errorResId: Int = initialErrorResId) {
        _enabled.value = enabled
        _initialErrorResId.value = errorResId
    }

    /**
     * Writes the content, like the content property.
     */
    fun setText(text: String) {
        content = text
    }

    fun setVisible(visible: Boolean) {
        // Hiding uses GONE rather than INVISIBLE, so the picker gives up its layout space.
        _visibility.value = if (visible) View.VISIBLE else View.GONE
    }
}
