/*
 * Loads the completed upgrade data for one flight as soon as the view model is created, and
 * exposes it as a single StateFlow together with the loading and resend-email flags.
 * fetchCompletedData calls the repository with the trip token and bearer token taken from the two
 * shared view models, runs the call on the IO dispatcher through onResponse, and on success maps
 * the response with getCompletedUiData into _state. uiState merges _state with loadingState from
 * BaseViewModel, which is handed to KAPIResponse to drive.
 */
package ui.talvonia.complete

import androidx.lifecycle.viewModelScope
import apierror.MyTripViewModel
import app.base.BaseViewModel
import dispatcher.DispatcherProvider
import app.obtenix.auth.ObtenixSessionViewModel
import com.prinodex.mazu.core.network.api.retrofit.KAPIResponse
import com.prinodex.mazu.core.network.api.retrofit.onResponse
import com.prinodex.mazu.data.repository.TalvoNiaRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class TalvoNiaCompleteViewModel(
    val flightId: String,
    val repository: TalvoNiaRepository,
    val sharedObtenixViewModel: ObtenixSessionViewModel,
    private val sharedMyTripViewModel: MyTripViewModel,
    private val dispatcherProvider: DispatcherProvider,
) : BaseViewModel() {
    private val _state = MutableStateFlow(TalvoNiaCompletedState())

    /**
     * isLoading is never set in _state itself; on each emission it is overwritten from
     * loadingState. stateIn starts from _state.value, so the first collector sees the default
     * state before combine emits.
     */
    val uiState = _state.combine(loadingState) { state, loadingState ->
        state.copy(isLoading = loadingState)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), _state.value)

    init {
        fetchCompletedData()
    }

    private fun fetchCompletedData() {
        // Tokens are read once, at call time; a missing one is passed as an empty string rather
        // than skipping the request.
        repository.talvoNiaComplete(
            token = sharedMyTripViewModel.tripTokenLive.value ?: "",
            obtenixToken = sharedObtenixViewModel.getBearerToken() ?: "",
            flightId = flightId
        ).onResponse(
            dispatcher = dispatcherProvider.io,
            KAPIResponse(
                isShowLoading = loadingState,
                onSuccess = { resp ->
                    when {
                        // Only a successful response fills data. Errors go to sendError and leave
                        // data unchanged.
                        resp.isSuccess -> {
                            // The update runs in its own viewModelScope coroutine, so it is
                            // cancelled with the view model.
                            viewModelScope.launch {
                                _state.update {
                                    it.copy(
                                        data = repository.getCompletedUiData(resp.data)
                                    )
                                }
                            }
                        }
                    }
                },
                onFailure = { error ->
                    sendError(error)
                }
            )
        ).launchIn(viewModelScope)
    }

    /**
     * Only sets the flag; no shown code clears it, so once set, the label stays for the life of
     * this view model.
     */
    fun showResendEmailSuccess() {
        _state.update {
            it.copy(isShowResendEmailSuccessLabel = true)
        }
    }
}
