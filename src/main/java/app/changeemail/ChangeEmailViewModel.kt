/*
 * Backs the change-email form: it shows the current address, validates the new one, and asks the
 * repository to send a change-email link. submit runs the check and stops the chain when the check
 * fails. It then sends the request on the io scheduler and delivers the result on the main
 * scheduler. A success posts the submitted address to successEvents; Obtenix errors go to
 * errorEvents, and all other errors go to the shared eventBus.
 */
package app.changeemail

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.binding2.postError
import app.cale.checkable.FormFieldViewModel
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.MazuEditTextType
import com.prinodex.mazu.core.model.local.api.APIErrorModel
import com.prinodex.mazu.core.network.api.retrofit.APIResponse
import com.prinodex.mazu.data.repository.ObtenixRepository
import com.prinodex.mazu.ui.common.MazuButtonViewModel
import app.core.SingleEventLiveData
import app.obtenix.auth.ObtenixSessionViewModel
import app.cale.checkable.FormFieldMapper
import io.reactivex.rxjava3.core.Observable
import app.core2.SchedulerProvider

class ChangeEmailViewModel(private val sharedObtenixViewModel: ObtenixSessionViewModel,
                           val obtenixRepository: ObtenixRepository,
                           private val scheduler: SchedulerProvider) : BaseViewModel() {

    /**
     * Falls back to an empty string when the session has no email, so the LiveData never starts as
     * null.
     */
    val email = MutableLiveData(sharedObtenixViewModel.getEmail() ?: "")

    /** The layout's title text shows the current address, so it reads [email]. */
    val appBarTitle: MutableLiveData<String> get() = email

    val emailField = FormFieldViewModel(type = MazuEditTextType.REQUIRED_EMAIL, cursorPosition = 6)

    val errorEvents = SingleEventLiveData<APIErrorModel>()

    val submitButton = MazuButtonViewModel(R.string.btn_change_email_change_email, onClick = ::submit)

    /**
     * Carries the address read from emailField when the request succeeds, not the value held in
     * email.
     */
    val successEvents = SingleEventLiveData<String>()

    private fun submit() {
        // The just seed delays the check until subscription; with no subscribeOn, the check and
        // the filter run on the thread that calls submit.
        val o = Observable.just("")
                // [flatMap] map form validation to emitter
                .flatMap {
                    Observable.create<Boolean> { emitter ->
                        emitter.onNext(FormFieldMapper.map(emailField))
                        emitter.onComplete()
                    }
                }
                .filter {
                    // A failed check posts false to errorEvent and ends the chain here, so no request
                    // is sent.
                    if (!it) {
                        // Resets loadingState on a failed check, because the chain stops here and
                        // no response callback follows.
                        loadingState.value = false
                    }

                    it
                }
                // run request on pool
                .observeOn(scheduler.io())
                // call API
                .flatMap { obtenixRepository.sendChangeEmailLink(emailField.text.value) }
                .observeOn(scheduler.main())
                .subscribeWith(APIResponse(isShowLoadingStateFlow = loadingState,
                        onSuccess = {
                            successEvents.postValue(emailField.text.value)
                        },
                        onFailure = {
                            if (obtenixRepository.isObtenixError(it)) {
                                // Obtenix-specific errors go to this screen's errorEvents. All
                                // others go to the shared eventBus.
                                errorEvents.postValue(it)
                            } else {
                                eventBus.postError(it)
                            }
                        }))

        o.track()
    }
}
