/*
 * Holds one passenger form field's text and error state, keyed by its MazuEditTextType. setData
 * copies that state from a picker or form-field view model, chosen by type. setTextWithValidate
 * and validate run type.validate and store its result: a true flag clears isError, and the
 * returned id becomes errorInput.
 */
package com.prinodex.mazu.data.local.booking.passengerinfo

import android.os.Parcelable
import app.cale.checkable.validate
import app.cale.checkable.FormFieldViewModel
import app.cale.checkable.MazuPickerEditTextData
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.MazuEditTextType
import com.prinodex.mazu.ui.common.MazuPickerViewModel
import kotlinx.parcelize.Parcelize
import io.reactivex.rxjava3.core.Observable

@Parcelize
data class InputData(
    var type: MazuEditTextType,
    var text: String = "",
    var isError: Boolean = false,
    var errorInput: Int = R.string.err_please_select): Parcelable {

    fun<T> setData(info : T?) {
        if (type == MazuEditTextType.PICKER)
        {
            if (info is MazuPickerEditTextData) {
                // A null input becomes empty text, and a null error state leaves isError
                // unchanged.
                text = info.inputText.value ?: ""
                info.errorState.value?.let { isError = it }
                errorInput = info.errorResId
            }
            else if (info is MazuPickerViewModel) {
                text = info.content
                isError = info.enabledFlow.value
                errorInput = info.errorResIdFlow.value
            }
        }
        else {
            if (info is FormFieldViewModel) {
                text = info.text.value
                isError = info.errorFlag.value
                errorInput = info.errorResId.value
            }
            else {
                // Any other info type, including null, leaves every field as it was.
                return
            }
        }
    }

    fun setTextWithValidate(data: String, required: Boolean = true) {
        text = data
        val (flag, error) = type.validate(data, required)
        isError = !flag
        errorInput = error
    }

    fun validate(required: Boolean = true): Observable<PassengerValidData> {
        // Validation runs on each subscription, not when this is called, so the fields change only
        // once subscribed; it emits one PassengerValidData and then completes.
        return Observable.create {
            val (flag, error) = type.validate(text , required)

            isError = !flag
            errorInput = error
            it.onNext(PassengerValidData(validate = flag, message = error))
            it.onComplete()
        }
    }
}
