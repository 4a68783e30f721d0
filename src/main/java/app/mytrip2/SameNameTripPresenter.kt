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
            firstField.enabled.value = false
            lastField.enabled.value = false
            title.value = R.string.lb_itinerary_same_name_title
            description.value = R.string.lb_itinerary_same_name_description
            setFormField(FormFieldViewModel(type = MazuEditTextType.E_TICKET_NUM))
            // The names passed in are shown but cannot be edited because both fields are disabled
            // above. The e-ticket number is the only input.
            firstField.text.value = firstName
            lastField.text.value = lastName
        }
    }

    override fun onConfirm() {
        AnalyticsTracker.logEvent("appMyTripIDConfirm")
        // The event is logged on every confirm. The trip is added only when isNameConfirmed is
        // true.
        if (viewModel.isNameConfirmed) {
            viewModel.addTrip()
        } else {
            viewModel.showNameMismatch()
        }
    }
}
