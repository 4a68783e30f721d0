/*
 * Holds the flight-number field's state as StateFlows, each behind a private mutable flow and
 * changed only through the set functions, which the binder calls and then renders. Constructor
 * values seed the initial hint, title, airline, IME action and length limit, while the input type,
 * error text and digit pattern are fixed.
 */
package app.cale.checkable

import android.text.InputType
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.annotation.StringRes
import com.prinodex.cale.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

data class MazuEditTextWithFlightNumViewModel(

    val initialVisibility: Int = View.VISIBLE,
    val initialIme: Int = EditorInfo.IME_ACTION_NEXT,
    val initialAirline: String = "JX",
    @StringRes val initialTitleResId: Int = R.string.empty,
    @StringRes val initialHintResId: Int = R.string.empty,
    val initialTextLength: Int = Int.MAX_VALUE,
    val isSingleLine: Boolean = true,
    val isUpperCase: Boolean = false

) {

    @StringRes val errorResId: Int = R.string.err_please_enter
    val inputType: Int = InputType.TYPE_CLASS_NUMBER
    /**
     * The binder wraps this in brackets, giving [^\d], which matches every non-digit.
     */
    val pattern: String = "^\\d"

    /**
     * Seeded with initialAirline; the binder puts its value in front of the hint.
     */
    private val airlineStateFlow = MutableStateFlow<String>(initialAirline)
    private val _airlineFlow: MutableStateFlow<Int> = MutableStateFlow(initialVisibility)

    val airlineFlow = _airlineFlow.asStateFlow()
    val airlineStateFlowState = airlineStateFlow.asStateFlow()

    private val _errorVisibleFlow: MutableStateFlow<Boolean> = MutableStateFlow<Boolean>(false)
    val errorVisibleFlow = _errorVisibleFlow.asStateFlow()

    /**
     * Holds the field's text; StateFlow drops a value equal to the current one, so writing back an
     * already-clean string does not wake the collector again.
     */
    private val _textFlow: MutableStateFlow<String> = MutableStateFlow<String>("")
    val textFlow = _textFlow.asStateFlow()

    private val _clearVisibleFlow: MutableStateFlow<Boolean> = MutableStateFlow<Boolean>(true)
    private val clearButtonFlow = _clearVisibleFlow.asStateFlow()

    private val _clickStateFlow: MutableStateFlow<Int> = MutableStateFlow<Int>(View.GONE)
    val clickStateFlow = _clickStateFlow.asStateFlow()

    private val _submitEnableFlow: MutableStateFlow<Boolean> = MutableStateFlow<Boolean>(false)
    private val submitEnableFlow = _submitEnableFlow.asStateFlow()

    private val _focusedFlow: MutableStateFlow<Boolean> = MutableStateFlow<Boolean>(false)
    val focusedFlow = _focusedFlow.asStateFlow()

    private val _progressFlow: MutableStateFlow<Int> = MutableStateFlow<Int>(0)
    val progressBarFlow = _progressFlow.asStateFlow()

    /**
     * The binder sets this as it starts collecting the text, and the collector resets it on that
     * first value, so later values clear the error.
     */
    var isPendingUpdate: Boolean = false

    fun setText(content: String) {
        _textFlow.value = (content)
    }

    /**
     * Drives clickStateFlow as View.VISIBLE or View.GONE, which the binder applies to textTwo's
     * visibility.
     */
    fun setClearVisible(isVisible: Boolean) {
        _clickStateFlow.value = if(isVisible) View.VISIBLE else View.GONE
    }

    fun setErrorVisible(isVisible: Boolean) {
        _errorVisibleFlow.value = (isVisible)
    }

    fun setFocused(isFocused: Boolean) {
        _focusedFlow.value = (isFocused)
    }

    fun setSubmitEnabled(isEnable: Boolean) {
        _submitEnableFlow.value = (isEnable)
    }

    fun setProgressVisibility(visibility: Int) {
        _progressFlow.value = visibility
    }

    /**
     * Returns submitEnableFlow, so the binder's clear icon follows the submit-enabled state.
     */
    fun getClearVisibleFlow(): StateFlow<Boolean> {
        return submitEnableFlow
    }
}
