/*
 * Holds the form state for one passenger row: name and country code pickers, plus email and mobile
 * fields. Picker taps and the remove button post an action tagged with this row's index into the
 * shared SingleEventLiveData, which the owner observes to react to each row.
 */
package com.prinodex.mazu.ui.booking.passengerinfo

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.MazuEditTextType
import com.prinodex.mazu.ui.common.MazuPickerViewModel
import app.core.SingleEventLiveData
import app.cale.checkable.FormFieldViewModel

class PassengerInfoItem constructor(
    private val additionalClick: SingleEventLiveData<PassengerInfoAction>,
    private val index: Int
) {
    /**
     * The shown label is one-based, so the row at index 0 displays 1.
     */
    val passengerLabel = MutableLiveData(index + 1)

    /**
     * Click handlers capture the index fixed at construction, so a posted action names that index
     * even if the row later moves.
     */
    val nameField = MazuPickerViewModel(
        initialTitleResId = R.string.lb_required_name,
        onClick = { additionalClick.value = PassengerInfoAction.OnPickerNameClick(index) }
    )

    val emailField = FormFieldViewModel(type = MazuEditTextType.PASSENGER_INFO_EMAIL).apply {
        labelResId = R.string.lb_email
    }

    val countryCodeField = MazuPickerViewModel(
        initialTitleResId = R.string.lb_country_code,
        onClick = { additionalClick.value = PassengerInfoAction.OnPhoneCountryClick(index) }
    )

    val mobileField = FormFieldViewModel(
        type = MazuEditTextType.MOBILE,
        cursorPosition = 6
    ).apply {
        labelResId = R.string.lb_mobile_number
    }

    fun onRemoveClick(v: View) {
        // Only the view with id ivRemove posts a removal; clicks from any other view passed here
        // are ignored.
        if (v.id == R.id.ivRemove) {
            additionalClick.value = PassengerInfoAction.RemoveAdditionalContact(index)
        }
    }
}
