/*
 * Drives the edit flow. It asks loadCountries to then either apply the given resp or, when resp is
 * null, load the traveler document. Retry fires the edit event and close fires the leave event
 * with true.
 */
package app.apis.docform

import com.prinodex.mazu.core.model.remote.mytrip.apis.DocDataResp
import docform.ApisDocViewModel

class ApisEditPresenter(val viewModel: ApisDocViewModel, resp: DocDataResp?) :
    DocPresenter {

    init {
        viewModel.loadCountries {
            when (resp) {
                null -> viewModel.loadTravelerDocument()
                else -> viewModel.applyDocData(resp)
            }
        }
    }

    override fun onStart() {

    }

    override fun onRetry() {
        viewModel.getEditEvents().value = Unit
    }

    override fun close() {
        viewModel.getLeaveEvents().value = true
    }
}
