/*
 * Asks the home view model's app version repository for the update status of the held result and
 * routes it. A true status posts the status info to myTripEvents when the session is logged in and
 * a dialog event when it is not. False does nothing, and null also posts a dialog event.
 */
package app.home

import app.core.AppSession
import app.appupdate.InAppUpdateStatusInfo

class InAppUpdateCheck(
    private val viewModel: HomeViewModel,
    private val statusInfo: InAppUpdateStatusInfo
) : () -> Unit {

    override fun invoke() {
        checkStatus()
    }

    private fun checkStatus() {
        // status is a nullable Boolean, so the three when branches cover every value it can take.
        val status =
            viewModel.appVersionRepository.inAppUpdateStatus(statusInfo.result)

        when {
            status == true -> if (AppSession.instance.isLoggedIn()) {
                viewModel.myTripEvents.postValue(statusInfo)
            } else {
                viewModel.dialogEvents.postValue(Unit)
            }

            status == false -> Unit
            status == null -> viewModel.dialogEvents.postValue(Unit)
        }
    }
}
