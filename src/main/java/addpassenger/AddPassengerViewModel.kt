/*
 * Backs a form for one passenger's e-ticket number, last name and first name, optionally prefilled
 * from earlier fragment data. The submit button calls submit, which validates the three fields
 * together. Only if all of them pass does it emit their texts as one Triple, in that order, for a
 * collector to act on.
 */
package addpassenger

import android.text.InputType
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.cale.checkable.FormFieldViewModel
import app.cale.checkable.FormFieldMapper
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.MazuEditTextType
import com.prinodex.mazu.core.model.local.grouppnr.AddPassengerFragData
import com.prinodex.mazu.ui.common.MazuButtonViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class AddPassengerViewModel(data:AddPassengerFragData?):BaseViewModel() {
    /**
     * Unlike the two name fields, this one is not marked required here; its label resource is set
     * instead.
     */
    val eTicketNum:FormFieldViewModel = FormFieldViewModel(type = MazuEditTextType.E_TICKET_NUM, cursorPosition = EditorInfo.IME_ACTION_NEXT).also {
        it.labelResId = R.string.lb_required_e_ticket_number
    }

    val lastName:FormFieldViewModel = FormFieldViewModel(type = MazuEditTextType.MY_TRIP_LAST_NAME).also {
        it.required = true
        // Text input with the capital-letters flag, the same as the first name field.
        it.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
    }

    val firstName:FormFieldViewModel = FormFieldViewModel(type = MazuEditTextType.MY_TRIP_FIRST_NAME, cursorPosition = EditorInfo.IME_ACTION_NEXT).also {
        it.required = true
        it.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
    }

    val submitButton = MazuButtonViewModel(onClick=::submit, initialTextResId = R.string.btn_submit)


    private val submitRequests: MutableSharedFlow<Triple<String?, String?, String?>> = MutableSharedFlow()
    val submitRequestsFlow: SharedFlow<Triple<String?, String?, String?>> = submitRequests.asSharedFlow()


    init {
        prefill(data)
    }

    private fun prefill(data:AddPassengerFragData?){
        // Null data leaves every field at its default text.
        data?.let { d->
            eTicketNum.text.value = d.eTicketNum
            lastName.text.value = d.lastName
            firstName.text.value = d.firstName
        }
    }


    // Emits (e-ticket number, last name, first name) once all fields pass validation
    private fun submit() {

        if(!FormFieldMapper.validate(eTicketNum,lastName, firstName)){
            return
        }


        viewModelScope.launch {
            // The shared flow has no replay, so a submit made while nothing collects is dropped.
            submitRequests.emit(Triple(eTicketNum.text.value, lastName.text.value, firstName.text.value))
        }

    }
}
