/*
 * Keeps an editable list of traveler forms for an itinerary, enables submit only when every form
 * is valid, and sends the forms to the repository. Add and remove replace the list in travelers,
 * and each new list re-runs the submit check through the init collector. Submit stores the
 * returned tokens in the shared trip view model, then fetches the itinerary order with the new
 * token and publishes it. Results go out as one-shot events on the shared flows.
 */
package addpassenger

import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import apierror.MyTripViewModel
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.api.APIErrorModel
import com.prinodex.mazu.core.model.local.api.BaseResp
import com.prinodex.mazu.core.model.local.api.HttpStatus
import com.prinodex.mazu.core.model.remote.mytrip.ItineraryAuthResp
import com.prinodex.mazu.core.network.api.retrofit.KAPIResponse
import com.prinodex.mazu.core.network.api.retrofit.onResponse
import com.prinodex.mazu.data.repository.MyTripRepository
import com.prinodex.mazu.ui.common.MazuButtonViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import dispatcher.DispatcherProvider
import logging.Logger2

class ItineraryTravelersViewModel(
    private val orderToken: String,
    private val sharedMyTripViewModel: MyTripViewModel,
    private val myTripRepository: MyTripRepository,
    private val dispatcherProvider: DispatcherProvider
) : BaseViewModel() {
    /**
     * Position that fillTraveler writes into, set by selectTraveler and 0 until then; a form not
     * in the list gives -1, which the catch in fillTraveler absorbs.
     */
    private var selectedIndex = 0
    private val addedEvents = MutableSharedFlow<AddPassengerFormViewModel>()
    val addedFlow = addedEvents.asSharedFlow()
    private val removedIndexEvents = MutableSharedFlow<Int>()
    val removedFlow = removedIndexEvents.asSharedFlow()
    private val successEvents = MutableSharedFlow<Unit>()
    val successFlow = successEvents.asSharedFlow()
    private val errorEvents = MutableSharedFlow<APIErrorModel>()
    val errorFlow = errorEvents.asSharedFlow()
    /**
     * Starts with one form labelled 0; changes assign a new list, because StateFlow emits only
     * when the new value differs from the current one.
     */
    val travelers = MutableStateFlow(arrayListOf(AddPassengerFormViewModel(0)))
    /**
     * Yields 8 once more than seven forms exist, else 0: seven forms give 0, eight give 8.
     */
    val travelerCountFlow = travelers.map { travelers ->
        if (travelers.size > 7) {
            8
        } else {
            0
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), 0)
    /**
     * Starts disabled; a click runs submit.
     */
    val submitButtonState = MazuButtonViewModel(R.string.btn_submit, initialEnabled = false) {
        submit()
    }

    init {
        viewModelScope.launch {
            // collectLatest re-checks submit state for each new list, dropping a check still
            // running for an older one.
            travelers.collectLatest { list ->
                updateSubmitState(list)
            }
        }
    }

    fun addTraveler() {
        viewModelScope.launch {
            // The new form is numbered by the current size, so with three forms it gets 3, its
            // index once appended.
            val vm = AddPassengerFormViewModel(travelers.value.size)
            val list = arrayListOf<AddPassengerFormViewModel>()
            list.addAll(travelers.value)
            list.add(vm)
            travelers.value = list
            // Emitted after the list is replaced; with no replay, an event sent while nothing
            // collects is lost.
            addedEvents.emit(vm)
        }
    }

    fun fillTraveler(eTicketNumber: String, lastName: String, firstName: String) {
        try {
            // Any failure here, such as an index of -1, is ignored.
            travelers.value[selectedIndex].setPassenger(eTicketNumber, lastName, firstName)
            travelers.value[selectedIndex].setVisible(false)
        } catch (_: Throwable) {
        }
        // Filling changes a form in place without emitting a new list, so the check is run
        // directly.
        updateSubmitState(travelers.value)
    }

    fun removeTraveler(itemData: AddPassengerFormViewModel) {
        val list = arrayListOf<AddPassengerFormViewModel>()
        list.addAll(travelers.value)
        // Position before removal, emitted below so the view can drop that row.
        val k = list.indexOf(itemData)
        list.removeAt(k)
        travelers.value = list
        // Relabels by position: removing index 1 of three moves the old index 2 to label 1.
        renumberTravelers(list)
        viewModelScope.launch { removedIndexEvents.emit(k) }
    }

    fun selectTraveler(data: AddPassengerFormViewModel) {
        selectedIndex = travelers.value.indexOf(data)
    }

    private fun renumberTravelers(list: MutableList<AddPassengerFormViewModel>) {
        list.forEachIndexed { i, k ->
            k.setLabelNumber(i)
        }
    }

    private fun updateSubmitState(list: List<AddPassengerFormViewModel>) {
        // Handled separately because all() on an empty list is true.
        if (list.isEmpty()) {
            submitButtonState.setEnabled(false)
        } else {
            submitButtonState.setEnabled(list.all(AddPassengerFormViewModel::isValid))
        }
    }

    private fun markInvalidTravelers(list: List<String>) {
        list.forEach { v ->
            try {
                // Entries are 1-based, so "2" marks index 1; non-numeric or out-of-range entries
                // are logged and skipped.
                travelers.value[v.toInt() - 1].setVisible(true)
            } catch (e: Throwable) {
                Logger2.logError(e)
            }
        }
    }

    private fun submit() {
        travelers.value.map { vm ->
            vm.toTravelerRequestBody()
        }.let { list ->
            myTripRepository.addItineraryTravelers(orderToken, list.toMutableList())
        }.transform { response: BaseResp<ItineraryAuthResp, Any> ->
            if (response.isSuccess) {
                // Missing fields fall back to empty strings.
                val orderId = response.data?.orderId ?: ""
                val token = response.data?.token ?: ""
                // postValue because this stage runs on the io dispatcher set by the flowOn below.
                sharedMyTripViewModel.tripTokenLive.postValue(token)
                sharedMyTripViewModel.storeTokens(orderId, orderToken, token)
                // Only successful responses move on; failures go to sendError and emit nothing, so
                // no order is fetched.
                emit(response)
            } else {
                sendError(response.apiErrorModel)
            }
        }.flowOn(dispatcherProvider.io).transformLatest { response ->
            val token = response.data?.token
            // transformLatest cancels a pending order fetch if a newer response arrives.
            emitAll(myTripRepository.getFlowOfItineraryOrder(token ?: ""))
        }.flowOn(dispatcherProvider.main).onResponse(
            dispatcherProvider.main,
            KAPIResponse(
                isShowLoading = loadingState,
                onSuccess = { response ->
                    sharedMyTripViewModel.orderRespLive.value = response.data
                    sharedMyTripViewModel.orderMetaLive.value = response.meta
                    viewModelScope.launch { successEvents.emit(Unit) }
                },
                onFailure = { error ->
                    when (error.httpStatusCode) {
                        HttpStatus.FORBIDDEN.code -> {
                            // For example "[1, 3]" becomes "1,3", giving ["1","3"], so forms at
                            // indices 0 and 2 are marked.
                            if (error.jxErrorCode == "03033") {
                                // The error content carries the 1-based positions of the rejected travelers
                                ("[^1-9,]").toRegex().replace(error.content, "").split(",")
                                    .let { list -> markInvalidTravelers(list) }
                            } else {
                                // Other forbidden errors go straight to errorFlow instead of
                                // through sendError.
                                viewModelScope.launch { errorEvents.emit(error) }
                            }
                        }

                        else -> sendError(error)
                    }
                }
            )
        ).launchIn(viewModelScope)
    }
}
