/*
 * Gathers the observable state of a contact form: name and country-code pickers, email and phone
 * text fields, collapsible home and office sections, and one-shot submit and cancel events. Every
 * picker and both headers report taps through the shared clickLiveEvent as an Int id, so one
 * observer can dispatch on that id, while rows in additionalContacts report through
 * additionalClick instead.
 */
package app.booking.passenger2

import android.view.inputmethod.EditorInfo
import androidx.lifecycle.MutableLiveData
import app.cale.checkable.FormFieldViewModel
import app.core.SingleEventLiveData
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.MazuEditTextType
import com.prinodex.mazu.ui.booking.passengerinfo.PassengerInfoAction
import com.prinodex.mazu.ui.booking.passengerinfo.PassengerInfoItem
import com.prinodex.mazu.ui.common.MazuPickerViewModel

class ContactState(
    val clickLiveEvent: SingleEventLiveData<Int>,
    val additionalClick: SingleEventLiveData<PassengerInfoAction>
) {
    /**
     * Each picker's onClick writes a fixed R.id constant rather than the tapped view's id, so the
     * observer gets the same id wherever the picker is placed in a layout.
     */
    val nameInput = MazuPickerViewModel(
        initialTitleResId = R.string.lb_required_name,
        onClick = { clickLiveEvent.value = R.id.pdtContactName })

    val emailInput = FormFieldViewModel(
        type = MazuEditTextType.PASSENGER_INFO_EMAIL
    )

    val mobileCountryCodeInput = MazuPickerViewModel(
        initialTitleResId = R.string.lb_required_country_code,
        onClick = { clickLiveEvent.value = R.id.pdtMobileCountryCode })
    val mobileInput = FormFieldViewModel(type = MazuEditTextType.MOBILE, cursorPosition = EditorInfo.IME_ACTION_DONE)

    val homeCountryCodeInput = MazuPickerViewModel(
        initialTitleResId = R.string.lb_country_code,
        onClick = { clickLiveEvent.value = R.id.pdtHomeCountryCode })
    val homeAreaCodeInput = FormFieldViewModel(
        type = MazuEditTextType.AREA_CODE
    )
    val homePhoneInput = FormFieldViewModel(type = MazuEditTextType.PHONE, cursorPosition = EditorInfo.IME_ACTION_DONE)

    val officeCountryCodeInput = MazuPickerViewModel(
        initialTitleResId = R.string.lb_country_code,
        onClick = { clickLiveEvent.value = R.id.pdtOfficeCountryCode })
    val officeAreaCodeInput = FormFieldViewModel(
        type = MazuEditTextType.AREA_CODE
    )
    val officePhoneInput = FormFieldViewModel(
        type = MazuEditTextType.PHONE
    )
    val phoneExtensionInput = FormFieldViewModel(type = MazuEditTextType.PHONE_EXTENSION, cursorPosition = EditorInfo.IME_ACTION_DONE)

    /**
     * Unlike the pickers, the headers post the id of the View that was clicked, so the value
     * reaching clickLiveEvent depends on how the header is bound in the layout.
     */
    val homeOption = ExpandHeader(R.string.lb_home) { clickLiveEvent.setValue(it) }
    val officeOption = ExpandHeader(R.string.lb_office) { clickLiveEvent.setValue(it) }

    /**
     * Starts as an empty list, and nothing in this class fills it, so which headers are shown is
     * set from outside.
     */
    val options = MutableLiveData(emptyList<ExpandHeader>())

    /**
     * One row per additional contact; each row reports its clicks through additionalClick.
     */
    val additionalContacts = MutableLiveData<List<PassengerInfoItem>>()

    /**
     * Typed Any? so that the emission itself, not a payload, is the signal to observers.
     */
    val submitEvent = SingleEventLiveData<Any?>()
    val cancelEvent = SingleEventLiveData<Any?>()

    /**
     * Starts at 8, while text and hint start as empty strings.
     */
    val maxLength = MutableLiveData(8)
    val text = MutableLiveData("")
    val hint = MutableLiveData("")
}
