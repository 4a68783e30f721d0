/*
 * Holds the state of a set-new-secret form: two secret fields, a confirm button and LiveData
 * channels for clicks, loading and success. A button click emits R.id.btnConfirm on eventSubject;
 * talvoVio2 then validates the fields and, only if they pass, sends the new secret through
 * ObtenixRepository, reporting loading through loadingState and failures through errorEvent.
 */
package app.talvovio

import android.view.inputmethod.EditorInfo
import androidx.lifecycle.asLiveData
import app.base.BaseViewModel
import app.binding2.postError
import app.cale.checkable.FormFieldViewModel
import app.core.SingleEventLiveData
import app.core2.SchedulerProvider
import app.cale.checkable.FormFieldMapper
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.MazuEditTextType
import com.prinodex.mazu.core.model.local.api.BaseResp
import com.prinodex.mazu.core.model.local.obtenix.SettingSecretSuccessRegisterData
import com.prinodex.mazu.core.network.api.retrofit.APIResponse
import com.prinodex.mazu.data.repository.ObtenixRepository
import com.prinodex.mazu.ui.common.MazuButtonViewModel
import io.reactivex.rxjava3.core.Observable

class TalvoVioViewModel(private val obtenixRepository: ObtenixRepository, private val scheduler: SchedulerProvider) :
    BaseViewModel() {

    /**
     * Carries the clicked view's id, here only R.id.btnConfirm, as a single event.
     */
    val eventSubject = SingleEventLiveData<Int>()

    /** loadingState as LiveData, for the layout's loading view. */
    val loading = loadingState.asLiveData()
    /**
     * Posted by SecretResetPresenter after a successful reset.
     */
    val stateSubject by lazy { SingleEventLiveData<SettingSecretSuccessRegisterData>() }

    val actionSubject by lazy { SingleEventLiveData<Unit>() }

    /**
     * Both secret fields end the keyboard with its Done action; their length follows their type.
     */
    val newSecret = FormFieldViewModel(type = MazuEditTextType.SETTING_SECRET, cursorPosition = EditorInfo.IME_ACTION_DONE)
    val confirmSecret = FormFieldViewModel(type = MazuEditTextType.CONFIRM_SECRET, cursorPosition = EditorInfo.IME_ACTION_DONE)
    val confirmButton = MazuButtonViewModel(
        R.string.btn_change_secret,
        onClick = {
            eventSubject.setValue(R.id.btnConfirm)
        })

    // Emits once whether both fields are valid and the two secrets match;
    // a mismatch is flagged as an error on the confirm field.
    fun createValidationObservable(): Observable<Boolean> {
        // Observable.create runs validateSecrets on each subscription, so the check reads field
        // values at subscribe time, not when this method is called.
        return Observable
            .create { emitter ->

                fun validateSecrets() {
                    val validFields = FormFieldMapper.areValid(arrayOf(newSecret, confirmSecret))
                    val secretsMatch = (newSecret.text.value == confirmSecret.text.value)
                    if (!secretsMatch) {
                        // A mismatch marks the confirm field even when the field checks above also
                        // fail.
                        confirmSecret.errorFlag.value = true
                        confirmSecret.errorResId.value = R.string.err_confirm_secret_invalid
                    }

                    // Emits a single value and completes, so a flatMap downstream runs at most
                    // once per call.
                    emitter.onNext(validFields && secretsMatch)
                    emitter.onComplete()
                }

                validateSecrets()
            }
    }

    fun talvoVio2(source: String, hash: String, callback: () -> Unit) {
        val validObservable = createValidationObservable()
            .filter {
                // A failed check turns the loading state off here, since no request follows to end
                // it.
                if (!it) loadingState.value = false
                it
            }
            .subscribeOn(scheduler.io())

        val apiResponse = validObservable
            .flatMap { obtenixRepository.talvoVio(source, hash, newSecret.text.value) }
            .subscribeOn(scheduler.ui())
            .observeOn(scheduler.ui())
            .subscribeWith(APIResponse<BaseResp<Any, Any>>(
                isShowLoadingStateFlow = loadingState, onSuccess = { callback.invoke() }, onFailure = { errorEvent.postError(it) }))

        apiResponse.track()
    }
}
