/*
 * Backs the mileage purchase or transfer input screen. Init fills the title and the formatted
 * award and expiring miles from the shared session's retrieve response, and shows the
 * personal-info fields only for TRANSFER. A collector on the mileage text toggles the next button
 * and canSubmitState. calculateMileage validates the form once and, if it passes, posts the
 * mileage to the repository's calculate call. A response with data becomes navigateEvent, carrying
 * the entered fields and the miles strings captured at init; failures go to sendError.
 */
package viewmodel

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.cale.checkable.FormFieldViewModel
import dispatcher.DispatcherProvider
import app.cale.checkable.FormFieldMapper
import app.core.SingleEventLiveData
import app.core2.AmountFormatter
import app.obtenix.auth.ObtenixSessionViewModel
import app.theme.ContextFactory
import app.util.AmountParser
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.MazuEditTextType
import com.prinodex.mazu.core.model.MileageServiceType
import com.prinodex.mazu.core.model.local.api.APIErrorModel
import com.prinodex.mazu.core.model.local.obtenix.mileagepurchaseandtransfer.MileagePurchaseAndTransferDetailsFragData
import com.prinodex.mazu.core.model.remote.obtenix.mileage.MileageCalculateRequestBody
import com.prinodex.mazu.core.network.api.retrofit.KAPIResponse
import com.prinodex.mazu.core.network.api.retrofit.onResponse
import com.prinodex.mazu.data.repository.ObtenixRepository
import com.prinodex.mazu.ui.common.MazuButtonViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

/**
 * type picks the title resource and whether the personal fields apply; with PURCHASE a valid
 * mileage alone lets the form pass.
 */
class MileageInputViewModel(
    private val contextFactory: ContextFactory,
    val type: MileageServiceType,
    private val sharedObtenixViewModel: ObtenixSessionViewModel,
    private val obtenixRepository: ObtenixRepository,
    private val dispatcherProvider: DispatcherProvider
) : BaseViewModel() {

    val mileageTitle = MutableLiveData<String>()

    val expiredMiles = MutableLiveData<String>()

    val awardMiles = MutableLiveData<String>()

    val inputVisibility = MutableLiveData<Int>()

    /**
     * Posted with true only when calculateMileage finds the form invalid and at least one of the
     * four personal fields has its error flag set; an invalid mileage alone posts nothing.
     */
    val invalidInputEvent = SingleEventLiveData<Boolean>()

    /**
     * Set only from onSuccess, and only when the calculate response carries data.
     */
    val navigateEvent = SingleEventLiveData<MileagePurchaseAndTransferDetailsFragData>()

    val obtenixIdField = FormFieldViewModel(type = MazuEditTextType.REQUIRED_OBTENIX_ID, cursorPosition = EditorInfo.IME_ACTION_NEXT)

    val lastNameField = FormFieldViewModel(type = MazuEditTextType.OBTENIX_TRANSFER_MILES_LAST_NAME, cursorPosition = EditorInfo.IME_ACTION_NEXT)

    val firstNameField = FormFieldViewModel(type = MazuEditTextType.OBTENIX_TRANSFER_MILES_FIRST_NAME, cursorPosition = EditorInfo.IME_ACTION_NEXT)

    val emailField = FormFieldViewModel(type = MazuEditTextType.REQUIRED_EMAIL, cursorPosition = EditorInfo.IME_ACTION_NEXT)

    /**
     * Emits the id of the clicked control; nextButton sends R.id.btnConfirm.
     */
    val buttonClickEvent = SingleEventLiveData<Int>()

    /** Read by the layout: the bottom button shows once a mileage is entered, like nextButton's enabled state. */
    val canSubmitState = MutableStateFlow(false)

    /**
     * Starts disabled; updateNextEnabled switches it whenever the mileage text turns empty or
     * non-empty.
     */
    val nextButton = MazuButtonViewModel(R.string.btn_next, initialEnabled = false) {
        buttonClickEvent.value = R.id.btnConfirm
    }

    val mileageField = FormFieldViewModel(type = MazuEditTextType.MILEAGE, cursorPosition = EditorInfo.IME_ACTION_DONE)

    init {
        // Enable the next button once a mileage is entered
        viewModelScope.launch {
            // Runs for the ViewModel's lifetime and checks only emptiness; full field validation
            // waits until calculateMileage.
            mileageField.text.collectLatest {
                updateNextEnabled(it)
            }
        }

        // Mileage Title
        mileageTitle.setValue(contextFactory.getString(type.inputMileageTitle))

        // Mileage - Award Miles, Expired Miles
        val retrieveResp = sharedObtenixViewModel.retrieveResp.value
        // A missing member card or miles value reaches AmountParser as null; this formatted string
        // later travels on as validMileage.
        awardMiles.setValue(AmountFormatter.formatInt(AmountParser.parse(retrieveResp?.memberCard?.awardMiles)))

        val retrieveResp1 = sharedObtenixViewModel.retrieveResp.value
        // Same session value read again; the formatted expiring miles later travel on as
        // willExpireMileage.
        expiredMiles.setValue(AmountFormatter.formatInt(AmountParser.parse(retrieveResp1?.memberCard?.expiredSixMonths)))

        // Personal Info
        inputVisibility.setValue(
            if (type == MileageServiceType.TRANSFER) View.VISIBLE else View.GONE
        )
    }

    /**
     * Emits one Boolean, then completes. Example: PURCHASE with a valid mileage and an empty email
     * emits true, while TRANSFER with the same input emits false, because the second check needs
     * all five fields to be valid.
     */
    private fun createCanSubmitFlow(): Flow<Boolean> = flow {

        emit(
            (type == MileageServiceType.PURCHASE && FormFieldMapper.isValid(mileageField))
                    || FormFieldMapper.isValid(obtenixIdField, lastNameField, firstNameField, emailField, mileageField))
    }

    /**
     * Each call builds and launches its own one-shot pipeline in viewModelScope; earlier calls are
     * not cancelled, so two valid calls send two requests.
     */
    fun calculateMileage() {
        val canSubmit =
            createCanSubmitFlow()
                .onEach {
                    // Invalid input stops loading and reports flagged fields
                    if (!it) {
                        // Cleared here because the filter below drops false, so nothing downstream
                        // sees this case.
                        loadingState.value = false

                        if (obtenixIdField.errorFlag.value ||
                            lastNameField.errorFlag.value ||
                            firstNameField.errorFlag.value ||
                            emailField.errorFlag.value) {
                            // postValue because this onEach runs on the io dispatcher set by the
                            // flowOn below.
                            invalidInputEvent.postValue(true)
                        }
                    }
                }
                .filter { it }

        // The first flowOn puts validation and its onEach on io; the second covers
        // transformLatest, so the request flow is started on main.
        canSubmit
            .flowOn(dispatcherProvider.io)
            .transformLatest {
                // The mileage text is read again at request time; retryWhen re-subscribes
                // according to the repository's unauthorized rule.
                emitAll(
                    obtenixRepository.mileageCalculate(
                        MileageCalculateRequestBody(mileageField.text.value.toInt())
                    ).retryWhen(obtenixRepository.retryWhenUnauthorized())
                )
            }
            .flowOn(dispatcherProvider.main)
            .onResponse(
                dispatcherProvider.main, KAPIResponse(
                    isShowLoading = loadingState,
                    onSuccess = { response ->
                        response.data?.let {
                            // Price comes from the data's prices total and currencies from the
                            // response meta; either may be null and is passed on as is.
                            val meta = response.meta
                            // Miles values fall back to empty strings if the LiveData were never
                            // set.
                            navigateEvent.value =
                                MileagePurchaseAndTransferDetailsFragData(
                                    type = type,
                                    validMileage = awardMiles.value ?: "",
                                    willExpireMileage = expiredMiles.value ?: "",
                                    obtenixId = obtenixIdField.text.value,
                                    lastName = lastNameField.text.value,
                                    firstName = firstNameField.text.value,
                                    email = emailField.text.value,
                                    mileage = mileageField.text.value,
                                    price = it.prices?.total,
                                    currencies = meta?.currencies
                                )
                        }
                    },
                    onFailure = { handleApiError(it) }
                )
            )
            .launchIn(viewModelScope)
    }

    /**
     * Empty text disables nextButton and clears canSubmitState; any non-empty text, even one that
     * later fails validation, enables both.
     */
    private fun updateNextEnabled(text: String) {
        nextButton.setEnabled(text.isNotEmpty())
        canSubmitState.value = text.isNotEmpty()
    }

    /**
     * The only failure path; onFailure in calculateMileage routes every API error here.
     */
    private fun handleApiError(model: APIErrorModel) {
        sendError(model)
    }
}
