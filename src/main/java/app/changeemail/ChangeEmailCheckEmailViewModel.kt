/*
 * Drives the check-your-inbox screen shown after a change-email link is sent: it shows the target
 * address and lets the user resend the link at most once per minute. resendEnabled starts false,
 * and a one-minute timer in init turns it on. Each successful resend turns it off and restarts the
 * timer. resendEmail calls the repository, shows the sent notice on success, and sends errors
 * either to disposables2 or to the shared eventBus.
 */
package app.changeemail

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.binding2.postError
import com.prinodex.mazu.core.model.local.api.APIErrorModel
import com.prinodex.mazu.core.network.api.retrofit.APIResponse
import com.prinodex.mazu.data.repository.ObtenixRepository
import app.core.SingleEventLiveData
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.core2.SchedulerProvider
import app.util.subscribeOnSchedulers

class ChangeEmailCheckEmailViewModel(
    newEmail: String,
    private val obtenixRepository: ObtenixRepository,
    private val scheduler: SchedulerProvider
) : BaseViewModel() {

    val email = MutableLiveData(newEmail)
    val visibility = MutableLiveData(View.GONE)
    val resendEnabled = MutableLiveData(false)

    val disposables2 = SingleEventLiveData<APIErrorModel>()

    init {
        // resending is allowed again after one minute
        viewModelScope.launch {
            delay(60000L)
            resendEnabled.setValue(true)
        }
    }

    fun resendEmail() {
        // Ignores taps while the cooldown runs; the `!= true` test also treats a null value as
        // disabled.
        if (resendEnabled.value != true) return

        // Set in onSuccess and read in onComplete, so the notice is hidden when the stream
        // completes without a success.
        var succeeded = false
        val o = obtenixRepository.sendChangeEmailLink(email.value ?: "").subscribeOnSchedulers(scheduler)
                .subscribeWith(
                        APIResponse(isShowLoadingStateFlow = loadingState,
                                onSuccess = {
                                    succeeded = true
                                    visibility.postValue(View.VISIBLE)

                                    viewModelScope.launch {
                                        // setValue is allowed here because viewModelScope runs on
                                        // the main dispatcher; the surrounding callbacks use
                                        // postValue, which works from any thread.
                                        resendEnabled.setValue(false)

                                        delay(60000L)
                                        resendEnabled.setValue(true)
                                    }
                                },
                                onFailure = {
                                    if (obtenixRepository.isObtenixError(it)) {
                                        // Obtenix-specific errors go to disposables2 and leave
                                        // visibility as it is. Other errors hide it and go to the
                                        // shared eventBus.
                                        disposables2.postValue(it)
                                    } else {
                                        visibility.postValue(View.GONE)

                                        eventBus.postError(it)
                                    }
                                },
                                onComplete = {
                                    if (!succeeded) visibility.postValue(View.GONE)
                                })
                )
        o.track()
    }
}
