package ui.emailcheck

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import app.base.BaseViewModel
import app.binding2.postError
import app.cale.checkable.FormFieldMapper
import app.cale.checkable.FormFieldViewModel
import config.FeatureFlags
import app.core.SingleEventLiveData
import app.core2.SchedulerProvider
import com.google.android.recaptcha.RecaptchaAction
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.MazuEditTextType
import com.prinodex.mazu.core.model.MazuRecaptchaAction
import com.prinodex.mazu.core.model.local.api.ErrorMessage
import com.prinodex.mazu.core.model.local.obtenix.RegisterData
import com.prinodex.mazu.core.network.api.retrofit.APIResponse
import com.prinodex.mazu.data.repository.ObtenixRepository
import com.prinodex.mazu.ui.common.MazuButtonViewModel
import io.reactivex.rxjava3.core.Observable
import kotlin.random.Random

/**
 * 電子信箱檢查頁，ViewModel
 *
 */
class EmailCheckViewModel(
    private val scheduler: SchedulerProvider,
    private val obtenixRepository: ObtenixRepository
) : BaseViewModel() {
    // 焦點事件（傳遞 view id）
    val focusEvent = SingleEventLiveData<Int>()

    // 電子信箱輸入框
    val emailInput = FormFieldViewModel(
        type = MazuEditTextType.REQUIRED_EMAIL,
        cursorPosition = 6
    )

    // 同意條款勾選框
    val agreeChecked = MutableLiveData(false)

    // 載入畫面
    val isLoading = loadingState.asLiveData()

    // 是否顯示錯誤
    // 已有值時，隨 agreeChecked 變化設為其相反值
    val agreeError = MediatorLiveData<Boolean>().apply {
        // agreeError stays null until createValidation first sets it. From then on every
        // agreeChecked change sets it to the opposite of agreeChecked.
        addSource(agreeChecked) {
            if (value != null) {
                value = !it
            }
        }
    }

    // 繼續按鈕（點擊時發送焦點事件）
    val continueButton = MazuButtonViewModel(
        initialTextResId = R.string.btn_continue,
        onClick = {
            focusEvent.postValue(R.id.btnContinue)
        }
    )

    // 下一頁事件（傳遞輸入的email到下一頁）
    val navigateEvent = SingleEventLiveData<RegisterData>()

    init {
        // 除錯模式下自動填入隨機信箱
        if (FeatureFlags.isAutoFillEnabled()) {
            fillRandomEmail()
        }
    }

    /**
     * 除錯用：開頭3到5位大寫字母，後接3到5位數字，以 @gmail.com 結尾
     */
    private fun fillRandomEmail() {
        // createValidation passes only while agreeChecked is true, so the auto-filled form starts
        // in that state.
        agreeChecked.value = true
        // 隨機長度 2~4（迴圈含上界，故實際為 3~5 位）
        val leftLen = Random.nextInt(2, 5)
        val left = buildString {
            for (i in 0..leftLen) {
                // 上界不含，故為 A-Y（65-89）
                val ch = Random.nextInt(65, 90).toChar()
                append(ch)
            }
        }
        val rightLen = Random.nextInt(2, 5)
        val right = buildString {
            for (i in 0..rightLen) {
                val digit = Random.nextInt(0, 9)
                append(digit)
            }
        }
        emailInput.text.value = "$left$right@gmail.com"
    }

    /**
     * 建立確認輸入的email及同意勾選狀態的驗證
     */
    private fun createValidation(): Observable<Boolean> {
        // The block runs on each subscription, so agreeChecked and the email are read when
        // checkEmail2 subscribes. It emits one value, then completes.
        return Observable.create { emitter ->
            val booleanValue = agreeChecked.value ?: false
            // 未通過時，顯示錯誤
            if (!booleanValue) {
                agreeError.value = true
            }

            // 檢查email輸入是否合法
            val allValid = (
                FormFieldMapper.isValid(emailInput) &&
                        booleanValue
                )
            // 傳遞輸入規則是否通過
            emitter.onNext(allValid)
            emitter.onComplete()
        }
    }

    /**
     * check email public api
     */
    fun checkEmail2() {
        // Subscription runs on the ui scheduler because createValidation sets agreeError.value, and
        // LiveData allows that only on the main thread.
        addDisposable(
            createValidation()
                .filter { allValid ->
                    if (!allValid) {
                        // A failed check posts false and drops the value, so neither recaptcha nor
                        // checkEmail is called.
                        loadingState.value = false
                    }
                    allValid
                }
                .observeOn(scheduler.io())
                // 建立recaptcha token
                .flatMap {
                    obtenixRepository.getRecaptchaTokenObservable(
                        RecaptchaAction.custom(
                            MazuRecaptchaAction.CHECK_EMAIL.value
                        )
                    )
                }
                .observeOn(scheduler.ui())
                .filter { recaptchaToken ->
                    if (recaptchaToken.isEmpty()) {
                        // Recaptcha錯誤
                        loadingState.value = false
                        // error message 顯示 Recaptcha 錯誤
                        eventBus.postValue(ErrorMessage(R.string.err_recaptcha_token))
                    }
                    // An empty token ends the chain here, and checkEmail is never called with it.
                    recaptchaToken.isNotEmpty()
                }
                .observeOn(scheduler.io())
                // ---呼叫check email
                .flatMap { token ->
                    obtenixRepository.checkEmail(token, emailInput.text.value)
                }
                .observeOn(scheduler.ui())
                .subscribeOn(scheduler.ui())
                .subscribeWith(
                    APIResponse(
                        onSuccess = {
                            // 成功後前往下一頁
                            navigateEvent.value = RegisterData(email = emailInput.text.value)
                        },
                        onFailure = { apiError ->
                            // 顯示Api回覆的錯誤訊息
                            eventBus.postError(apiError)
                        }

                    )
                )
        )
    }
}
