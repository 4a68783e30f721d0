/*
 * Holds the observable state of a picker-style input: its text, visibility, enabled flag and error
 * flag, plus a one-shot click event. Both errorState and emptyState follow inputText. Any text
 * change clears the error, except the change made by bindData: it sets dataLoaded first, so the
 * loaded error value survives.
 */
package app.cale.checkable

import android.view.View
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.prinodex.cale.R
import com.prinodex.mazu.data.local.booking.passengerinfo.InputData
import app.core.SingleEventLiveData

data class MazuPickerEditTextData(
    private val isLayoutVisible: Boolean = true,
    val isTitleVisible: Boolean = true,
    val title: Int = R.string.empty,
    val hintResId: Int = R.string.hint_please_select,
    private val clickEvent: SingleEventLiveData<Int> = SingleEventLiveData()
) {
    val inputText = MutableLiveData("")
    private var iconResId = R.drawable.icon_20_px_stroke
    var errorResId = R.string.err_please_select

    // Set by bindData so that the text change it causes keeps the loaded error state.
    var dataLoaded = false

    val layoutVisible = MutableLiveData(isLayoutVisible)

    val errorState: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(inputText) {
            if (dataLoaded) {
                dataLoaded = false
            } else {
                value = false
            }
        }
    }

    val emptyState: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        // A null or empty string counts as empty.
        addSource(inputText) { value = it == null || it.isEmpty() }
    }

    val enabledState = MutableLiveData(true)

    fun onClick(v: View) {
        // Clicks are dropped while enabledState is false or null, and the event carries the
        // clicked view's id.
        if (enabledState.value == true) clickEvent.value = v.id
    }

    fun bindData(data: InputData) {
        // This must come before inputText is set, because the errorState source consumes the flag
        // when it sees that change. errorState is then overwritten with data.isError.
        dataLoaded = true
        inputText.value = data.text
        errorState.value = data.isError
        errorResId = data.errorInput
    }
}
