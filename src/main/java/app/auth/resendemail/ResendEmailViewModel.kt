/*
 * Holds the resend-email screen's state as LiveData and sends resend requests through the
 * repository. A 60-second cooldown starts when the view model is created. buttonEnabled and
 * sendingVisible return the same objects as cooldownFinished and sending, so the layout binds to
 * that shared state. resendEmail subscribes an RxJava call on the provider's schedulers. Success
 * marks the email as sent and restarts the cooldown, while failure posts the error to the event
 * bus.
 */
package app.auth.resendemail

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.binding2.postError
import app.core.SingleEventLiveData
import app.core2.SchedulerProvider
import app.util.subscribeOnSchedulers
import com.prinodex.mazu.core.model.ResendBrarotroEmailType
import com.prinodex.mazu.core.model.local.obtenix.SendEmailData
import com.prinodex.mazu.core.network.api.retrofit.APIResponse
import com.prinodex.mazu.data.repository.ObtenixRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ResendEmailViewModel(
    private val obtenixRepository: ObtenixRepository,
    private val scheduler: SchedulerProvider
) : BaseViewModel() {

    val email = MutableLiveData("")
    val resendEnabled = MutableLiveData(true)

    val sending = MutableLiveData(false)

    val cooldownFinished = MutableLiveData(false)

    /** The layout's loading view follows [loadingState]. */
    val isLoading = loadingState.asLiveData()

    /** The address and its hint are shown. */
    val emailVisible = MutableLiveData(true)

    /** The layout's resend button is enabled once the cooldown has finished. */
    val buttonEnabled: MutableLiveData<Boolean> get() = cooldownFinished

    /** The "sent again" text shows after a successful resend. */
    val sendingVisible: MutableLiveData<Boolean> get() = sending

    val clickHandler = SingleEventLiveData<Int>()

    /**
     * cooldownFinished starts false, so the resend button is disabled until this coroutine sets it
     * after 60000 ms; viewModelScope cancels the wait if the view model is cleared first.
     */
    init {
        viewModelScope.launch {
            delay(60_000L)
            cooldownFinished.value = true
        }
    }

    fun resendEmail(sendEmailData: SendEmailData, type: ResendBrarotroEmailType) {
        // loadingState, the flow isLoading is built from, is handed to APIResponse, and the
        // subscription is registered through addDisposable.
        addDisposable(
            obtenixRepository.sendForgetPwdEmail(sendEmailData, type)
                .subscribeOnSchedulers(scheduler)
                .subscribeWith(
                    APIResponse(
                        isShowLoadingStateFlow = loadingState,
                        onSuccess = {
                            sending.value = true
                            viewModelScope.launch {
                                // Setting false first disables the button again for another 60
                                // seconds after each successful send; buttonEnabled is this same
                                // LiveData, so the layout follows it.
                                cooldownFinished.value = false
                                delay(60_000L) // Cooldown duration
                                cooldownFinished.value = true
                            }
                        },
                        onFailure = {
                            eventBus.postError(it)
                        }
                    )
                )
        )
    }

    fun onClick(v: View) {
        // Only the clicked view's id is posted, so observers tell buttons apart by id.
        clickHandler.value = v.id
    }
}
