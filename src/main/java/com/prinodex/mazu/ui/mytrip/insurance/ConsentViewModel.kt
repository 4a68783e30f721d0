/*
 * Holds the consent screen's state and loads the insurance link for one traveler. Two flags are
 * toggled independently, and together they decide whether submit is enabled. The screen observes
 * state, while the insurance URL arrives once on the events flow as a ConsentEffect.
 * fetchInsurance reads the trip token from the shared MyTripViewModel at the moment it is called.
 */
package com.prinodex.mazu.ui.mytrip.insurance

import androidx.lifecycle.viewModelScope
import com.prinodex.mazu.core.network.api.retrofit.KAPIResponse
import com.prinodex.mazu.core.network.api.retrofit.onResponse
import com.prinodex.mazu.data.repository.MyTripRepository
import apierror.ApiErrorViewModel
import apierror.MyTripViewModel
import consent.person.info.ConsentPersonInfoState
import dispatcher.DispatcherProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ConsentViewModel(
    private val travelerId: String,
    private val myTripRepository: MyTripRepository,
    private val dispatcherProvider: DispatcherProvider,
    private val sharedMyTripViewModel: MyTripViewModel,
) : ApiErrorViewModel() {
    private val mutableState = MutableStateFlow(ConsentPersonInfoState())
    val state: StateFlow<ConsentPersonInfoState> = mutableState.asStateFlow()

    /**
     * This flow has no replay and no buffer, so an effect emitted while nothing collects events is
     * dropped rather than delivered later.
     */
    private val mutableEvents = MutableSharedFlow<ConsentEffect>()
    val events: SharedFlow<ConsentEffect> = mutableEvents.asSharedFlow()

    fun fetchInsurance() {
        // The request runs on the io dispatcher and is collected in viewModelScope, so it is
        // cancelled when the ViewModel is cleared. Failures go to handleApiError.
        myTripRepository
            .insurance(sharedMyTripViewModel.tripTokenLive.value ?: "", travelerId)
            .onResponse(
                dispatcher = dispatcherProvider.io,
                resp = KAPIResponse(
                    isShowLoading = loadingState,
                    onSuccess = {
                        viewModelScope.launch {
                            // A missing data object or url is sent on as an empty string.
                            mutableEvents.emit(ConsentEffect.ShowInsurance(it.data?.url ?: ""))
                        }
                    },
                    onFailure = { handleApiError(it) },
                ),
            ).launchIn(viewModelScope)
    }

    fun toggleConfirmCheck() {
        // Submit is enabled only when both flags are true after the flip. For example, starting
        // with both false, toggleConfirmCheck gives confirm true and submit false, and then
        // toggleConsentCheck gives both true and submit true.
        mutableState.update {
            val isConfirmChecked = !it.isConfirmChecked
            it.copy(
                isConfirmChecked = isConfirmChecked,
                isSubmitEnabled = isConfirmChecked && it.isConsentChecked,
            )
        }
    }

    /**
     * This mirrors toggleConfirmCheck with the two flags' roles swapped.
     */
    fun toggleConsentCheck() {
        mutableState.update {
            val isConsentChecked = !it.isConsentChecked
            it.copy(
                isConsentChecked = isConsentChecked,
                isSubmitEnabled = isConsentChecked && it.isConfirmChecked,
            )
        }
    }
}
