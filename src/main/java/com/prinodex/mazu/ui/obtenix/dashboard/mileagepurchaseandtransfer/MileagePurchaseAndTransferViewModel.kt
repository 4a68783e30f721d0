/*
 * Drives the confirm step of a mileage purchase. It builds screen state from the fragment data
 * plus the shared loading flag, then runs the purchase over the network. `startPurchase` creates a
 * cart and checks it out, and stores `cartId` and `ppid` on success. It then emits a `Payment`
 * event that carries the purchase parameters as JSON. `loadTransaction` reads those stored ids to
 * fetch the transaction and emits `Completed`, so it depends on a successful `startPurchase`
 * first.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.mileagepurchaseandtransfer

import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import com.prinodex.mazu.core.model.local.obtenix.home.MileagePurchaseAndTransferConfirmFragData
import com.prinodex.mazu.core.model.local.payment.MileagePurchaseParameters
import com.prinodex.mazu.core.model.remote.obtenix.mileage.MileageCalculateRequestBody
import com.prinodex.mazu.core.model.remote.obtenix.mileage.MileageCalculateResp
import com.prinodex.mazu.core.network.api.retrofit.KAPIResponse
import com.prinodex.mazu.core.network.api.retrofit.onResponse
import com.prinodex.mazu.data.repository.ObtenixRepository
import dispatcher.DispatcherProvider
import app.core2.JsonMapper
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import viewmodel.MileagePurchaseAndTransferConfirmState
import app.util.AmountParser

class MileagePurchaseAndTransferViewModel(
    val fragData: MileagePurchaseAndTransferConfirmFragData,
    private val obtenixRepository: ObtenixRepository,
    private val dispatcherProvider: DispatcherProvider
) : BaseViewModel() {
    /**
     * A null currency becomes an empty string and null currencies become an empty list, so the
     * state never holds nulls there.
     */
    private val uiState = MutableStateFlow(
        MileagePurchaseAndTransferConfirmState(
            miles = fragData.mileage,
            price = AmountParser.parse(fragData.price),
            currency = fragData.currency.orEmpty(),
            currencies = fragData.currencies ?: emptyList(),
        )
    )

    /**
     * Merges `loadingState` into `isLoading` on every change of either flow; until a subscriber
     * arrives, `state` holds `uiState.value` unchanged.
     */
    val state: StateFlow<MileagePurchaseAndTransferConfirmState> = combine(uiState, loadingState) { current, isLoading ->
        current.copy(isLoading = isLoading)
    }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), uiState.value)


    /**
     * This flow has no replay, so an event emitted while nothing collects is dropped.
     */
    private val _events = MutableSharedFlow<ConditionType>()
    val eventFlow = _events.asSharedFlow()

    /**
     * `startPurchase` writes these and `loadTransaction` reads them; both start empty.
     */
    var cartId: String = ""
    var ppid: String = ""

    fun loadTransaction() {
        obtenixRepository.mileageTransaction(cartId = cartId, ppid = ppid)
            .retryWhen(obtenixRepository.retryWhenUnauthorized())
            .onResponse(dispatcherProvider.io, KAPIResponse(loadingState, onSuccess = {
                viewModelScope.launch {
                    // Runs in its own coroutine in `viewModelScope` so that the suspending `emit`
                    // has a coroutine to run in.
                    _events.emit(ConditionType.Completed(cartId))
                }
            }, onFailure = { error -> sendError(error) }))
            .launchIn(viewModelScope)
    }

    fun startPurchase() {
        // Set inside `transform` and read later in `onSuccess`, so the checkout result can carry
        // the prices from cart creation.
        var prices: MileageCalculateResp.Prices? = null
        obtenixRepository.mileageCreateCart(MileageCalculateRequestBody(fragData.mileage.toInt()))
            // Reports a failed cart creation and only continues when a cart id came back
            .filter {
                if (it.isSuccess.not()) {
                    loadingState.value = false
                    sendError(it.apiErrorModel)
                }
                // Only a non-blank cart id lets the item through; a success without one is dropped
                // with no error sent.
                !it.data?.cartId.isNullOrBlank()
            }
            .transform {
                cartId = it.data?.cartId.orEmpty()
                prices = it.data?.prices
                // From here on, `onResponse` sees the checkout responses, not the cart-creation
                // response.
                emitAll(obtenixRepository.mileageCheckout(cartId))
            }
            .retryWhen(obtenixRepository.retryWhenUnauthorized())
            .onResponse(dispatcherProvider.io, KAPIResponse(loadingState, onSuccess = {
                ppid = it.data?.ppid.orEmpty()
                viewModelScope.launch {
                    // The payload is a JSON string of the mileage, `ppid` and the prices captured
                    // from the cart step.
                    _events.emit(
                        ConditionType.Payment(
                            JsonMapper.toJson(
                                MileagePurchaseParameters(
                                    fragData.mileage,
                                    ppid,
                                    prices
                                ),
                                MileagePurchaseParameters::class.java
                            )
                        )
                    )
                }
            }, onFailure = { error -> sendError(error) }))
            .launchIn(viewModelScope)
    }
}
