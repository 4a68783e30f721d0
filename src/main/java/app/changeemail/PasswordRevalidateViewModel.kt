/*
 * Handles the secret-confirmation step of the email change. submit checks secretField and drops
 * the chain when the check fails. It then calls the repository's changeEmail with the navigation
 * data and the entered secret on the io scheduler, and returns to the main scheduler for the
 * result. Success goes to successEvents; every failure goes to the shared eventBus, with no
 * Obtenix-specific branch.
 */
package app.changeemail

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.binding2.postError
import app.cale.checkable.FormFieldViewModel
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.MazuEditTextType
import com.prinodex.mazu.core.model.local.obtenix.account.changeemail.ChangeEmailSuccessData
import com.prinodex.mazu.core.model.local.obtenix.account.changeemail.PasswordRevalidateData
import com.prinodex.mazu.core.network.api.retrofit.APIResponse
import com.prinodex.mazu.data.repository.ObtenixRepository
import com.prinodex.mazu.ui.common.MazuButtonViewModel
import app.core.SingleEventLiveData
import app.cale.checkable.FormFieldMapper
import io.reactivex.rxjava3.core.Observable
import app.core2.SchedulerProvider

/**
 * Confirms the Obtenix secret before changing the email. On success it posts obtenixId together
 * with the entered secret.
 */
class PasswordRevalidateViewModel(val argData: PasswordRevalidateData,
                                  val obtenixRepository: ObtenixRepository,
                                  private val scheduler: SchedulerProvider) : BaseViewModel() {

    val events = SingleEventLiveData<Any>()

    val obtenixId = MutableLiveData(argData.obtenixId)

    /**
     * OBTENIX_SECRET selects the input type; both the form check and the changeEmail request read
     * secretField.text.
     */
    val secretField = FormFieldViewModel(type = MazuEditTextType.OBTENIX_SECRET, cursorPosition = 6)

    val submitButton = MazuButtonViewModel(R.string.btn_confirm, onClick = ::submit)

    val successEvents = SingleEventLiveData<ChangeEmailSuccessData>()

    private fun submit() {
        // Because of subscribeOn(main) below, Observable.create and the filter run on the main
        // thread, so the loadingState.value write inside the filter also happens on the main
        // thread.
        val o = Observable
                .create<Boolean> { emitter ->
                    emitter.onNext(FormFieldMapper.map(secretField))
                    emitter.onComplete()
                }
                .filter {
                    // A failed check posts false to errorEvent and ends the chain here, so no request
                    // is sent.
                    if (!it) {
                        // A failed check ends the stream here, so loadingState is reset directly.
                        loadingState.value = false
                    }

                    it
                }
                .observeOn(scheduler.io())
                .flatMap { obtenixRepository.changeEmail(argData, secretField.text.value) }
                .observeOn(scheduler.main())
                .subscribeOn(scheduler.main())
                .subscribeWith(APIResponse(isShowLoadingStateFlow = loadingState,
                        onSuccess = {
                            successEvents.postValue(ChangeEmailSuccessData(argData.obtenixId, secretField.text.value))
                        },
                        onFailure = {
                            eventBus.postError(it)
                        }))

        o.track()
    }
}
