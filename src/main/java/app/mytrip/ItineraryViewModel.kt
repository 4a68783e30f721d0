/*
 * Loads trip orders and the logged-in user's trip list, and exposes the list state plus three
 * error streams that replay nothing. An order comes either from myTripRepository or from the order
 * and meta already held by the shared trip view model. A successful order is written back to that
 * shared model before the caller's callback runs. The logged-in trip list is fetched separately,
 * and its own loading flag drives the shimmer in uiStateFlow. Failures go to errorFlow,
 * forbiddenFlow or obtenixErrorFlow, and an error emitted while nothing collects is dropped.
 */
package app.mytrip

import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.binding2.postError
import app.core2.SchedulerProvider
import app.core2.whenAllNonNull
import app.obtenix.auth.ObtenixSessionViewModel
import app.util.subscribeOnSchedulers
import apierror.MyTripViewModel
import com.prinodex.mazu.core.model.local.api.APIErrorModel
import com.prinodex.mazu.core.model.local.api.HttpStatus
import com.prinodex.mazu.core.model.local.mytrip.list.ItineraryListData
import com.prinodex.mazu.core.model.local.mytrip.list.ItineraryOrderTokenData
import com.prinodex.mazu.core.model.remote.mytrip.ItineraryAuthResp
import com.prinodex.mazu.core.model.remote.mytrip.ItineraryOrderByObtenixResp
import com.prinodex.mazu.core.model.remote.mytrip.ItineraryOrderMeta
import com.prinodex.mazu.core.model.remote.mytrip.ItineraryOrderResp
import com.prinodex.mazu.core.network.api.retrofit.APIResponse
import com.prinodex.mazu.data.repository.ObtenixRepository
import com.prinodex.mazu.data.repository.MyTripRepository
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ItineraryViewModel(
    private val scheduler: SchedulerProvider,
    private val myTripRepository: MyTripRepository,
    private val obtenixRepository: ObtenixRepository,
    private val sharedMyTripViewModel: MyTripViewModel,
    private val sharedObtenixViewModel: ObtenixSessionViewModel
) : BaseViewModel() {

    /**
     * Set only by the APIResponse in fetchObtenixOrder; the order and auth calls report through
     * loadingState instead, so they never toggle the shimmer.
     */
    private val isLoadingObtenixTrips = MutableStateFlow(false)
    /**
     * Holds the trip list; outside code reads it through uiStateFlow, which replaces its shimmer
     * flag.
     */
    private val _uiState = MutableStateFlow(ObtenixTalvoNiaTripListState())

    /**
     * isShowShimmer is always overwritten by isLoadingObtenixTrips, so setting it on _uiState has
     * no effect. The initial value is a snapshot of _uiState and does not include that override.
     */
    val uiStateFlow: StateFlow<ObtenixTalvoNiaTripListState> = _uiState
        .combine(isLoadingObtenixTrips) { state, isLoadingObtenix ->
            state.copy(
                isShowShimmer = isLoadingObtenix
            )
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = _uiState.value
        )

    /**
     * Default MutableSharedFlow with no replay and no buffer: emit returns at once when nobody
     * collects, so the error is lost rather than queued.
     */
    private val _errorFlow = MutableSharedFlow<APIErrorModel>()
    val errorFlow = _errorFlow.asSharedFlow()

    private val _obtenixErrorFlow = MutableSharedFlow<APIErrorModel>()
    val obtenixErrorFlow = _obtenixErrorFlow.asSharedFlow()

    /**
     * Receives only 403 errors raised while obtenixRepository reports a login; a 403 while logged
     * out goes to errorFlow.
     */
    private val _forbiddenFlow = MutableSharedFlow<APIErrorModel>()
    val forbiddenFlow = _forbiddenFlow.asSharedFlow()

    private fun handleApiError(apiError: APIErrorModel) {
        // For example, a 403 while logged in first calls clearGroupPnr on the shared model and
        // then emits on forbiddenFlow; any other status, or a 403 while logged out, emits on
        // errorFlow.
        if (apiError.httpStatusCode == HttpStatus.FORBIDDEN.code && obtenixRepository.isLogin()) {
            sharedMyTripViewModel.clearGroupPnr()
            viewModelScope.launch { _forbiddenFlow.emit(apiError) }
        } else {
            viewModelScope.launch { _errorFlow.emit(apiError) }
        }
    }

    // region Order API
    private fun fetchOrder(
        onError: (APIErrorModel) -> Unit
    ): Observable<Pair<ItineraryOrderResp?, ItineraryOrderMeta?>> {
        // Missing trip token or names become empty strings, so the request is still sent with
        // blank fields rather than skipped.
        val token = sharedMyTripViewModel.tripTokenLive.value.orEmpty()
        val firstName = sharedMyTripViewModel.firstNameLive.value.orEmpty()
        val lastName = sharedMyTripViewModel.lastNameLive.value.orEmpty()

        return myTripRepository.getItineraryOrder(
            token = token,
            firstName = firstName,
            lastName = lastName
        )
            .filter {
                // A failed response is reported through onError and then filtered out, so
                // downstream receives no item and its onSuccess does not run for it.
                if (!it.isSuccess) onError(it.apiErrorModel)
                it.isSuccess
            }
            .map { Pair(it.data, it.meta) }
    }

    /**
     * Either value may be null here, and loadOrder then stores nothing and skips its callback.
     */
    private fun loadAuthPair(): Observable<Pair<ItineraryOrderResp?, ItineraryOrderMeta?>> =
        Observable.just(
            Pair(
                sharedMyTripViewModel.orderRespLive.value,
                sharedMyTripViewModel.orderMetaLive.value
            )
        )
    // endregion

    // region Auth
    fun fetchAuthToken(pnr: String, onComplete: (String) -> Unit) {
        // This stays empty if the request fails or returns no data. doFinally still calls
        // onComplete, so callers receive an empty string on failure.
        var token = ""

        val lastName = sharedObtenixViewModel.getLastName().orEmpty()
        val firstName = sharedObtenixViewModel.getFirstName().orEmpty()
        val obtenixUserId = sharedObtenixViewModel.getUserId()

        // doFinally runs after success, failure or disposal, so onComplete fires exactly once per
        // subscription even when the request is disposed early.
        addDisposable(
            myTripRepository.getItineraryAuth(
                orderId = pnr,
                firstName = firstName,
                lastName = lastName,
                memberCard = obtenixUserId
            ).subscribeOnSchedulers(scheduler)
                .doFinally { onComplete(token) }
                .subscribeWith(
                    APIResponse(
                        isShowLoadingStateFlow = loadingState,
                        onSuccess = { resp -> token = (resp.data as ItineraryAuthResp?)?.token.orEmpty() },
                        onFailure = { apiError -> handleApiError(apiError) }
                    )
                )
        )
    }
    // endregion

    fun buildOrderTokenData(itinerary: ItineraryListData): ItineraryOrderTokenData {
        val pnr = itinerary.pnr
        // A null itinerary token is sent as an empty order token.
        val token = itinerary.token.orEmpty()
        // A PNR with no entry in the map gives null for both group tokens.
        val groupPnr = sharedMyTripViewModel.groupPnrFlow.value[pnr]

        // For example, a PNR mapped to the pair (old, new) gives groupPnrOldOrderToken = old and
        // groupPnrOrderToken = new.
        return ItineraryOrderTokenData(
            orderId = pnr,
            orderToken = token,
            groupPnrOldOrderToken = groupPnr?.first,
            groupPnrOrderToken = groupPnr?.second
        )
    }

    fun loadOrder(onSuccess: (() -> Unit)?) {
        // Putting the branch inside flatMap makes the login and pending-flag checks run when the
        // stream is subscribed, not when loadOrder is called.
        val flow = Observable.just("").flatMap {
            when {
                // This is checked first, so a logged-in user always fetches from the network even
                // when a cached order is pending.
                obtenixRepository.isLogin() ->
                    fetchOrder { eventBus.postError(it) }

                // A pending flag means the order is already cached in the shared view model
                sharedMyTripViewModel.loading.value == true -> {
                    // Clearing the flag lets only this call read the cached pair; later calls fall
                    // through to a network fetch.
                    sharedMyTripViewModel.loading.postValue(false)
                    loadAuthPair()
                }

                else ->
                    fetchOrder { eventBus.postError(it) }
            }
        }

        addDisposable(
            flow.subscribeOnSchedulers(scheduler)
                .subscribeWith(
                    APIResponse(
                        isShowLoadingStateFlow = loadingState,
                        onSuccess = { (order, meta) ->
                            whenAllNonNull(order, meta) { orderNonNull, metaNonNull ->
                                sharedMyTripViewModel.orderRespLive.value = orderNonNull
                                sharedMyTripViewModel.orderMetaLive.value = metaNonNull
                                // Runs only when both order and meta are non-null; if either is
                                // null, the shared model keeps its old values and the callback is
                                // skipped.
                                onSuccess?.invoke()
                            }
                        },
                        onFailure = { apiError -> handleApiError(apiError) }
                    )
                )
        )
    }

    /**
     * The loading flag passed to APIResponse is isLoadingObtenixTrips, so this request's progress
     * shows as the shimmer in uiStateFlow.
     */
    fun fetchObtenixOrder() {
        addDisposable(
            myTripRepository.getItineraryOrderByObtenix()
                .subscribeOnSchedulers(scheduler)
                .subscribeWith(APIResponse(
                    isShowLoadingStateFlow = isLoadingObtenixTrips,
                    onSuccess = { resp ->
                        (resp.data as ItineraryOrderByObtenixResp?)?.let { dataNonNull ->
                            _uiState.update {
                                // Only the trip list is replaced here; a null data payload leaves
                                // the previous list unchanged.
                                it.copy(
                                    tripList = myTripRepository.getItineraryListDataFromObtenixResp(
                                        data = dataNonNull,
                                        meta = resp.meta as ItineraryOrderMeta?,
                                    )
                                )
                            }
                        }
                    },
                    onFailure = { apiError ->
                        _uiState.update { it.copy(tripList = emptyList()) }

                        if (obtenixRepository.isObtenixError(apiError)) {
                            // Errors that ObtenixRepository recognises go to their own flow, and
                            // all others go to the general error flow.
                            viewModelScope.launch { _obtenixErrorFlow.emit(apiError) }
                        } else {
                            viewModelScope.launch { _errorFlow.emit(apiError) }
                        }
                    }
                ))
        )
    }
}
