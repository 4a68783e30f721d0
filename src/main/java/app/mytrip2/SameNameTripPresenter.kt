package app.mytrip2

import com.prinodex.cale.R
import com.prinodex.mazu.core.model.MazuEditTextType
import app.cale.checkable.FormFieldViewModel
import app.tracking.AnalyticsTracker

class SameNameTripPresenter(
    private val viewModel: AddTripViewModel,
    private val firstName: String,
    private val lastName: String,
) : AddTripAction {
    init {
        viewModel.run {
            firstNameEditText.enabledFlow.value = false
            lastNameEditText.enabledFlow.value = false
            titleLiveData.value = R.string.lb_itinerary_same_name_title
            errorLiveData.value = R.string.lb_itinerary_same_name_description
            pnrEditTextData = FormFieldViewModel(type = MazuEditTextType.E_TICKET_NUM)
            // The names passed in are shown but cannot be edited because both fields are disabled
            // above. The e-ticket number is the only input.
            firstNameEditText.text.value = firstName
            lastNameEditText.text.value = lastName
        }
    }

    override fun onConfirm() {
        AnalyticsTracker.logEvent("appMyTripIDConfirm")
        // The fields are validated (their errors shown) before the trip is looked up with the
        // e-ticket number and the names passed in.
        viewModel.validateAndSubmit()
    }
}
