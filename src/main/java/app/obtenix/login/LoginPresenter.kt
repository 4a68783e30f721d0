/*
 * Connects the login screen's actions to LoginViewModel. The constructor makes the forgot-password
 * and delete-account controls visible. The login action subscribes to the view model's login
 * stream and keeps the subscription in the view model's disposables. The other actions only fire
 * one-shot events. A login response without a refresh token sends the user to the OTP step with
 * the email and access token. Otherwise the tokens are saved, and the screen either shows password
 * hints or navigates back.
 */
package app.obtenix.login

import app.binding2.postError
import app.obtenix.otp.OtpArgs
import app.tracking.AnalyticsTracker
import app.util.BooleanUtils
import com.prinodex.mazu.core.model.remote.obtenix.AuthResp
import com.prinodex.mazu.core.network.api.retrofit.APIResponse
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class LoginPresenter(private val viewModel: LoginViewModel) : LoginActions {

    init {
        viewModel.inputState.isForgotPasswordVisible.value = true
        viewModel.inputState.isDeleteAccountVisible.value = true
    }

    override fun onVisitor() {

    }

    /**
     * Delete account reuses signUpEvent, because the view model has no separate delete event.
     */
    override fun onDeleteAccount() {
        viewModel.signUpEvent.value = Unit
    }

    override fun onLogin() {
        AnalyticsTracker.instance.logClick("appCosLoginCos")

        // observeOn the main thread is needed because the success branch assigns LiveData values
        // with .value, which must run on the main thread.
        viewModel.disposables.add(viewModel
            .buildLoginObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(APIResponse(
                isShowLoadingStateFlow = viewModel.inputState.isLoading,
                onSuccess = {
                    (it.data as AuthResp?).run {
                        // No refresh token yet: the account still has to pass the OTP step
                        if (this?.refreshToken.isNullOrEmpty()) viewModel.loginResultEvent.postValue(OtpArgs(this?.email ?: "", this?.accessToken ?: ""))
                        else {
                            // Here the tokens are saved even when isSuccess is false. submitLogin
                            // in the view model skips such responses.
                            viewModel.saveAuthResponse(it.data as AuthResp)
                            // Password hints are shown only for a successful response whose
                            // passwordHints flag is true. Every other saved login navigates back.
                            if (it.isSuccess && BooleanUtils.isTrue((it.data as AuthResp).passwordHints)) viewModel.passwordHintsEvent.value = Unit
                            else viewModel.notifyNavigateBack()
                        }
                    }
                },
                onFailure = {
                    viewModel.errorEvent.postError(it)
                })
            )
        )
    }

    override fun onForgetPassword() {
        viewModel.forgotPasswordEvent.value = Unit
    }

}
