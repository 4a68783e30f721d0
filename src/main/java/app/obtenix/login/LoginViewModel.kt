/*
 * Runs the credential login. buildLoginObservable checks the account and secret fields, gets a
 * reCAPTCHA token for the login action, and then calls the repository login with that token and
 * the field contents. Either LoginPresenter or submitLogin subscribes to it. Both split on the
 * refresh token: without one, the OTP arguments go out through loginResultEvent; with one,
 * saveAuthResponse stores the session. Results reach the UI through single-event LiveData fields.
 * When the chain stops early, the inputState loading flag is cleared by hand.
 */
package app.obtenix.login

import app.base.BaseViewModel
import app.binding2.postError
import app.core.SingleEventLiveData
import app.core2.Base64Codec
import app.core2.SchedulerProvider
import app.form.InputFieldType
import app.form.InputField
import app.obtenix.otp.OtpArgs
import app.theme.ContextFactory
import app.tracking.AnalyticsTracker
import app.obtenix.auth.ObtenixSessionViewModel
import app.cale.checkable.FormFieldMapper
import apierror.MyTripViewModel
import androidx.compose.ui.text.input.ImeAction
import com.google.android.recaptcha.RecaptchaAction
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.MazuRecaptchaAction
import com.prinodex.mazu.core.model.local.api.BaseResp
import com.prinodex.mazu.core.model.local.api.ErrorMessage
import com.prinodex.mazu.core.model.remote.obtenix.AuthResp
import com.prinodex.mazu.core.network.api.retrofit.APIResponse
import com.prinodex.mazu.data.repository.ObtenixRepository
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter

class LoginViewModel(
  private val obtenixRepository: ObtenixRepository,
  private val scheduler: SchedulerProvider,
  private val contextFactory: ContextFactory,
  private val trackingManager: AnalyticsTracker,
  private val sharedObtenixViewModel: ObtenixSessionViewModel,
  private val sharedMyTripViewModel: MyTripViewModel
) : BaseViewModel() {

  val inputState = LoginUiState()

  val loginResultEvent = SingleEventLiveData<OtpArgs>()

  val errorEvent2 = SingleEventLiveData<Unit>()

  val forgotPasswordEvent = SingleEventLiveData<Unit>()

  val signUpEvent = SingleEventLiveData<Unit>()

  val navigateBackEvent = SingleEventLiveData<Unit>()

  val passwordHintsEvent = SingleEventLiveData<Unit>()

  val accountCredential = InputField(InputFieldType.OBTENIX_ACCOUNT)

  val secretCredential = InputField(InputFieldType.OBTENIX_SECRET, "", ImeAction.Done)

  /**
   * Observable.create defers validation until subscription, so the fields are read when login is
   * triggered and not when the stream is built.
   */
  private fun createCredentialsValidator(): Observable<Boolean> {
    return Observable.create { emitter -> validateCredentials(emitter) }
  }

  private fun validateCredentials(emitter: ObservableEmitter<Boolean>) {
    val isInputPassed = FormFieldMapper.validate(
      accountCredential, secretCredential
    )

    // On failure, each field whose config marks it invalid has its error text logged to analytics.
    // Fields that passed are skipped.
    if (!isInputPassed) {
      listOf(accountCredential, secretCredential)
        .map { Pair(it.config.isInvalidate, it.config.errorText) }
        .forEach {
          if (it.first) AnalyticsTracker.instance.logErrorMessage(contextFactory.getString(it.second))
        }
    }

    // Emits exactly one Boolean and then completes, so every later flatMap runs at most once.
    emitter.onNext(isInputPassed)
    emitter.onComplete()
  }

  /**
   * Unlike LoginPresenter.onLogin, this ignores responses whose isSuccess is false and never
   * raises passwordHintsEvent.
   */
  fun submitLogin() {
    val disposable = buildLoginObservable()
      .observeOn(scheduler.mainThread())
      .subscribeWith(APIResponse(
        isShowLoadingStateFlow = inputState.isLoading,
        onSuccess = {
          if (it.isSuccess) {
            (it.data as AuthResp?).run {
              // No refresh token yet: the account still has to pass the OTP step
              if (this?.refreshToken.isNullOrEmpty()) {
                loginResultEvent.postValue(OtpArgs(this?.email ?: "", this?.accessToken ?: ""))
              } else {
                saveAuthResponse(this)
                notifyNavigateBack()
              }
            }
          }
        },
        onFailure = {
          errorEvent.postError(it)
        })
      )
    disposables.add(disposable)
  }

  /**
   * A false validation result or an empty token is dropped by a filter. The chain then completes
   * without sending any login request, so the filters reset the loading flag themselves.
   */
  fun buildLoginObservable(): Observable<BaseResp<AuthResp, Any>> {
    return createCredentialsValidator()
      .filter {
        if (!it) inputState.isLoading.value = false
        return@filter it
      }
      .observeOn(scheduler.mainThread())
      .flatMap { obtenixRepository.getRecaptchaTokenObservable(RecaptchaAction.custom(MazuRecaptchaAction.LOGIN.value)) }
      .observeOn(scheduler.io())
      .filter {
        // An empty token stops the chain and posts the err_recaptcha_token message.
        if (it.isEmpty()) {
          inputState.isLoading.value = false
          errorEvent.value = ErrorMessage(R.string.err_recaptcha_token)
        }
        return@filter it.isNotEmpty()
      }
      .observeOn(scheduler.mainThread())
      .flatMap {
        // The token comes first, then the account and secret contents as they stand at this
        // moment.
        obtenixRepository.login(
          it,
          accountCredential.config.content,
          secretCredential.config.content)
      }
      .observeOn(scheduler.io())
      .subscribeOn(scheduler.io())

  }

  /**
   * postValue lets this be called from any thread.
   */
  fun notifyNavigateBack() {
    navigateBackEvent.postValue(Unit)
  }

  fun saveAuthResponse(resp: AuthResp?) {
    // The id is taken from the access token, or from an empty string when the response or its
    // token is null, and then passed to the login analytics.
    obtenixRepository.getIdFromToken(resp?.accessToken ?: "", Base64Codec()).apply {
      trackingManager.logLogin(this)
    }

    obtenixRepository.saveObtenixToken(resp)
    // Both the login and logout events of the shared session view model get true.
    sharedObtenixViewModel.loginEvent.postValue(true)
    sharedObtenixViewModel.logoutEvent.postValue(true)

    sharedMyTripViewModel.clearSharedState()
  }
}
