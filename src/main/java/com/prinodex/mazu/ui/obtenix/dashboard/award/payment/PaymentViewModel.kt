/*
 * Runs the award payment screen. It picks which payment methods to show from the fragment data and
 * holds the card and billing form. Each checkout runs as an RxJava chain whose outcome reaches the
 * screen as a PaymentEvent on a shared flow. The card flows validate the form, get a device
 * profiling id and a card prime, and prepare the redemption. From there, submitCreditCard
 * authorizes with a cardinal session id and prepareRedemption hands the parameters to a web page
 * instead. Most payment failures go through handleApiError, which may check the payment status
 * before reporting, and most checkout chains are composed with the Obtenix token-expiry handler.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.award.payment

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.CreditCardVendor
import com.prinodex.mazu.core.model.MazuEditTextType
import com.prinodex.mazu.core.model.PaymentMethodType
import com.prinodex.mazu.core.model.PaymentScrollToType
import com.prinodex.mazu.core.model.ext.removePlus
import com.prinodex.mazu.core.model.local.api.APIErrorModel
import com.prinodex.mazu.core.model.local.api.BaseResp
import com.prinodex.mazu.core.model.local.api.ErrorCodes
import com.prinodex.mazu.core.model.local.api.ErrorMessage
import com.prinodex.mazu.core.model.local.api.HttpStatus
import com.prinodex.mazu.core.model.local.common.AvailablePaymentMethod
import com.prinodex.mazu.core.model.local.common.country.Country
import com.prinodex.mazu.core.model.local.obtenix.award.payment.AwardPaymentFragData
import com.prinodex.mazu.core.model.local.payment.RedemptionParameters
import com.prinodex.mazu.core.model.remote.booking.cart.GooglePayMerchantResp
import com.prinodex.mazu.core.model.remote.booking.cart.LinePayResp
import com.prinodex.mazu.core.model.remote.booking.cart.OrderTokenResp
import com.prinodex.mazu.core.model.remote.booking.cart.UnionPayConfirmRequestBody
import com.prinodex.mazu.core.model.remote.booking.cart.UnionPayResp
import com.prinodex.mazu.core.model.remote.obtenix.redemption.RedemptionCreditCardAuthorizationResp
import com.prinodex.mazu.core.model.remote.obtenix.redemption.RedemptionCreditCardPreparationResp
import com.prinodex.mazu.core.model.remote.paymentgateway.CreditCardPrimeRequestBody
import com.prinodex.mazu.core.model.remote.paymentgateway.CreditPrimeResp
import com.prinodex.mazu.core.model.remote.utilities.CountryCodeResp
import com.prinodex.mazu.core.network.api.retrofit.APIResponse
import com.prinodex.mazu.data.local.common.PaymentInputField
import com.prinodex.mazu.data.local.common.checkInput
import com.prinodex.mazu.data.repository.CartRepository
import com.prinodex.mazu.data.repository.ObtenixRepository
import com.prinodex.mazu.data.repository.PaymentGatewayRepository
import com.prinodex.mazu.data.repository.RedemptionCartRepository
import com.prinodex.mazu.data.repository.UtilitiesRepository
import com.prinodex.mazu.ui.common.MazuButtonViewModel
import com.prinodex.mazu.ui.common.MazuPickerViewModel
import app.core.AppSettings
import app.core.GooglePayResultEvent
import app.core.LinePayResultEvent
import app.util.subscribeOnSchedulers
import fraud.profiling.DeviceProfiler
import app.cale.checkable.FormFieldViewModel
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.json.JSONObject
import app.core2.AmountFormatter
import app.core2.JsonMapper
import app.core2.SchedulerProvider

/**
 * One instance is built per payment screen from the cart's fragment data. isLinePayEnabled is not
 * stored; it only gates Line Pay visibility during init. Every cart call here uses
 * fragData.cartId.
 */
class PaymentViewModel(
    private val fragData: AwardPaymentFragData,
    isLinePayEnabled: Boolean,
    private val paymentGatewayRepository: PaymentGatewayRepository,
    private val cartRepository: CartRepository,
    private val redemptionCartRepository: RedemptionCartRepository,
    private val utilitiesRepository: UtilitiesRepository,
    private val obtenixRepository: ObtenixRepository,
    private val scheduler: SchedulerProvider
) : BaseViewModel() {

    /**
     * Set only by onCountrySelected. Its languageCode is sent as the billing country, and it
     * decides whether a state is needed (US or CA).
     */
    var selectedCountry: Country? = null
        private set
    /**
     * Set by onStateSelected. creditCardPrime sends its code only when the selected country is US
     * or CA.
     */
    private var selectedState: CountryCodeResp.Country.State? = null

    /**
     * Formatted once from fragData.convertedMiles at construction; nothing in this class changes
     * it afterwards.
     */
    private val convertedMiles = MutableStateFlow(AmountFormatter.formatString(fragData.convertedMiles))
    val convertedMilesFlow = convertedMiles.asStateFlow()

    /** True while a checkout call runs; the layout's loading overlay follows it. */
    val loading = MutableLiveData(false)

    /** True while the payment status check runs. */
    private val statusLoading = MutableLiveData(false)

    // UI events
    private val _events = MutableSharedFlow<PaymentEvent>()
    /**
     * Read-only view of _events that the screen collects to react to clicks, navigation and
     * errors.
     */
    val eventFlow = _events.asSharedFlow()

    // Header
    val totalPrice = MutableLiveData("+ ${fragData.remainPrice.currencyCode}")
    val remainPrice = MutableLiveData(
        AmountFormatter.formatAmount(
            fragData.remainPrice.amount,
            fragData.remainPrice.currencyCode,
            fragData.currencies
        )
    )

    // Buttons
    val button = MazuButtonViewModel(R.string.btn_payment) {
        // Only emits OnPaymentClick; which payment flow starts is left to the collector.
        sendEvent(PaymentEvent.OnPaymentClick)
    }

    // Credit Card
    private val cardNumber = FormFieldViewModel(type = MazuEditTextType.CREDIT_CARD_NUMBER)
    private val cardHolder = FormFieldViewModel(type = MazuEditTextType.CREDIT_CARD_HOLDER)
    private val cardCvv = FormFieldViewModel(type = MazuEditTextType.CREDIT_CARD_CVV)
    private val cardExpiredDate = FormFieldViewModel(type = MazuEditTextType.CREDIT_CARD_EXPIRED_DATE)
    /**
     * The picker content holds the dialing code; creditCardPrime strips its plus sign before
     * sending it as the phone country code.
     */
    private val cardMobileCountryCode = MazuPickerViewModel(
        initialTitleResId = R.string.lb_country_code,
        onClick = { sendEvent(PaymentEvent.OnCardHolderMobileCountryCodeClick) }
    )

    private val cardMobile = FormFieldViewModel(type = MazuEditTextType.MOBILE).apply {
        labelResId = R.string.lb_mobile_number
    }
    private val cardEmail = FormFieldViewModel(type = MazuEditTextType.REQUIRED_EMAIL).apply {
        labelResId = R.string.lb_email
    }
    /**
     * Its content is the selected country's name, set by onCountrySelected. A non-empty content is
     * what marks the billing country as chosen in creditCardPrime.
     */
    private val billingCountry = MazuPickerViewModel(
        initialTitleResId = R.string.lb_country_code,
        onClick = { sendEvent(PaymentEvent.OnBillingCountryRegionClick) }
    )

    private val billingCity = FormFieldViewModel(type = MazuEditTextType.BILLING_CITY)
    private val billingAddress = FormFieldViewModel(type = MazuEditTextType.BILLING_ADDRESS)
    /**
     * Starts hidden and is shown only by onCountrySelected for US or CA.
     */
    private val billingState = MazuPickerViewModel(
        initialVisibility = View.GONE,
        initialTitleResId = R.string.lb_apis_state,
        onClick = { sendEvent(PaymentEvent.OnBillingStateClick) }
    )

    private val billingPostalCode = FormFieldViewModel(
        type = MazuEditTextType.BILLING_POSTAL_CODE,
        cursorPosition = EditorInfo.IME_ACTION_DONE
    ).apply {
        // The only field in this class that is given required = true explicitly.
        required = true
    }

    /**
     * Bundles every card and billing field so that checkInput, clearBillingAddressErrors and
     * creditCardPrime all work on one object; the screen gets the same instance from
     * getPaymentInput.
     */
    private val paymentInput = PaymentInputField(
        cardNumber,
        cardHolder,
        cardMobileCountryCode,
        cardMobile,
        cardEmail,
        cardCvv,
        cardExpiredDate,
        billingCountry,
        billingCity,
        billingAddress,
        billingState,
        billingPostalCode
    )

    // Line Pay
    val linePayVisibility = MutableLiveData(View.GONE)

    val creditCardVisibleLive = MutableLiveData(View.GONE)
    private val creditCardVisibility = MutableStateFlow(View.GONE)
    /**
     * Set once by applyCreditCardVisibility during init.
     */
    val creditCardVisibilityFlow = creditCardVisibility.asStateFlow()

    // Google Pay
    val googlePayVisibility = MutableLiveData(View.GONE)

    // UnionPay
    private val unionPayVisibility = MutableLiveData(View.GONE)
    /**
     * Read-only view of unionPayVisibility, which is set once during init.
     */
    val unionPayVisibilityState: LiveData<Int> = unionPayVisibility

    // Divider
    val dividerVisibility = MutableLiveData(View.GONE)

    // Vendor
    val vendorVisibility = MutableLiveData<Map<CreditCardVendor, Int>>()

    /**
     * Filled asynchronously by loadCountries, so it stays empty until the database read returns.
     * Each success replaces the whole list rather than appending.
     */
    val countries = ArrayList<Country>()

    /**
     * Order matters here: updateDividerVisibility reads googlePayVisibility and linePayVisibility,
     * so it must run after both have been applied.
     */
    init {
        loadCountries()
        applyCreditCardVisibility(fragData.availablePaymentMethods)
        applyGooglePayVisibility(fragData.availablePaymentMethods)
        applyLinePayVisibility(isLinePayEnabled, fragData.availablePaymentMethods)
        applyUnionPayVisibility(fragData.availablePaymentMethods)
        updateDividerVisibility()
    }

    private fun loadCountries() {
        // Reads countries from the local database. On failure, an OnAPIError event carries the
        // error and the list keeps its previous contents.
        utilitiesRepository.countriesFromDb.toObservable()
            .subscribeOnSchedulers(scheduler)
            .subscribeWith(APIResponse(onSuccess = {
                countries.clear()
                countries.addAll(it)
            }, onFailure = {
                sendEvent(PaymentEvent.OnAPIError(ErrorMessage.newInstance(it)))
            }))
            .track()
    }

    /**
     * Emits from viewModelScope because emit suspends. The shared flow has no replay or buffer, so
     * emit waits for active collectors, and an event sent while nobody collects is dropped.
     */
    private fun sendEvent(event: PaymentEvent) {
        viewModelScope.launch {
            _events.emit(event)
        }
    }

    /**
     * Last card step: authorizes the cart with the prime and the cardinal session id.
     */
    private fun creditCardAuthorization(cartId: String, prime: String, cardinalSessionId: String) =
        redemptionCartRepository.creditCardAuthorization(cartId, prime, cardinalSessionId)

    /**
     * The argument order differs between the two calls: prime comes first here, while cartId comes
     * first in the repository call.
     */
    private fun creditCardPreparation(prime: String, cartId: String, fingerPrintId: String) =
        redemptionCartRepository.creditCardPreparation(cartId, prime, fingerPrintId)

    /**
     * Card number, holder, expiry, CVV and the holder's email and phone are always sent. The
     * billing object is either built from the filled fields or null.
     */
    private fun creditCardPrime(paymentInput: PaymentInputField): Observable<BaseResp<CreditPrimeResp, Any>> {
        // Billing data is only sent when any of its fields was filled in
        val isSet = listOf(
            paymentInput.billingAddressEditTextData.text.value,
            paymentInput.billingCityEditTextData.text.value,
            paymentInput.billingPostalCodeEditTextData.text.value,
            paymentInput.billingCountryRegionPickerViewModel.content
        ).any { it.isNotEmpty() }
        val number = paymentInput.cardNumberEditTextData.text.value
        val holder = paymentInput.cardHolderEditTextData.text.value
        val expTime = paymentInput.cardExpiredDateEditTextData.text.value
        val cvv = paymentInput.cardCVVEditTextData.text.value
        // Example: cartId "42" gives orderId "BOOKING:CART:42".
        val orderId = "BOOKING:CART:${fragData.cartId}"
        val cardHolder = CreditCardPrimeRequestBody.CardHolder(
            paymentInput.cardHolderEmailEditTextData.text.value,
            CreditCardPrimeRequestBody.Phone(
                paymentInput.cardHolderMobileCountryCodePickerViewModel.content.removePlus(),
                paymentInput.cardHolderMobileNumberEditTextData.text.value
            )
        )
        val billing = if (isSet) {
            // Country needs both a non-empty picker content and a selectedCountry; otherwise it is
            // null.
            val country = if (paymentInput.billingCountryRegionPickerViewModel.content.isNotEmpty()) selectedCountry?.languageCode else null
            // Example: with the picker set and languageCode "CA", selectedState's code is sent;
            // with "JP" the state is null even if a state was picked before.
            val state = if (paymentInput.billingCountryRegionPickerViewModel.content.isNotEmpty() && listOf("US", "CA").contains(selectedCountry?.languageCode)) {
                selectedState?.code
            } else {
                null
            }
            // Empty text becomes null, so only filled fields are sent. Example: when only the city
            // is filled, the result is Billing(null, null, city, null, null).
            val city = paymentInput.billingCityEditTextData.text.value.takeIf { it.isNotEmpty() }
            val streetAddress = paymentInput.billingAddressEditTextData.text.value.takeIf { it.isNotEmpty() }
            val zipCode = paymentInput.billingPostalCodeEditTextData.text.value.takeIf { it.isNotEmpty() }
            CreditCardPrimeRequestBody.Billing(country, state, city, streetAddress, zipCode)
        } else {
            null
        }
        return paymentGatewayRepository.getCreditCardPrime(
            number,
            holder,
            expTime,
            cvv,
            orderId,
            cardHolder,
            billing
        )
    }

    /**
     * Gets a device profiling id, then checks out by UnionPay. The redirect URL, or "" when the
     * response lacks one, goes to the screen to open the UnionPay web view.
     */
    private fun checkoutUnionPay() {
        // The empty item only starts the chain, so profiling runs when the chain is subscribed.
        Observable.just("")
            .flatMap {
                DeviceProfiler.createProfilingObservable()
            }
            .flatMap { fingerPrintSessionId ->
                redemptionCartRepository.checkoutByUnionPay(fragData.cartId, fingerPrintSessionId)
            }
            .compose(obtenixRepository.tokenExpireHandler())
            .subscribeOnSchedulers(scheduler)
            .subscribeWith(APIResponse(isShowLoading = loading, onFailure = { handleApiError(it) }, onSuccess = {
                val unionPayResp = it.data as? UnionPayResp
                sendEvent(PaymentEvent.OnOpenUnionPayWebView(unionPayResp?.redirectUrl ?: ""))
            }))
            .track()
    }

    /**
     * Checks whether the cart was paid after an uncertain failure, tracked by statusLoading rather
     * than loading. A found order leads to the complete screen. A failure whose code is in
     * validCodes runs the caller's onFailure, and any other failure is posted to errorEvent
     * directly.
     */
    private fun checkPaymentStatus(onFailure: () -> Unit) {
        obtenixRepository.isLoginWithObtenixToken()
            .flatMap { token ->
                cartRepository.checkPaymentStatus(fragData.cartId, token)
            }
            .compose(obtenixRepository.tokenExpireHandler())
            .subscribeOnSchedulers(scheduler)
            .subscribeWith(APIResponse(isShowLoading = statusLoading, onFailure = {
                if (it.jxErrorCode in ErrorCodes.BookingCheckPaymentStatus.validCodes) {
                    onFailure.invoke()
                } else {
                    errorEvent.value = ErrorMessage.newInstance(it)
                }
            }, onSuccess = {
                val data = it.data as? OrderTokenResp
                val order = data?.order
                if (order != null) {
                    sendEvent(PaymentEvent.GoCompleteFragment(order))
                }
            }))
            .track()
    }

    /**
     * HTTP 200 and other statuses are handled apart. On 200 the booking payment codes are checked
     * first. Otherwise Obtenix errors are checked first. In both branches, retryable errors then
     * trigger a payment status check.
     */
    private fun handleApiError(model: APIErrorModel) {
        // In this branch, isRetryableError can only match through invalidCodes, because its HTTP
        // status list never contains 200.
        if (model.httpStatusCode == HttpStatus.OK.code) {
            when {
                model.jxErrorCode in ErrorCodes.BookingPayment.codes -> {
                    sendEvent(PaymentEvent.OnNorleFenFailure(model))
                }

                isRetryableError(model) -> {
                    // The original error is reported only if the status check then fails with a
                    // validCodes error; if the check finds an order, the flow completes instead.
                    checkPaymentStatus(
                        onFailure = {
                            sendEvent(PaymentEvent.OnAPIError(ErrorMessage.newInstance(model)))
                        }
                    )
                }

                else -> {
                    sendEvent(PaymentEvent.OnAPIError(ErrorMessage.newInstance(model)))
                }
            }
        } else {
            when {
                // Example: a 502 that isObtenixError does not claim falls through to
                // isRetryableError and triggers a payment status check.
                obtenixRepository.isObtenixError(model) -> {
                    sendEvent(PaymentEvent.OnObtenixError(model))
                }

                isRetryableError(model) -> {
                    checkPaymentStatus(
                        onFailure = {
                            sendEvent(PaymentEvent.OnAPIError(ErrorMessage.newInstance(model)))
                        }
                    )
                }

                else -> {
                    sendEvent(PaymentEvent.OnAPIError(ErrorMessage.newInstance(model)))
                }
            }
        }
    }

    /**
     * Returns without a request when the event has no payment data or its JSON is null. Otherwise
     * the JSON string is parsed into a JSONObject for the checkout call.
     */
    fun onGooglePayResult(event: GooglePayResultEvent) {
        val paymentData = event.paymentData ?: return
        val paymentJson = paymentData.toJson() ?: return
        Observable.just("")
            .flatMap {
                DeviceProfiler.createProfilingObservable()
            }
            .flatMap { fingerPrintSessionId ->
                redemptionCartRepository.checkoutByGooglePay(
                    fragData.cartId,
                    JSONObject(paymentJson),
                    fingerPrintSessionId
                )
            }
            .compose(obtenixRepository.tokenExpireHandler())
            .subscribeOnSchedulers(scheduler)
            .subscribeWith(APIResponse(isShowLoading = loading, onFailure = { handleApiError(it) }, onSuccess = {
                val data = it.data as? OrderTokenResp
                data?.order?.let { order ->
                    sendEvent(PaymentEvent.GoCompleteFragment(order))
                }
            }))
            .track()
    }

    /**
     * Has the same profiling-then-checkout shape as checkoutUnionPay. The app redirect URL, or "",
     * goes to the screen as OnLinePayResult.
     */
    fun payWithLinePay() {
        Observable.just("")
            .flatMap {
                DeviceProfiler.createProfilingObservable()
            }
            .flatMap { fingerPrintSessionId ->
                redemptionCartRepository.checkoutByLinePay(fragData.cartId, fingerPrintSessionId)
            }
            .compose(obtenixRepository.tokenExpireHandler())
            .subscribeOnSchedulers(scheduler)
            .subscribeWith(APIResponse(isShowLoading = loading, onFailure = {
                handleApiError(it)
            }, onSuccess = {
                val data = it.data as? LinePayResp
                val redirectUrl = data?.redirectUrls?.app
                sendEvent(PaymentEvent.OnLinePayResult(redirectUrl ?: ""))
            }))
            .track()
    }

    /**
     * Confirms Line Pay with the returned event; unlike checkout, this step requests no profiling
     * id.
     */
    fun onLinePayResult(event: LinePayResultEvent) {
        Observable.just("")
            .flatMap {
                redemptionCartRepository.linePayConfirm(fragData.cartId, event)
            }
            .compose(obtenixRepository.tokenExpireHandler())
            .subscribeOnSchedulers(scheduler)
            .subscribeWith(APIResponse(isShowLoading = loading, onFailure = { handleApiError(it) }, onSuccess = {
                val data = it.data as? OrderTokenResp
                data?.order?.let { order ->
                    sendEvent(PaymentEvent.GoCompleteFragment(order))
                }
            }))
            .track()
    }

    /**
     * Sends the 3DS challenge response for the cart; only a response that carries an order emits
     * an event.
     */
    fun confirmCreditCard3ds(challenge3DSResponse: String) {
        redemptionCartRepository.creditCardConfirmation(
            fragData.cartId,
            challenge3DSResponse
        ).compose(obtenixRepository.tokenExpireHandler())
            .subscribeOnSchedulers(scheduler)
            .subscribeWith(APIResponse(isShowLoading = loading, onFailure = { handleApiError(it) }, onSuccess = {
                val data = it.data as? OrderTokenResp
                data?.order?.let { order ->
                    sendEvent(PaymentEvent.GoCompleteFragment(order))
                }
            }))
            .track()
    }

    fun clearBillingAddressErrors() {
        paymentInput.clearBillingAddressErrors()
    }

    /**
     * Returns the same instance this class reads, so the screen binds its views to these exact
     * fields.
     */
    fun getPaymentInput(): PaymentInputField {
        return paymentInput
    }

    /**
     * Each call starts a new request and returns a new flow. The value is null while pending or
     * after a failure, the merchant id on success, and "" when the response has none. Failures
     * also go through handleApiError.
     */
    fun getGooglePayMerchantId(): StateFlow<String?> {
        val merchantId = MutableStateFlow<String?>(null)
        cartRepository.getGooglePayMerchant(fragData.cartId)
            .subscribeOnSchedulers(scheduler)
            .subscribeWith(APIResponse(isShowLoading = loading, onFailure = { handleApiError(it) }, onSuccess = {
                val data = it.data as? GooglePayMerchantResp
                merchantId.value = data?.merchantId ?: ""
            }))
            .track()
        return merchantId
    }

    // Validates the input, requests a card prime, prepares the redemption and authorizes it with a cardinal session
    fun submitCreditCard() {
        // These locals are shared across the chain's stages: earlier flatMaps set them and later
        // ones read them, so the stages must stay in this order.
        var fingerPrintId = ""
        var prime = ""
        var cardinalSessionId = ""

        Observable.just("")
            .flatMap {
                // The validation result is destructured below into validity and where the form
                // should scroll.
                paymentInput.checkInput()
            }
            .filter { (isValid, scrollToType) ->
                if (!isValid) {
                    when (scrollToType) {
                        PaymentScrollToType.TOP -> sendEvent(PaymentEvent.OnScrollToTop)
                        PaymentScrollToType.BILLING_ADDRESS -> sendEvent(PaymentEvent.OnScrollToBillingAddressForm)
                        else -> Unit
                    }
                    // No item passes the filter, so the subscriber gets no success; loading is
                    // cleared here instead.
                    loading.postValue(false)
                }
                isValid
            }
            .observeOn(scheduler.io())
            .flatMap {
                DeviceProfiler.createProfilingObservable()
            }
            .flatMap { id ->
                fingerPrintId = id
                // Network work runs on io. Each filter below switches to ui, so events and
                // handleApiError run there.
                creditCardPrime(paymentInput)
            }
            .observeOn(scheduler.ui())
            .filter {
                // A failed prime reports OnAPIError directly, skipping handleApiError and its
                // payment status check.
                if (!it.isSuccess) {
                    loading.postValue(false)
                    sendEvent(PaymentEvent.OnAPIError(ErrorMessage.newInstance(it.apiErrorModel)))
                }
                it.isSuccess
            }
            .observeOn(scheduler.io())
            .flatMap { primeResp ->
                val data = primeResp.data as? CreditPrimeResp
                // A missing prime becomes "" and is still passed on to preparation.
                prime = data?.prime ?: ""
                creditCardPreparation(prime, fragData.cartId, fingerPrintId)
            }
            .observeOn(scheduler.ui())
            .filter {
                if (!it.isSuccess) {
                    // Preparation failures do go through handleApiError, which may check payment
                    // status.
                    handleApiError(it.apiErrorModel)
                }
                it.isSuccess
            }
            .observeOn(scheduler.io())
            .flatMap {
                val data = it.data as? RedemptionCreditCardPreparationResp
                // The encrypted 3DS token from preparation, or "", yields the cardinal session id.
                // The next stage stores it in cardinalSessionId for the event below.
                paymentGatewayRepository.getCardinalSessionId(data?.encrypted3DSToken ?: "")
            }
            .flatMap { id ->
                cardinalSessionId = id
                creditCardAuthorization(fragData.cartId, prime, cardinalSessionId)
            }
            .compose(obtenixRepository.tokenExpireHandler())
            .observeOn(scheduler.ui())
            .subscribeOn(scheduler.ui())
            .subscribeWith(APIResponse(isShowLoading = loading, onFailure = { handleApiError(it) }, onSuccess = {
                val data = it.data as? RedemptionCreditCardAuthorizationResp
                val order = data?.order
                if (order != null) {
                    // An order in the authorization response means payment finished and the
                    // complete screen opens.
                    sendEvent(PaymentEvent.GoCompleteFragment(order))
                } else {
                    // Without an order, the screen gets the session id, transaction id and payload
                    // for cardinal confirmation; any missing field becomes "".
                    sendEvent(
                        PaymentEvent.OnCardinalConfirm(
                            cardinalSessionId,
                            data?.transactionId ?: "",
                            data?.payload ?: ""
                        )
                    )
                }
            }))
            .track()
    }

    // Validates the input, requests a card prime and prepares the redemption for the cardinal web page
    fun prepareRedemption() {
        // Runs the same validation, profiling, prime and preparation steps as submitCreditCard,
        // but stops after preparation instead of authorizing.
        var fingerPrintId = ""
        var prime = ""

        Observable.just("")
            .flatMap {
                paymentInput.checkInput()
            }
            .filter { (isValid, scrollToType) ->
                if (!isValid) {
                    when (scrollToType) {
                        PaymentScrollToType.TOP -> sendEvent(PaymentEvent.OnScrollToTop)
                        PaymentScrollToType.BILLING_ADDRESS -> sendEvent(PaymentEvent.OnScrollToBillingAddressForm)
                        else -> Unit
                    }
                    // Cleared here because a rejected form never reaches the subscriber.
                    loading.postValue(false)
                }
                isValid
            }
            .observeOn(scheduler.io())
            .flatMap {
                DeviceProfiler.createProfilingObservable()
            }
            .flatMap { id ->
                fingerPrintId = id
                creditCardPrime(paymentInput)
            }
            .observeOn(scheduler.ui())
            .filter {
                if (!it.isSuccess) {
                    loading.postValue(false)
                    sendEvent(PaymentEvent.OnAPIError(ErrorMessage.newInstance(it.apiErrorModel)))
                }
                it.isSuccess
            }
            .observeOn(scheduler.io())
            .flatMap { primeResp ->
                val data = primeResp.data as? CreditPrimeResp
                prime = data?.prime ?: ""
                creditCardPreparation(prime, fragData.cartId, fingerPrintId)
            }
            .observeOn(scheduler.ui())
            .filter {
                if (!it.isSuccess) {
                    handleApiError(it.apiErrorModel)
                }
                it.isSuccess
            }
            .observeOn(scheduler.ui())
            .subscribeWith(APIResponse(isShowLoading = loading, onFailure = { handleApiError(it) }, onSuccess = {
                val data = it.data as? RedemptionCreditCardPreparationResp
                if (data != null) {
                    // Bundles the 3DS token, the prime kept from the earlier stage, the cart id
                    // and the current Obtenix token. These are serialized to JSON for the cardinal
                    // web page.
                    val parameters = RedemptionParameters(
                        data.encrypted3DSToken,
                        prime,
                        fragData.cartId,
                        obtenixRepository.getToken()
                    )
                    sendEvent(
                        PaymentEvent.GoCardinalWeb(
                            JsonMapper.toJson(parameters, RedemptionParameters::class.java)
                        )
                    )
                }
            }))
            .track()
    }

    /**
     * Confirms UnionPay with the given body; like onLinePayResult, it requests no profiling id.
     */
    fun confirmUnionPay(body: UnionPayConfirmRequestBody) {
        Observable.just("")
            .flatMap {
                redemptionCartRepository.confirmUnionPay(fragData.cartId, body)
            }
            .compose(obtenixRepository.tokenExpireHandler())
            .subscribeOnSchedulers(scheduler)
            .subscribeWith(APIResponse(isShowLoading = loading, onFailure = { handleApiError(it) }, onSuccess = {
                val data = it.data as? OrderTokenResp
                data?.order?.let { order ->
                    sendEvent(PaymentEvent.GoCompleteFragment(order))
                }
            }))
            .track()
    }

    fun onGPayClick() {
        sendEvent(PaymentEvent.OnGPayClick)
    }

    fun onLinePayClick() {
        sendEvent(PaymentEvent.OnLinePayClick)
    }

    fun onPayPalClick() {
        sendEvent(PaymentEvent.OnPayPalClick)
    }

    /**
     * Unlike the other click handlers, UnionPay starts checkout at once instead of emitting a
     * click event.
     */
    fun onUnionPayClick() {
        checkoutUnionPay()
    }

    /**
     * Shows the state picker only for US or CA, and clears its content and error on every country
     * change.
     */
    fun onCountrySelected(country: Country) {
        selectedCountry = country
        paymentInput.billingCountryRegionPickerViewModel.content = country.name
        val isStateVisible = listOf("US", "CA").contains(country.languageCode)
        paymentInput.billingStatePickerViewModel.setVisible(isStateVisible)
        paymentInput.billingStatePickerViewModel.setContentAndClearError("")
    }

    fun onStateSelected(state: CountryCodeResp.Country.State) {
        selectedState = state
        // A state with a null name shows an empty picker, but its code is still kept for sending.
        paymentInput.billingStatePickerViewModel.content = state.name ?: ""
    }

    /**
     * Example: if the first PAYMENT_CARD method lists one vendor, that vendor is visible and every
     * other CreditCardVendor entry is hidden. With a null list, the card section and all vendors
     * are hidden. Only the first PAYMENT_CARD method's vendors count.
     */
    private fun applyCreditCardVisibility(availablePaymentMethods: List<AvailablePaymentMethod>?) {
        val isCreditCardEnabled = availablePaymentMethods?.any { it.type == PaymentMethodType.PAYMENT_CARD.value } == true
        creditCardVisibility.value = if (isCreditCardEnabled) View.VISIBLE else View.GONE
        val creditCardMethod = availablePaymentMethods?.firstOrNull { it.type == PaymentMethodType.PAYMENT_CARD.value }
        val vendorMap = CreditCardVendor.entries.associateWith { vendor ->
            val enable = creditCardMethod?.vendors?.contains(vendor.vendor) ?: false
            if (enable) View.VISIBLE else View.GONE
        }
        vendorVisibility.value = vendorMap
    }

    private fun applyGooglePayVisibility(availablePaymentMethods: List<AvailablePaymentMethod>?) {
        // Needs both the app-wide Google Pay switch and a GOOGLE_PAY entry.
        val isGooglePayEnabled = AppSettings.isGooglePayEnabled &&
            availablePaymentMethods?.any { it.type == PaymentMethodType.GOOGLE_PAY.value } == true
        googlePayVisibility.value = if (isGooglePayEnabled) View.VISIBLE else View.GONE
    }

    private fun applyLinePayVisibility(isLinePayEnabled: Boolean, availablePaymentMethods: List<AvailablePaymentMethod>?) {
        // Needs both the constructor flag and a LINE_PAY entry.
        val isAvailable = isLinePayEnabled &&
            availablePaymentMethods?.any { it.type == PaymentMethodType.LINE_PAY.value } == true
        linePayVisibility.value = if (isAvailable) View.VISIBLE else View.GONE
    }

    private fun applyUnionPayVisibility(availablePaymentMethods: List<AvailablePaymentMethod>?) {
        // UnionPay has no extra switch; an entry alone makes it visible.
        val isAvailable = availablePaymentMethods?.any { it.type == PaymentMethodType.UNION_PAY.value } == true
        unionPayVisibility.value = if (isAvailable) View.VISIBLE else View.GONE
    }

    private fun updateDividerVisibility() {
        val isGooglePayVisible = googlePayVisibility.value == View.VISIBLE
        val isLinePayVisible = linePayVisibility.value == View.VISIBLE
        // Card and UnionPay visibility do not affect the divider.
        dividerVisibility.value = if (isGooglePayVisible || isLinePayVisible) View.VISIBLE else View.GONE
    }

    /**
     * Example: a 503 is retryable whatever its error code, while a 400 is retryable only when its
     * jxErrorCode is in invalidCodes.
     */
    private fun isRetryableError(model: APIErrorModel): Boolean {
        return model.httpStatusCode in listOf(
            HttpStatus.INTERNAL_SERVER_ERROR.code,
            HttpStatus.BAD_GATEWAY.code,
            HttpStatus.SERVICE_UNAVAILABLE.code,
            HttpStatus.GATEWAY_TIMEOUT.code
        ) || model.jxErrorCode in ErrorCodes.BookingCheckPaymentStatus.invalidCodes
    }
}
