/*
 * Collects email, last name, first name and birth date, and sends them through
 * obtenixRepository.sendForgetPwdEmail. The submit button and the birth-date picker both report
 * clicks on buttonClickEvent, which the view observes. submit validates all four fields and makes
 * the request only when they pass. On success it publishes the entered values through
 * sendEmailResult; on failure it posts an error to eventBus. loadBirthDate parses the current
 * birth-date text into a year, month and day for birthDateResult. Loading is tracked in
 * loadingState and exposed to the layout as isLoading.
 */
package app.zennolix

import pax.CalendarDate
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.MazuEditTextType
import com.prinodex.mazu.core.model.PassengerType
import com.prinodex.mazu.core.model.local.api.ErrorMessage
import com.prinodex.mazu.core.model.local.obtenix.SendEmailData
import com.prinodex.mazu.core.network.api.retrofit.APIResponse
import com.prinodex.mazu.data.repository.ObtenixRepository
import com.prinodex.mazu.ui.common.MazuButtonViewModel
import app.base.BaseViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.binding2.postError
import app.cale.checkable.FormFieldViewModel
import app.cale.checkable.MazuPickerEditTextData
import app.core.SingleEventLiveData
import app.core2.PassengerFormatter
import app.core2.SchedulerProvider
import app.util.normalizeDate
import app.util.subscribeOnSchedulers
import app.cale.checkable.FormFieldMapper
import io.reactivex.rxjava3.observers.DisposableSingleObserver
import io.reactivex.rxjava3.core.Observable

class ZennoLixViewModel(
    private val obtenixRepository: ObtenixRepository,
    private val scheduler: SchedulerProvider
) : BaseViewModel() {
    /**
     * Carries view ids. The submit button posts R.id.btnConfirm here, and the birth-date picker is
     * handed the same event for its clicks.
     */
    val buttonClickEvent = SingleEventLiveData<Int>()

    val emailState = FormFieldViewModel(type = MazuEditTextType.FORGET_SECRET_EMAIL)
    val lastNameState = FormFieldViewModel(type = MazuEditTextType.FORGET_SECRET_LAST_NAME)
    val firstNameState = FormFieldViewModel(type = MazuEditTextType.FORGET_SECRET_FIRST_NAME, cursorPosition = 6)
    val birthDateState =
        MazuPickerEditTextData(title = R.string.lb_required_birth, clickEvent = buttonClickEvent)
    /**
     * Emitted by loadBirthDate as (year, month, day) taken straight from the parsed CalendarDate.
     */
    val birthDateResult = SingleEventLiveData<Triple<Int, Int, Int>>()

    /**
     * Clicking does not submit by itself; it only posts R.id.btnConfirm for the observer of
     * buttonClickEvent to act on.
     */
    val submitButtonState = MazuButtonViewModel(R.string.btn_forget_secret_submit) {
        buttonClickEvent.postValue(R.id.btnConfirm)
    }

    val sendEmailResult = SingleEventLiveData<SendEmailData>()

    /** The loading state as LiveData, for the layout's loading view. */
    @get:JvmName("getIsLoading")
    val isLoading: LiveData<Boolean> = loadingState.asLiveData()

    /**
     * Observable.just takes an already computed value, so validateAll runs at once when this is
     * called, before any scheduler switch.
     */
    private fun validateFields() =
            Observable.just(FormFieldMapper.validateAll(emailState,  lastNameState, firstNameState, birthDateState))

    fun submit() {
        addDisposable(validateFields()
            .filter {
                // Invalid input ends the flow here without a request
                if (!it) {
                    // No request follows this branch, so loading is cleared here.
                    loadingState.value = false
                }
                it
            }
            .observeOn(scheduler.io())
            .flatMap {
                // A null birth-date text is sent as "". Note the order here (birth date, email,
                // first name, last name) differs from SendEmailData's.
                obtenixRepository.sendForgetPwdEmail(
                    birthDateState.inputText.value?.normalizeDate() ?: "",
                    emailState.text.value,
                    firstNameState.text.value,
                    lastNameState.text.value
                )
            }
            .observeOn(scheduler.ui())
            .subscribeOn(scheduler.ui())
            .subscribeWith(
                APIResponse(isShowLoadingStateFlow = loadingState,
                    onSuccess = {
                        sendEmailResult.setValue(
                            SendEmailData(
                                emailState.text.value,
                                lastNameState.text.value,
                                firstNameState.text.value,
                                birthDateState.inputText.value?.normalizeDate() ?: "",
                                SendEmailData.ResultType.FORGET
                            )
                        )
                    },
                    onFailure = { eventBus.postError(it) }
                )
            ))
    }

    /**
     * Parses the birth-date text as an adult passenger's date; a null text is passed as "".
     */
    fun loadBirthDate() {
        addDisposable(
            PassengerFormatter.createBirthDateSingle(birthDateState.inputText.value ?: "", PassengerType.ADT)
                .subscribeOnSchedulers(scheduler)
                .subscribeWith(object : DisposableSingleObserver<CalendarDate>() {
                    override fun onSuccess(date: CalendarDate) {
                        birthDateResult.setValue(
                            Triple(
                                date.year,
                                date.month,
                                date.day
                            )
                        )
                    }

                    override fun onError(e: Throwable) {
                        // A parse failure reaches the view as an ErrorMessage built from the
                        // exception's message.
                        eventBus.postValue(ErrorMessage(message = e.message.toString()))
                    }
                })
        )
    }

}
