/*
 * Drives the OTP screen: on creation it clears shared session state and feeds countdown values
 * into OtpState as mm:ss text. sendOtp requests a code and, on success, restarts the countdown and
 * holds the sending flag for a minute. verifyOtp validates the entered code, exchanges it for
 * tokens, saves them and notifies the shared view models. Both calls run on the io dispatcher,
 * report progress through loadingState and pass failures to sendError.
 */
package app.obtenix.otp

import androidx.lifecycle.viewModelScope
import apierror.MyTripViewModel
import app.base.BaseViewModel
import dispatcher.DispatcherProvider
import app.cale.checkable.FormFieldMapper
import app.core.SingleEventLiveData
import app.core2.Base64Codec
import app.core2.CountdownTimer
import app.obtenix.auth.ObtenixSessionViewModel
import app.form.InputField
import app.form.InputFieldType
import app.tracking.AnalyticsTracker
import com.prinodex.mazu.core.network.api.retrofit.KAPIResponse
import com.prinodex.mazu.core.network.api.retrofit.onResponse
import com.prinodex.mazu.data.repository.ObtenixRepository
import com.prinodex.mazu.core.model.remote.obtenix.AuthResp
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.launch

class OtpViewModel(
    private val obtenixRepository: ObtenixRepository,
    private val dispatcherProvider: DispatcherProvider,
    private val trackingManager: AnalyticsTracker,
    private val token: String,
    private val sharedObtenixViewModel: ObtenixSessionViewModel,
    private val sharedMyTripViewModel: MyTripViewModel,
    email: String
) : BaseViewModel() {

    /**
     * Only the first successful send skips the loading flag; every later send sets it.
     */
    private var firstSend = true
    val authLiveData = SingleEventLiveData<AuthResp?>()
    val otpState = OtpState(email)
    val otpRequest = InputField(InputFieldType.OTP)

    /**
     * 5 * 60 = 300, and emitted values are formatted as seconds, so the full count shows as 05:00.
     */
    private val countdownTimer = CountdownTimer(5 * 60)

    init {
        sharedMyTripViewModel.clearSharedState()
        sharedObtenixViewModel.clearAllData()
        sharedObtenixViewModel.refreshEvent.value = false
        viewModelScope.launch {
            // collectLatest drops work for an older value when a new one arrives; 0 activates the
            // state, and any other value deactivates it if it is active.
            countdownTimer.scope
                .collectLatest { secondsText ->
                    if (secondsText == 0) otpState.activate()
                    else if (otpState.isActive()) otpState.deactivate()
                    otpState.updateTime(formatTime(secondsText))
                }
        }
    }

    fun verifyOtp() {
        // Nothing is sent when the field fails validation.
        if (FormFieldMapper.validate(otpRequest)) {
            val otp = otpRequest.config.content
            obtenixRepository.authOtp(otp, token)
                .retryWhen(obtenixRepository.retryWhenUnauthorized())
                .onResponse(
                    dispatcherProvider.io,
                    KAPIResponse(
                        loadingState,
                        { response ->
                            val idFromToken = obtenixRepository.getIdFromToken(
                                response.data?.accessToken.orEmpty(),
                                Base64Codec()
                            )
                            trackingManager.logLogin(idFromToken)
                            obtenixRepository.saveObtenixToken(response.data)
                            // Shared view models are notified, trip state is cleared again, and
                            // the response is posted to the screen as a single event.
                            sharedObtenixViewModel.loginEvent.postValue(true)
                            sharedObtenixViewModel.logoutEvent.postValue(true)
                            sharedMyTripViewModel.clearSharedState()
                            authLiveData.postValue(response.data)
                        },
                        { sendError(it) }
                    )
                ).launchIn(viewModelScope)
        }
    }

    fun sendOtp() {
        obtenixRepository.sendOtp(token)
            .onResponse(
                dispatcherProvider.io,
                KAPIResponse(
                    loadingState,
                    {
                        // Reset comes before start so that each successful send restarts the
                        // countdown.
                        countdownTimer.reset()
                        countdownTimer.start()
                        // The first send raises only the sending flag, while later sends raise
                        // loading too; in both cases stopSending clears both after 60 * 1000 ms,
                        // one minute.
                        if (firstSend) {
                            firstSend = false
                            viewModelScope.launch {
                                otpState.beginSending()
                                delay(60 * 1000)
                                otpState.stopSending()
                            }
                        } else {
                            viewModelScope.launch {
                                otpState.startLoading()
                                delay(60 * 1000)
                                otpState.stopSending()
                            }
                        }
                    },
                    { sendError(it) }
                )
            ).launchIn(viewModelScope)
    }

    /**
     * Splits seconds into zero-padded minutes and seconds, e.g. 125 gives 2 and 5, shown as 02:05.
     */
    private fun formatTime(seconds: Int): String {
        val mins = seconds / 60
        val secs = seconds % 60
        return String.format("%02d:%02d", mins, secs)
    }
}
