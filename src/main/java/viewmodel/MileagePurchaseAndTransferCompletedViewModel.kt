/*
 * Starts loading the completed result for one cart as soon as the view model is built. The
 * repository flow's responses go to a KAPIResponse. Its success branch copies data and meta into
 * uiState, and its failure branch writes errorState. The public state overlays the loading flag
 * onto uiState, while errors stay on a separate flow.
 */
package viewmodel

import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import com.prinodex.mazu.core.model.local.api.ErrorMessage
import com.prinodex.mazu.core.model.remote.obtenix.mileage.MileageCompletedMeta
import com.prinodex.mazu.core.model.remote.obtenix.mileage.MileageCompletedResp
import com.prinodex.mazu.core.network.api.retrofit.KAPIResponse
import com.prinodex.mazu.core.network.api.retrofit.onResponse
import com.prinodex.mazu.data.repository.ObtenixRepository
import dispatcher.DispatcherProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import app.core2.whenAllNonNull

class MileagePurchaseAndTransferCompletedViewModel(
    private val cartId: String,
    private val dispatcherProvider: DispatcherProvider,
    private val obtenixRepository: ObtenixRepository,
) : BaseViewModel() {

    private val uiState = MutableStateFlow(MileagePurchaseAndTransferCompletedState())
    /**
     * Every emission from uiState or loadingState yields a copy with isLoading replaced.
     * WhileSubscribed runs this combination only while collectors exist, and until then readers
     * see the initial uiState value.
     */
    val state: StateFlow<MileagePurchaseAndTransferCompletedState> =
        uiState.combine(loadingState) { state, loading ->
            state.copy(isLoading = loading)
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            uiState.value
        )
    private val errorState = MutableStateFlow(ErrorMessage())
    val errors: StateFlow<ErrorMessage> = errorState.asStateFlow()

    /**
     * This block must come after the uiState and errorState declarations, because Kotlin runs
     * initializers in source order and the fetch callbacks write to those flows.
     */
    init {
        fetchMileageCompleted()
    }

    private fun updateState(resp: MileageCompletedResp, meta: MileageCompletedMeta) {
        uiState.update {
            it.copy(data = resp, meta = meta)
        }
    }

    private fun fetchMileageCompleted() {
        // retryWhen re-collects the repository flow whenever the predicate from
        // retryWhenUnauthorized allows it. Launching in viewModelScope cancels the work when the
        // view model is cleared.
        obtenixRepository.mileageCompleted(cartId).retryWhen(obtenixRepository.retryWhenUnauthorized())
            .onResponse(
                dispatcherProvider.io,
                KAPIResponse(
                    loadingState,
                    { resp ->
                        whenAllNonNull(resp.data, resp.meta) { data, meta ->
                            updateState(data, meta)
                        }
                    },
                    { error ->
                        errorState.value = ErrorMessage.newInstance(error)
                    }
                )
            )
            .launchIn(viewModelScope)
    }
}
