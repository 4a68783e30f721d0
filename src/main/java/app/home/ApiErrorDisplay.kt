/*
 * Shows an API error by first clearing the trip view model's shared state, then posting the error
 * on the home view model's event bus.
 */
package app.home

import app.binding2.postError
import apierror.MyTripViewModel
import com.prinodex.mazu.core.model.local.api.APIErrorModel

class ApiErrorDisplay(
    private val myTripViewModel: MyTripViewModel,
    private val homeViewModel: HomeViewModel
) {

    fun showError(error: APIErrorModel) {
        myTripViewModel.clearSharedState()
        homeViewModel.eventBus.postError(error)
    }
}
