/*
 * Backs the contact block of the award passenger form: pickers and text fields for name, email,
 * mobile, home and office phones, whose click lambdas only forward BookingFormEvent values through
 * uiEvent. validate() checks these fields and the additional contact view models given to the
 * constructor, then sends at most one error event. Every field is built with the instance, so
 * copy() makes new field objects, and data-class equality compares only constructor values.
 */
package app.booking.passenger

import android.view.View
import android.view.inputmethod.EditorInfo
import app.booking.event.BookingFormEvent
import app.booking.passenger2.ExpandHeader
import app.cale.checkable.FormFieldViewModel
import app.cale.checkable.FormFieldMapper
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.MazuEditTextType
import com.prinodex.mazu.core.model.local.booking.paxinfo.ContactPhone
import com.prinodex.mazu.ui.common.MazuPickerViewModel
import kotlinx.coroutines.flow.MutableStateFlow

data class AwardPaxInfoContactViewModel(
    val additionalContactViewModels: List<AwardPaxInfoAdditionalContactViewModel> = listOf(),
    private val showAddAdditionalContactButton: Boolean = false,
    private val uiEvent: (BookingFormEvent) -> Unit = {},
) {

    val nameInput = MazuPickerViewModel(
        initialTitleResId = R.string.lb_required_name,
        onClick = {
            uiEvent(BookingFormEvent.OnContactSelectPaxPickerPressed)
        }
    )
    val emailInput = FormFieldViewModel(type = MazuEditTextType.PASSENGER_INFO_EMAIL)

    val mobileCountryCodeInput = MazuPickerViewModel(
        initialTitleResId = R.string.lb_required_country_code,
        onClick = {
            uiEvent(BookingFormEvent.OnCountryRegionCodePressed(ContactPhone.MobilePhone))
        }
    )
    val mobilePhoneInput = FormFieldViewModel(type = MazuEditTextType.MOBILE, cursorPosition = EditorInfo.IME_ACTION_DONE)

    val homeCountryCodeInput = MazuPickerViewModel(
        initialTitleResId = R.string.lb_country_code,
        onClick = {
            uiEvent(BookingFormEvent.OnCountryRegionCodePressed(ContactPhone.HomePhone))
        }
    )
    val homeAreaCodeInput = FormFieldViewModel(type = MazuEditTextType.AREA_CODE)
    val homePhoneInput = FormFieldViewModel(type = MazuEditTextType.PHONE, cursorPosition = EditorInfo.IME_ACTION_DONE)

    val officeCountryCodeInput = MazuPickerViewModel(
        initialTitleResId = R.string.lb_country_code,
        onClick = {
            uiEvent(BookingFormEvent.OnCountryRegionCodePressed(ContactPhone.OfficePhone))
        }
    )
    val officeAreaCodeInput = FormFieldViewModel(type = MazuEditTextType.AREA_CODE)
    val officePhoneInput = FormFieldViewModel(type = MazuEditTextType.PHONE)
    val phoneExtensionInput = FormFieldViewModel(type = MazuEditTextType.PHONE_EXTENSION, cursorPosition = EditorInfo.IME_ACTION_DONE)

    // contact phone header
    val homeType = ExpandHeader(
        header = R.string.lb_home,
        clickEvent = {
            uiEvent(BookingFormEvent.OnHomeContactExpendPressed)
        }
    )
    val officeType = ExpandHeader(
        header = R.string.lb_office,
        clickEvent = {
            uiEvent(BookingFormEvent.OnOfficeContactExpendPressed)
        }
    )
    // Set once from the private constructor flag, so later changes must be emitted to this flow.
    val addContactVisibility = MutableStateFlow<Int>(
        if(showAddAdditionalContactButton) View.VISIBLE
        else View.GONE
    )

    // Only the add-contact view sends an event; any other id is ignored.
    fun onClick(v: View) {
        when (v.id) {
            R.id.tvAddContact -> {
                uiEvent(BookingFormEvent.OnAddAdditionalButtonPressed)
            }
        }
    }

    fun validate(): Boolean {
        // Home and office fields depend only on whether their phone number has text, so an area
        // code typed without a number is paired with false.
        val isExpandHome = homePhoneInput.text.value.isNotEmpty()
        val isExpandOffice = officePhoneInput.text.value.isNotEmpty()
        // Each field is paired with a flag: true for name, email and mobile, the matching expand
        // flag for the three home or three office fields; the extension is not passed.
        val isFormValid = FormFieldMapper.isValid(
            nameInput to true,
            emailInput to true,
            mobileCountryCodeInput to true,
            mobilePhoneInput to true,
            homeCountryCodeInput to isExpandHome,
            homeAreaCodeInput to isExpandHome,
            homePhoneInput to isExpandHome,
            officeCountryCodeInput to isExpandOffice,
            officeAreaCodeInput to isExpandOffice,
            officePhoneInput to isExpandOffice,
        )
        // Every additional contact is evaluated before branching, even when the main form has
        // already failed.
        val additionalContactResults = additionalContactViewModels.map { it.isFormValid() }
        // A main-form failure wins; otherwise the first failing extra contact is reported, e.g.
        // results [true, false, false] send OnAdditionalContactError(1).
        if (!isFormValid) {
            uiEvent(BookingFormEvent.OnContactError)
        } else if (additionalContactResults.isNotEmpty() &&
            additionalContactResults.any { !it }
        ) {
            val index = additionalContactResults.indexOfFirst { !it }.takeIf { it >= 0 }
            if (index != null && isFormValid) {
                uiEvent(BookingFormEvent.OnAdditionalContactError(index))
            }
        }
        // An empty additional list counts as valid, so the result is then just isFormValid.
        return isFormValid && additionalContactResults.all { it }
    }
}
