/*
 * Loads first-class shuttle service details in two chained requests and exposes the result and
 * error state to the screen. loadShuttleService authenticates with the order token, e-ticket
 * number and traveler names from fragData, and keeps only successful auth responses. It then asks
 * for the shuttle service with the returned token and publishes the data on shuttleNoticeState.
 * Errors from the auth step go through sendError and those from the second step through
 * handleApiError. showErrorPopup stores popup content in errorPopupHandler, which errorPopupState
 * exposes.
 */
package app.mytrip.firstclass

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import apierror.ApiErrorViewModel
import app.binding2.createStateHolder
import dispatcher.DispatcherProvider
import com.prinodex.mazu.core.model.local.api.BaseResp
import com.prinodex.mazu.core.model.local.api.ErrorMessage
import com.prinodex.mazu.core.model.local.mytrip.firstclassservice.FirstClassShuttleNoticeFragData
import com.prinodex.mazu.core.model.remote.mytrip.firstclass.FirstClassAuthResp
import com.prinodex.mazu.core.model.remote.mytrip.firstclass.FirstClassShuttleServiceResp
import com.prinodex.mazu.core.network.api.retrofit.KAPIResponse
import com.prinodex.mazu.core.network.api.retrofit.onResponse
import com.prinodex.mazu.data.repository.MyTripRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

class FirstClassShuttleNoticeViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val myTripRepository: MyTripRepository,
    private val fragData: FirstClassShuttleNoticeFragData,
    private val dispatcherProvider: DispatcherProvider,
) : ApiErrorViewModel() {

    /**
     * There is no replay and no buffer, so a value emitted while nothing collects is dropped. The
     * screen must be collecting before the load finishes.
     */
    private val _shuttleNoticeState = MutableSharedFlow<FirstClassShuttleServiceResp>()
    val shuttleNoticeState = _shuttleNoticeState.asSharedFlow()

    private val errorPopupHandler =
        savedStateHandle.createStateHolder<ErrorMessage?>("keyShowGoHomeErrorPopupDialog", null)
    val errorPopupState = errorPopupHandler.flow

    /**
     * Each call starts a new collection in viewModelScope, so calls made before the previous one
     * ends run side by side.
     */
    fun loadShuttleService() {
        val eTicketTravelDocumentResp = myTripRepository.getETicketTravelDocument(
            fragData.traveler?.travelDocuments,
            fragData.flightId
        )

        // Missing e-ticket or traveler name fields are sent as empty strings rather than stopping
        // the request.
        val firstClassAuthRequest = myTripRepository.firstClassAuth(
            orderToken = fragData.orderToken,
            eTicketNumber = eTicketTravelDocumentResp?.id ?: "",
            lastName = fragData.traveler?.name?.lastName ?: "",
            firstName = fragData.traveler?.name?.firstName ?: "",
        )

        // Failed auth responses are reported and dropped; only successful ones go on.
        val tokenAuthFlow = firstClassAuthRequest.filter { response ->
            if (!response.isSuccess) {
                sendError(response.apiErrorModel)
            }

            response.isSuccess
        }

        // The first flowOn runs the auth request on the io dispatcher, and the second makes
        // transformLatest and the shuttle request run on main. transformLatest cancels a shuttle
        // request that is still running when a newer auth response arrives. A null token is sent
        // as an empty string.
        tokenAuthFlow.flowOn(dispatcherProvider.io).transformLatest { authResp ->
            val token = (authResp.data as FirstClassAuthResp?)?.token ?: ""
            emitAll(requestFirstClassShuttleToken(token))
        }.flowOn(dispatcherProvider.main)
            .onResponse(
                dispatcher = dispatcherProvider.main,
                resp = KAPIResponse(
                    loadingState,
                    onSuccess = { response ->
                        (response.data as FirstClassShuttleServiceResp?)?.let { data ->
                            viewModelScope.launch {
                                _shuttleNoticeState.emit(data)
                            }
                        }
                    },
                    onFailure = {
                        handleApiError(it)
                    },
                )
            ).launchIn(viewModelScope)
    }

    private fun requestFirstClassShuttleToken(token: String): Flow<BaseResp<FirstClassShuttleServiceResp, Any?>> {
        return myTripRepository.getFirstClassShuttleServiceToken(token)
    }

    fun showErrorPopup(errorPopupContent: ErrorMessage) {
        errorPopupHandler.value = errorPopupContent
    }
}
