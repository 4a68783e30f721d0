/*
 * Backs the screen that resends an e-ticket to one or more email addresses. Email fields live in a
 * state flow as pairs of a generated view id and a field model, starting with one required field.
 * addEmail and removeEmail replace that list, and addEmail also emits an event so the view can
 * build the matching input. The submit button validates every field and only then sends the trip
 * token, traveler, ticket number and non-blank addresses to the repository. Request outcomes reach
 * the view as one-shot events.
 */
package com.prinodex.mazu.ui.mytrip.purchaseservicedetail

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import apierror.MyTripViewModel
import app.base.BaseViewModel
import app.cale.checkable.FormFieldViewModel
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.MazuEditTextType
import com.prinodex.mazu.core.model.local.api.ErrorMessage
import com.prinodex.mazu.core.network.api.retrofit.KAPIResponse
import com.prinodex.mazu.core.network.api.retrofit.onResponse
import com.prinodex.mazu.data.repository.MyTripRepository
import com.prinodex.mazu.ui.common.MazuButtonViewModel
import dispatcher.DispatcherProvider
import app.cale.checkable.FormFieldMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The shared view model supplies the trip token read at resend time.
 */
class ETicketResendViewModel(
    private val myTripRepository: MyTripRepository,
    private val dispatcherProvider: DispatcherProvider,
    private val travelerId: String,
    private val eTicketNumber: String,
    private val sharedMyTripViewModel: MyTripViewModel,
) : BaseViewModel() {
    sealed interface ResendEvent {
        data class OnAPIError(val message: ErrorMessage) : ResendEvent
        /**
         * viewId is the same id stored beside the field in emailsState, so the view can later pass
         * it to removeEmail.
         */
        data class OnAddEmail(val viewId: Int, val editTextData: FormFieldViewModel) : ResendEvent
        data object OnShowResendSuccessDialog : ResendEvent
    }
    
    // Emits true while fewer than three email fields are listed.
    class ValidEmailCountFlow(private val source: Flow<List<Pair<Int,FormFieldViewModel>>>) : Flow<Boolean> {
        /**
         * Turns each list into one Boolean: a list of 3 fields gives false, a list of 2 gives
         * true.
         */
        class ValidEmailCountCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<List<Pair<Int ,FormFieldViewModel>>> {
            override suspend fun emit(value: List<Pair<Int, FormFieldViewModel>>) {
                collector.emit(
                    value.size < 3
                )
            }
        }
        /**
         * Cold: each collector starts its own collection of source.
         */
        override suspend fun collect(collector: FlowCollector<Boolean>) =
            source.collect(ValidEmailCountCollector(collector))
    }



    /**
     * With no replay or buffer, an event emitted while nothing collects is lost, and emit suspends
     * until current collectors take it.
     */
    private val _eventFlow = MutableSharedFlow<ResendEvent>()
    val eventFlow = _eventFlow.asSharedFlow()

    /**
     * Launching keeps callers non-suspending.
     */
    private fun sendEvent(event: ResendEvent) {
        viewModelScope.launch {
            _eventFlow.emit(event)
        }
    }

    /**
     * Only this first field is REQUIRED_EMAIL; fields added later are plain EMAIL.
     */
    private val emailsState = MutableStateFlow(listOf(
        View.generateViewId() to FormFieldViewModel(type = MazuEditTextType.REQUIRED_EMAIL)
    ))

    /** The resend request's loading state as the LiveData the layout binds. */
    val loading: LiveData<Boolean> = loadingState.asLiveData()

    /** The resend request's own loading state, under the name the layout reads. */
    val buttonEnabled: MutableStateFlow<Boolean> get() = loadingState

    val submitButton = MazuButtonViewModel(
        initialTextResId = R.string.btn_submit,
        onClick = { validateEmails() }
    )

    val emailsFlow = emailsState.asStateFlow()

    private fun validateEmails() {
        // map runs isValid on every field before all, so each field is checked even after one
        // fails; an empty list counts as valid.
        val allValid = emailsFlow.value.map { FormFieldMapper.isValid(it.second) }.all { it }
        // On a failed check nothing is sent and no event is emitted.
        if(allValid) resendTicket()
    }

    private fun resendTicket() {
        // A null token is sent as an empty string.
        val id = sharedMyTripViewModel.tripTokenLive.value ?: ""
        val emails = emailsFlow.value
            .filter { it.second.text.value.isNotEmpty() }
            .map { it.second.text.value }
        myTripRepository.resendETicket(id, travelerId, eTicketNumber, emails)
            .onResponse(
                dispatcherProvider.io,
                KAPIResponse(
                    loadingState,
                    onSuccess = { sendEvent(ResendEvent.OnShowResendSuccessDialog) },
                    onFailure = { sendEvent(ResendEvent.OnAPIError(ErrorMessage.newInstance(it)))}
                )
            ).launchIn(viewModelScope)
    }

    fun addEmail() {
        // A fresh list is assigned rather than mutating the current one, so the StateFlow
        // publishes the change.
        val list = mutableListOf<Pair<Int, FormFieldViewModel>>()
        val editTextData = FormFieldViewModel(type = MazuEditTextType.EMAIL)
        list.addAll(emailsState.value)
        val id = View.generateViewId()
        list.add(id to editTextData)
        emailsState.value = list
        // The view uses this id to tie its new input to the stored field.
        sendEvent(ResendEvent.OnAddEmail(id, editTextData))
    }

    fun removeEmail(id: Int) {
        val list = emailsState.value.toMutableList()
        // An id no entry has (a repeated remove event) leaves the list as it is.
        val item = list.firstOrNull { it.first == id } ?: return
        // remove takes out the first element equal to the found pair.
        list.remove(item)
        emailsState.value = list
    }

    /**
     * Reads true before any subscriber; WhileSubscribed stops watching emailsFlow once the last
     * subscriber leaves.
     */
    val submitEnabled = ValidEmailCountFlow(emailsFlow).stateIn(
        scope = viewModelScope,
        initialValue = true,
        started = SharingStarted.WhileSubscribed()
    )
}
