/*
 * Drives the view flow. It uses the same load in init as the edit presenter, saves the traveler
 * document in onStart and does nothing on retry. On close it posts isDocumentValid() as the leave
 * event's value.
 */
package app.apis.docform

import com.prinodex.mazu.core.model.remote.mytrip.apis.DocDataResp
import docform.ApisDocViewModel

class ApisViewPresenter(val viewModel: ApisDocViewModel, resp: DocDataResp?) :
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
        viewModel.saveTravelerDocument()
    }

    override fun onRetry() {}

    override fun close() {
        viewModel.getLeaveEvents().postValue(viewModel.isDocumentValid())
    }
}
