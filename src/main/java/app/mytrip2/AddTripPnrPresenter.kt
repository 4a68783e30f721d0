/*
 * Sets up the shared add-trip form for PNR entry at construction, locking both name fields and
 * setting the title and description text. Confirming logs an analytics event, then submits through
 * the view model.
 */
package app.mytrip2

import com.prinodex.cale.R
import com.prinodex.mazu.core.model.MazuEditTextType
import app.cale.checkable.FormFieldViewModel
import app.tracking.AnalyticsTracker

class AddTripPnrPresenter(private val viewModel: AddTripViewModel) : AddTripAction {
    init {
        viewModel.run {
            firstNameEditText.enabledFlow.value = false
            lastNameEditText.enabledFlow.value = false
            titleLiveData.value = R.string.lb_itinerary_member_add_trip_title
            errorLiveData.value = R.string.lb_itinerary_member_add_trip_description
            // Assigns a new PNR-type field model, replacing whatever field model the view model
            // held before.
            pnrEditTextData = FormFieldViewModel(type = MazuEditTextType.PNR)
        }
    }

    override fun onConfirm() {
        AnalyticsTracker.logEvent("appMyTripAdd")
        viewModel.submitObtenixOrder()
    }
}
