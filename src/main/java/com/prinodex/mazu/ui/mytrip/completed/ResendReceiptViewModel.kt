/*
 * Collects up to three e-mail addresses and asks the trip repository to resend a completed trip's
 * receipt to them. Fields live as a list of view id and form field pairs in a state flow that
 * starts with one required field; adding and removing fields replaces that list, and canAddEmail
 * is derived from its size. The submit button checks every field, then sends the trip token from
 * the shared trip view model together with the non-empty addresses. New fields, success and API
 * errors reach the UI as one-shot events, while loadingState is exposed as LiveData.
 */
package com.prinodex.mazu.ui.mytrip.completed

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.cale.checkable.FormFieldViewModel
import app.core2.SchedulerProvider
import app.util.subscribeOnSchedulers
import apierror.MyTripViewModel
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.MazuEditTextType
import com.prinodex.mazu.core.model.local.api.ErrorMessage
import com.prinodex.mazu.core.model.remote.completed.ReceiptResendEmailRequest
import com.prinodex.mazu.core.network.api.retrofit.APIResponse
import com.prinodex.mazu.data.repository.MyTripRepository
import com.prinodex.mazu.ui.common.MazuButtonViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.cale.checkable.FormFieldMapper

class ResendReceiptViewModel(
    private val myTripRepository: MyTripRepository,
    private val schedulerProvider: SchedulerProvider,
    private val resendReceiptCheckOutId: String,
    private val sharedMyTripViewModel: MyTripViewModel
) : BaseViewModel() {

    /* One-shot events sent to the UI */
    sealed interface ResendEvent {
        data class OnAddEmail(
            val viewId: Int,
            val editTextData: FormFieldViewModel
        ) : ResendEvent

        data object OnResendSuccess : ResendEvent
        data class OnAPIError(val message: ErrorMessage) : ResendEvent
    }

    /**
     * No replay is configured, so an event emitted while nothing collects is dropped, not queued
     * for a later collector.
     */
    private val actions = MutableSharedFlow<ResendEvent>()
    val actionFlow = actions.asSharedFlow()

    // Backing state: e-mail fields keyed by their view id
    private val emailFieldsState = MutableStateFlow(
        listOf(
            View.generateViewId() to
                FormFieldViewModel(type = MazuEditTextType.REQUIRED_EMAIL)
        )
    )

    /** The resend request's loading state as the LiveData the layout binds. */
    val loading: LiveData<Boolean> = loadingState.asLiveData()

    /* Submit button */
    val submitButton = MazuButtonViewModel(
        initialTextResId = R.string.btn_submit,
        onClick = { resendIfAllValid() }
    )


    /* Observable flow for UI */
    val emailFields = emailFieldsState.asStateFlow()

    /**
     * Maps each emitted field list to whether another field may be added; it is used only through
     * stateIn below.
     */
    private class EmailCountFlow(
        private val source: Flow<List<Pair<Int, FormFieldViewModel>>>
    ) : Flow<Boolean> {

        override suspend fun collect(collector: FlowCollector<Boolean>) {
            source.collect(EmailCountCollector(collector))
        }

        private class EmailCountCollector(
            private val downstream: FlowCollector<Boolean>
        ) : FlowCollector<List<Pair<Int, FormFieldViewModel>>> {

            override suspend fun emit(value: List<Pair<Int, FormFieldViewModel>>) {
                // For example, two fields give true and three give false.
                downstream.emit(value.size < 3)
            }
        }
    }

    // True while fewer than three e-mail fields are shown, so one more may be added
    val canAddEmail: StateFlow<Boolean> =
        EmailCountFlow(emailFields)
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(),
                initialValue = true
            )

    /* User intents */
    fun addEmail() {
        // Added fields use the EMAIL type rather than REQUIRED_EMAIL, and empty ones are filtered
        // out before sending.
        val newField = FormFieldViewModel(type = MazuEditTextType.EMAIL)
        val viewId = View.generateViewId()

        // The list is copied and reassigned, not changed in place, because a StateFlow emits only
        // when handed a new value that is unequal to the current one.
        emailFieldsState.value = emailFieldsState.value.toMutableList().apply {
            add(viewId to newField)
        }

        // The UI receives the same view id it must later pass to removeEmail.
        emit(ResendEvent.OnAddEmail(viewId, newField))
    }

    fun removeEmail(viewId: Int) {
        emailFieldsState.value = emailFieldsState.value.toMutableList().apply {
            // A viewId no field has (a repeated remove event) leaves the list as it is.
            removeAll { it.first == viewId }
        }
    }

    /* Validation + API */
    private fun resendIfAllValid() {
        // map runs isValid on every field before all is evaluated, so validation does not stop at
        // the first invalid field. An empty list counts as all valid.
        val allValid = emailFields.value
            .map { FormFieldMapper.isValid(it.second) }
            .all { it }

        // If any field is invalid, nothing is sent and no event is emitted.
        if (allValid)
            resendReceipt()
    }

    private fun resendReceipt() {
        // A missing token is sent as an empty string instead of stopping the request.
        val tripToken = sharedMyTripViewModel.tripTokenLive.value ?: ""
        val emails = emailFields.value
            .filter { it.second.text.value.isNotEmpty() }
            .map { it.second.text.value }

        // APIResponse updates loadingState while the call runs and routes the result to one of the
        // two callbacks below.
        myTripRepository.resendEmailConfirmation(
            token = tripToken,
            req = ReceiptResendEmailRequest(resendReceiptCheckOutId, emails)
        )
            .subscribeOnSchedulers(schedulerProvider)
            .subscribeWith(
                APIResponse(
                    isShowLoadingStateFlow = loadingState,
                    onSuccess = {
                        emit(ResendEvent.OnResendSuccess)
                    },
                    onFailure = {
                        emit(ResendEvent.OnAPIError(ErrorMessage.newInstance(it)))
                    }
                )
            )
            .track()
    }

    /* Helpers */
    private fun emit(event: ResendEvent) {
        // Launched because the shared flow's emit suspends and the callers are plain functions.
        viewModelScope.launch {
            actions.emit(event)
        }
    }
}
