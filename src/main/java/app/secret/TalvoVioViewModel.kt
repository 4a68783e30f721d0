/*
 * Drives a confirm-then-resend screen. Each press of the confirm button sends the same talvoVio
 * request. On success, the resend area is shown, the button is relabelled to resend, and it is
 * locked for a minute. Failures that the repository classes as Obtenix errors go to apiState for
 * the screen to show. Other failures hide the resend area and go to the shared eventBus. Resend
 * visibility, button text and enabled state are the shared state the screen observes.
 */
package app.secret

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.binding2.postError
import app.core.SingleEventLiveData
import app.core2.SchedulerProvider
import app.util.subscribeOnSchedulers
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.api.APIErrorModel
import com.prinodex.mazu.core.model.local.api.BaseResp
import com.prinodex.mazu.core.model.local.api.ErrorMessage
import com.prinodex.mazu.core.network.api.retrofit.APIResponse
import com.prinodex.mazu.data.repository.ObtenixRepository
import com.prinodex.mazu.ui.common.MazuButtonViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TalvoVioViewModel(
        private val obtenixRepository: ObtenixRepository,
        private val scheduler: SchedulerProvider
): BaseViewModel() {
    private val apiState = SingleEventLiveData<ErrorMessage>()

    private val resendVisibility = MutableLiveData(View.GONE)

    private val confirmButton = MazuButtonViewModel(R.string.btn_confirm) { onConfirmClick() }

    fun getResendVisibility() = resendVisibility

    fun getConfirmButton() = confirmButton

    fun getApiState() = apiState

    private fun onConfirmClick() {
        // Set by onSuccess and checked in onComplete, so completion without a success hides the
        // resend area.
        var succeeded = false
        obtenixRepository.talvoVio(false)
                .subscribeOnSchedulers(scheduler)
                .subscribeWith(APIResponse(isShowLoadingStateFlow = loadingState, onSuccess = { _: BaseResp<Any, Any> ->
                    succeeded = true
                    resendVisibility.setValue(View.VISIBLE)
                    confirmButton.setTextResId(R.string.btn_resend)
                    // The resend button stays disabled for one minute
                    viewModelScope.launch {
                        // The button is disabled before the wait and re-enabled after it; the wait
                        // is cancelled along with viewModelScope.
                        confirmButton.setEnabled(false)
                        delay(60_000)
                        confirmButton.setEnabled(true)
                    }
                }, onFailure = { error: APIErrorModel ->
                    if(obtenixRepository.isObtenixError(error)) {
                        apiState.postError(error)
                    } else {
                        resendVisibility.setValue(View.GONE)
                        eventBus.postError(error)
                    }
                }, onComplete = {
                    if (!succeeded) resendVisibility.setValue(View.GONE)
                }))
                .track()
    }
}
