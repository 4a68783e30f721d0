/*
 * Drives the trip lookup form: it holds the first-name, last-name and PNR field models, validates
 * them, and sends one of two requests. One is an add-by-PNR request for the signed-in account; the
 * other is an itinerary authorization call followed by an order fetch. Outcomes leave through
 * several channels: navigationEvents on a plain success, confirmEvents when the message code is
 * "03043", searchParams carrying names on error "03012", obtenixErrors for errors the repository
 * classifies, and eventBus for everything else. pnrEditTextData is lateinit and must be assigned
 * before any method that reads it runs. A successful order lookup also fills the shared
 * MyTripViewModel's live data.
 */
package app.mytrip2

import android.text.InputType

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.base.BaseViewModel
import app.binding2.postError
import app.cale.checkable.FormFieldViewModel
import app.obtenix.auth.ObtenixSessionViewModel
import app.core.SingleEventLiveData
import app.core2.SchedulerProvider
import app.core2.whenAllNonNull
import app.theme.ContextFactory
import app.tracking.AnalyticsTracker
import app.util.BooleanUtils
import app.util.subscribeOnSchedulers
import app.cale.checkable.FormFieldMapper

import apierror.MyTripViewModel

import com.prinodex.cale.R
import com.prinodex.mazu.core.model.MazuEditTextType
import com.prinodex.mazu.core.model.local.api.APIErrorModel
import com.prinodex.mazu.core.model.local.api.BaseResp
import com.prinodex.mazu.core.model.local.api.ErrorMessage
import com.prinodex.mazu.core.model.local.api.HttpStatus
import com.prinodex.mazu.core.model.remote.mytrip.AddItineraryOrderByObtenixRequest
import com.prinodex.mazu.core.model.remote.mytrip.ItineraryOrderMeta
import com.prinodex.mazu.core.model.remote.mytrip.ItineraryOrderResp
import com.prinodex.mazu.core.network.api.retrofit.APIResponse
import com.prinodex.mazu.data.repository.ObtenixRepository
import com.prinodex.mazu.data.repository.MyTripRepository
import com.prinodex.mazu.ui.common.MazuButtonViewModel

import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * 以訂位代碼與姓名查詢行程，或以訂位代碼將行程加入 Obtenix 帳號
 */
class AddTripViewModel(
    private val myTripRepository: MyTripRepository,

    private val obtenixRepository: ObtenixRepository,

    private val scheduler: SchedulerProvider,

    private val sharedMyTripViewModel: MyTripViewModel,

    private val sharedObtenixViewModel: ObtenixSessionViewModel,

    private val trackingManager: AnalyticsTracker,

    private val contextFactory: ContextFactory

) : BaseViewModel() {

    /**
     * Passed to APIResponse as isShowLoading in loadItinerary. It is also set to false by hand
     * when authorization fails, because filter drops that item before it reaches the subscriber.
     */
    val loadingVisibility = MutableLiveData<Boolean>()

    /**
     * Assigned from outside, as MyTripInquiryPresenter does, and read by submitObtenixOrder,
     * validateAndSubmit and the fill/set methods. Reading it before assignment throws
     * UninitializedPropertyAccessException, so check isPnrInitialized first.
     */
    lateinit var pnrEditTextData: FormFieldViewModel

    /**
     * Holds a string resource id for the screen title, set by the presenter.
     */
    val titleLiveData by lazy { MutableLiveData<Int?>() }

    /** The text under the title (the layout's errorText): the screen's description. */
    val errorLiveData by lazy { MutableLiveData<Int?>() }

    /**
     * Carries the confirm button's view id each time submitButton is clicked.
     */
    val submitEvent by lazy { SingleEventLiveData<Int>() }

    val submitButton = MazuButtonViewModel(R.string.btn_submit) {
        submitEvent.postValue(R.id.btnConfirm)
    }

    val firstNameEditText =
        FormFieldViewModel(type = MazuEditTextType.MY_TRIP_FIRST_NAME, cursorPosition = 6).apply {
            required = true
            inputType = InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS

        }

    val lastNameEditText = FormFieldViewModel(type = MazuEditTextType.MY_TRIP_LAST_NAME).apply {
        required = true
        inputType = InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS

    }

    /**
     * No replay buffer: an emit made while nothing collects is dropped rather than queued.
     */
    private val _navigationEvents = MutableSharedFlow<Unit>()
    val navigationEvents: SharedFlow<Unit> = _navigationEvents.asSharedFlow()

    /**
     * 錯誤碼 03012 時，送出名字與姓氏
     */
    val searchParams by lazy { SingleEventLiveData<Pair<String, String>>() }

    /**
     * 處理 Obtenix 的錯誤
     */
    val obtenixErrors by lazy { SingleEventLiveData<ErrorMessage>() }

    /**
     * 回應碼為 03043 時觸發
     */
    private val _confirmEvents = MutableSharedFlow<Unit>()
    val confirmEvents: SharedFlow<Unit> = _confirmEvents.asSharedFlow()

    /**
     * Asks the repository on every read; the result is not cached.
     */
    val isLoggedIn
        get() = obtenixRepository.isLogin()

    /**
     * Lets callers test the lateinit field without triggering the uninitialized-property
     * exception.
     */
    fun isPnrInitialized() = ::pnrEditTextData.isInitialized

    /**
     * 直接透過訂位代碼進行送單
     */
    fun submitObtenixOrder() {

        // Only the PNR field is validated here, because the account-based add needs no names.
        val isValid = FormFieldMapper.validate(pnrEditTextData)
        if (!isValid) return

        addObtenixOrder(pnrEditTextData.text.value as String)
    }

    private fun addObtenixOrder(pnr: String) {
        myTripRepository.addItineraryOrderByObtenix(AddItineraryOrderByObtenixRequest(pnr))
            .subscribeOnSchedulers(scheduler)
            .subscribeWith(APIResponse<BaseResp<Any, Any>>(
                onSuccess = {
                    when {
                        // A success whose message code is "03043" emits confirmEvents instead of
                        // navigating; any other success code navigates.
                        it.message.code == "03043" -> {
                            viewModelScope.launch { _confirmEvents.emit(Unit) }

                        }
                        else -> {
                            emitNavigation()
                        }
                    }

                },
                onFailure = {
                    when {
                        // This branch is checked before isObtenixError, so a FORBIDDEN "03012"
                        // always posts names. It posts the session's names rather than typed ones,
                        // with empty strings when the session has none.
                        it.httpStatusCode == HttpStatus.FORBIDDEN.code && it.jxErrorCode == "03012" -> {
                            searchParams.postValue(
                                Pair(
                                    sharedObtenixViewModel.getFirstName() ?: "",
                                    sharedObtenixViewModel.getLastName() ?: ""
                                )
                            )
                        }
                        obtenixRepository.isObtenixError(it) -> obtenixErrors.postError(it)
                        // 其他錯誤
                        else -> eventBus.postError(it)
                    }

                }
            ))
            .track()
    }


    /**
     * Runs in two steps: an authorization call by order id and names, then an order fetch using
     * the token it returns.
     */
    private fun loadItinerary(orderId: String, firstName: String, lastName: String) {

        // 授權回應碼為 03043 時，成功後改送 confirmEvents
        var needsObtenixLink = false

        myTripRepository.getItineraryAuth(orderId, firstName, lastName, null)
            .filter {
                // A failed authorization hides loading and posts its error here. Returning false
                // stops the item, so neither flatMap nor onSuccess runs for it.
                if (!it.isSuccess) {
                    loadingVisibility.postValue(false)
                    eventBus.postError(it.apiErrorModel)
                }

                needsObtenixLink = it.message.code == "03043"
                it.isSuccess
            }
            // 有授權資料才查詢訂單
            .flatMap {
                // Null authorization data yields Observable.empty(), which ends the chain without
                // calling onSuccess. Otherwise the token and navEvent are posted before the order
                // request is even made.
                it.data?.let {
                    sharedObtenixViewModel.refreshEvent.apply {
                        // Posts true only when refreshEvent currently holds false; a null or true
                        // value is left unchanged.
                        if (value != null && BooleanUtils.isTrue((value as Boolean?)?.not())) {
                            postValue(true)
                        }
                    }
                    sharedMyTripViewModel.tripTokenLive.postValue(it.token)
                    sharedMyTripViewModel.navEvent.postValue(Unit)
                    // A null token is sent as an empty string.
                    myTripRepository.getItineraryOrder(it.token ?: "", firstName, lastName)
                } ?: Observable.empty()
            }
            .subscribeOnSchedulers(scheduler)
            .subscribeWith(APIResponse<BaseResp<ItineraryOrderResp, ItineraryOrderMeta>>(
                isShowLoading = loadingVisibility,
                onSuccess = {
                    whenAllNonNull(it.data, it.meta) { order, meta ->

                        sharedMyTripViewModel.apply {
                            // The shared view model gets the submitted order id, the names, the
                            // order and the meta before confirmEvents or navigationEvents fire.
                            pnrLive.setValue(orderId)
                            lastNameLive.setValue(lastName)
                            firstNameLive.setValue(firstName)
                            orderRespLive.setValue(order)
                            orderMetaLive.setValue(meta)
                            loading.setValue(true)


                        }

                        if (needsObtenixLink) {
                            viewModelScope.launch { _confirmEvents.emit(Unit) }
                        } else {
                            emitNavigation()
                        }
                    }
                },
                onFailure = {
                    if (it.jxErrorCode == "03012") {
                        // A "03012" from either call posts the names the user typed, with no HTTP
                        // status check, unlike addObtenixOrder.
                        searchParams.postValue(Pair(firstName, lastName))
                    } else eventBus.postError(it)
                }
            ))
            .track()
    }


    /**
     * Launched in viewModelScope because emit is a suspending call.
     */
    fun emitNavigation() {
        viewModelScope.launch { _navigationEvents.emit(Unit) }
    }

    /**
     * 驗證欄位後查詢行程；驗證失敗時記錄各欄位的錯誤訊息
     */
    fun validateAndSubmit() {
        // All three fields are validated in one call, including the lateinit PNR field.
        val isValid = FormFieldMapper.validate(
            firstNameEditText, lastNameEditText, pnrEditTextData
        )
        if (!isValid) {
            // For each field whose errorFlag is set, the text of its error resource is logged to
            // the tracker. The method then returns without sending a request.
            listOf(
                firstNameEditText,
                lastNameEditText,
                pnrEditTextData
            ).map { it.errorFlag.value to it.errorResId.value }
            .forEach {
                val hasError = it.first as Boolean
                val resId = it.second as Int
                if (hasError) {
                    trackingManager.logErrorMessage(contextFactory.getString(resId))
                }
            }
            return
        }

        whenAllNonNull(
            pnrEditTextData.text.value,
            firstNameEditText.text.value,
            lastNameEditText.text.value
        ) { orderId, firstName, lastName ->
            loadItinerary(orderId, firstName, lastName)
        }
    }

    /**
     * Writes fixed sample values into all three fields; pnrEditTextData must already be assigned.
     */
    fun fillSampleData() {
        pnrEditTextData.text.value = "ABC123"
        lastNameEditText.text.value = "DOE"
        firstNameEditText.text.value = "JANE"
    }

    fun setOrderId(orderId: String) {
        pnrEditTextData.text.value = orderId
    }

    /**
     * Fills the fields only and does not start a lookup; callers still go through
     * validateAndSubmit.
     */
    fun setOrderFields(orderId: String, firstName: String, lastName: String) {
        pnrEditTextData.text.value = orderId
        lastNameEditText.text.value = lastName
        firstNameEditText.text.value = firstName
    }

}
