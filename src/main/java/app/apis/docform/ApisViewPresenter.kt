package app.apis.docform

import com.prinodex.mazu.core.model.remote.mytrip.apis.DocDataResp
import docform.ApisDocViewModel

class ApisViewPresenter(val viewModel: ApisDocViewModel, resp: DocDataResp?) :
    DocPresenter {

    init {
        viewModel.runWhenReady {
            when (resp) {
                null -> viewModel.loadTravelerDocument2()
                else -> viewModel.applyDocData(resp)
            }
        }
    }

    override fun onStart() {
        viewModel.saveTravelerDocument()
    }

    override fun onRetry() {}

    override fun close() {
        // postValue lets close run off the main thread; observers receive whether the document is
        // valid.
        viewModel.stateEvents.postValue(viewModel.isDocumentValid())
    }
}
