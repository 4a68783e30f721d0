/*
 * Drives the email resend screen. It keeps an editable list of email fields and folds that list, a
 * base state and the shared loading flag into one observable uiState. resendEmail validates the
 * fields, then sends their contents with the trip and session tokens in one request for this
 * flight. Fields must change only through the two public methods so the change reaches uiState.
 */
package app.pelbeno

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.viewModelScope
import apierror.MyTripViewModel
import app.base.BaseViewModel
import dispatcher.DispatcherProvider
import app.cale.checkable.FormFieldMapper
import app.obtenix.auth.ObtenixSessionViewModel
import app.form.InputField
import app.form.InputFieldType
import com.prinodex.mazu.core.model.remote.talvonia.TalvoNiaResendRequest
import com.prinodex.mazu.core.network.api.retrofit.KAPIResponse
import com.prinodex.mazu.core.network.api.retrofit.onResponse
import com.prinodex.mazu.data.repository.TalvoNiaRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class TalvoNiaResendEmailViewModel(
    private val flightId: String,
    private val sharedMyTripViewModel: MyTripViewModel,
    private val sharedObtenixViewModel: ObtenixSessionViewModel,
    private val repository: TalvoNiaRepository,
    private val dispatcherProvider: DispatcherProvider
) : BaseViewModel() {

    /**
     * The list is snapshot-backed, so each add or remove re-emits through snapshotFlow into
     * uiState.
     */
    private val textFieldDataList: SnapshotStateList<InputField> = mutableStateListOf()

    /**
     * Only isResendSuccess is ever written here, because the combine below overwrites isLoading
     * and textFieldStates.
     */
    private val _uiState = MutableStateFlow(TalvoNiaResendEmailUiState())

    // Merges the base state with the current field list and the shared loading flag
    val uiState = combine(
        _uiState,
        snapshotFlow { textFieldDataList.toList() },
        loadingState
    ) { uiState, textFieldStates, isLoading ->
        uiState.copy(
            isLoading = isLoading,
            textFieldStates = textFieldStates
        )
    }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), _uiState.value)

    /**
     * The list starts with one required email field, and addOptionalEmailField appends optional
     * fields after it.
     */
    init {
        textFieldDataList.add(InputField(InputFieldType.REQUIRED_EMAIL))
    }

    fun addOptionalEmailField() {
        textFieldDataList.add(InputField(InputFieldType.OPTIONAL_EMAIL))
    }

    fun removeTextField(textFieldData: InputField) {
        // Removes only the first element equal to the given field.
        textFieldDataList.remove(textFieldData)
    }

    fun resendEmail() {
        val uiState = uiState.value
        val textFields = uiState.textFieldStates

        // Validation runs over every field at once, and if it fails nothing is sent and no state
        // changes.
        if (!FormFieldMapper.validate(*textFields.toTypedArray())) {
            return
        }

        // A missing token falls back to an empty string, so the request is still sent.
        val tripToken = sharedMyTripViewModel.tripTokenLive.value ?: ""
        val obtenixToken = sharedObtenixViewModel.getBearerToken() ?: ""
        // Each field's content goes into the request in the list's order.
        val emails = textFields.map { it.config.content }

        repository
            .talvoNiaResend(
                token = tripToken,
                obtenixToken = obtenixToken,
                data = TalvoNiaResendRequest(
                    flightId = this@TalvoNiaResendEmailViewModel.flightId,
                    emails = emails
                )
            )
            .onResponse(
                dispatcherProvider.io,
                KAPIResponse(
                    loadingState,
                    {
                        // Success only sets the flag and leaves the field list as it is.
                        _uiState.update { it.copy(isResendSuccess = true) }
                    },
                    {
                        // Failures are passed to sendError from BaseViewModel and leave
                        // isResendSuccess unchanged.
                        sendError(it)
                    }
                )
            )
            .launchIn(viewModelScope)
    }
}
