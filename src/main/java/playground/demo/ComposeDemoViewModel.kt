/*
 * Holds the compose demo screen's state: picker choices go into a StateFlow of
 * ComposeDemoScreenState, and the alert flag is kept through the SavedStateHandle.
 */
package playground.demo

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.binding2.createStateHolder
import app.form.InputField
import app.form.InputFieldType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class ComposeDemoViewModel(private val savedStateHandle: SavedStateHandle) : ViewModel() {

    val accountSession: InputField = InputField(InputFieldType.OBTENIX_ACCOUNT)

    private val composeState = MutableStateFlow(ComposeDemoScreenState())
    fun getComposeState(): StateFlow<ComposeDemoScreenState> = composeState

    /**
     * Kept under the key "keyComposeDemoShowAlert" with false as its default; setShowAlert writes
     * it and showAlert exposes it.
     */
    private val showAlertState = savedStateHandle.createStateHolder("keyComposeDemoShowAlert", false)
    val showAlert: StateFlow<Boolean> = showAlertState.flow

    val options = listOf("option1", "option2")

    fun setPickerText(value: String) {
        // update retries the copy if another update lands first, so concurrent picker changes are
        // not lost; after setPickerText("option1") then setPickerText2("option2"), text is
        // "option2".
        composeState.update {
            // text mirrors whichever picker changed last. Each picker also updates its
            // own field.
            it.copy(pickerText = value, text = value)
        }
    }

    fun setPickerText2(value: String) {

        composeState.update {
            // pickerText2 holds the second picker's choice.
            it.copy(pickerText2 = value, text = value)
        }
    }

    fun setShowAlert(value: Boolean) {
        showAlertState.value = value
    }
}
