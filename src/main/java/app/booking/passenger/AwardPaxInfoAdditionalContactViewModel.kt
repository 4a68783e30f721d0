/*
 * Holds the input state for one additional-contact row of the booking form: a name picker, an
 * email field, a country-code picker and a mobile field. Picker taps and the remove button change
 * nothing here. They send BookingFormEvents tagged with this row's index through uiEvent, and the
 * owner handles them. isFormValid works out which fields are required from what has been entered
 * so far.
 */
package app.booking.passenger

import android.view.View
import android.view.inputmethod.EditorInfo
import app.booking.event.BookingFormEvent
import app.cale.checkable.FormFieldViewModel
import app.cale.checkable.FormFieldMapper
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.MazuEditTextType
import com.prinodex.mazu.ui.common.MazuPickerViewModel
import kotlinx.coroutines.flow.MutableStateFlow

data class AwardPaxInfoAdditionalContactViewModel(
  private val index: Int,
  private val uiEvent: (BookingFormEvent) -> Unit,
) {
  /**
   * index is zero-based, so row 0 is shown as 1.
   */
  val displayNumber = MutableStateFlow(index + 1)

  val nameField = MazuPickerViewModel(
    initialTitleResId = R.string.lb_required_name,
    onClick = { uiEvent(BookingFormEvent.OnAdditionalContactSelectPaxPickerPressed(index)) }
  )

  val emailField = FormFieldViewModel(type = MazuEditTextType.PASSENGER_INFO_EMAIL).apply {
    labelResId = R.string.lb_email
  }

  val countryCodeField = MazuPickerViewModel(
    initialTitleResId = R.string.lb_country_code,
    onClick = { uiEvent(BookingFormEvent.OnAdditionalContactCountryRegionCodePressed(index)) }
  )

  val mobileField = FormFieldViewModel(type = MazuEditTextType.MOBILE, cursorPosition = EditorInfo.IME_ACTION_DONE).apply {
    labelResId = R.string.lb_mobile_number
  }

  /**
   * Only a tap on the remove icon sends an event; any other view id returns Unit and does nothing.
   */
  fun onRemoveClick(v: View) = when (v.id) {
    R.id.ivRemove -> uiEvent(BookingFormEvent.OnRemoveAdditionalButtonPressed(index))
    else -> Unit
  }

  /**
   * Trace: if the email is filled and the country code and mobile are empty, only the name and
   * email are required. If a mobile number is typed without a country code, the country code
   * becomes required.
   */
  fun isFormValid(): Boolean {
    val emailEntered = emailField.text.value.isNotEmpty()
    val mobileEntered = countryCodeField.content.isNotEmpty() && mobileField.text.value.isNotEmpty()
    // Each field is paired with whether it is required: an email or a complete mobile number must be given.
    return FormFieldMapper.validate(
      nameField to true,
      emailField to mobileEntered.not(),
      countryCodeField to (emailEntered.not() || mobileField.text.value.isNotEmpty()),
      mobileField to (emailEntered.not() || countryCodeField.content.isNotEmpty()),
    )
  }
}
