/*
 * Runs the checkout payment screen. It holds the card and billing form, the visibility of each
 * payment method and the events the view observes, and it runs each payment method as an RxJava
 * chain passed to APIResponse, which drives `loading` and splits success from failure. The card
 * flows check the form, get a device profiling payload, request a prime from the payment gateway
 * repository and prepare the card with the trip repository. The prime-card flow then emits the
 * trip parameters as JSON, while the credit-card flow fetches a cardinal session id and
 * authorizes, emitting either confirm data or success. Redirect methods post a URL, and the
 * confirm methods (LINE Pay event, UnionPay body, 3DS response) finish a payment, with every
 * failure going through handlePaymentError. selectCountry and selectState must run before a card
 * checkout for the billing country and state to be sent.
 */
package app.checkout

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import apierror.ApiErrorViewModel
import apierror.MyTripViewModel
import app.binding2.postError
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
import com.prinodex.mazu.core.model.local.booking.payment.CardinalConfirmData
import com.prinodex.mazu.core.model.local.common.AvailablePaymentMethod
import com.prinodex.mazu.core.model.local.common.country.Country
import com.prinodex.mazu.core.model.local.payment.MyTripParameters
import com.prinodex.mazu.core.model.remote.booking.cart.GooglePayMerchantResp
import com.prinodex.mazu.core.model.remote.booking.cart.LinePayResp
import com.prinodex.mazu.core.model.remote.booking.cart.PayPalResp
import com.prinodex.mazu.core.model.remote.booking.cart.UnionPayConfirmRequestBody
import com.prinodex.mazu.core.model.remote.booking.cart.UnionPayResp
import com.prinodex.mazu.core.model.remote.mytrip.payment.MyTripCreditCardAuthorizationResp
import com.prinodex.mazu.core.model.remote.mytrip.payment.MyTripCreditCardPreparationResp
import com.prinodex.mazu.core.model.remote.paymentgateway.CreditCardPrimeRequestBody
import com.prinodex.mazu.core.model.remote.paymentgateway.CreditPrimeResp
import com.prinodex.mazu.core.model.remote.utilities.CountryCodeResp
import com.prinodex.mazu.core.network.api.retrofit.APIResponse
import com.prinodex.mazu.data.local.common.PaymentInputField
import com.prinodex.mazu.data.local.common.checkInput
import com.prinodex.mazu.data.repository.MyTripRepository
import com.prinodex.mazu.data.repository.PaymentGatewayRepository
import com.prinodex.mazu.data.repository.UtilitiesRepository
import com.prinodex.mazu.ui.common.MazuButtonViewModel
import com.prinodex.mazu.ui.common.MazuPickerViewModel
import app.core2.AmountFormatter
import app.core2.JsonMapper
import app.core2.SchedulerProvider
import app.core.SingleEventLiveData
import app.core.GooglePayResultEvent
import app.core.AppSettings
import app.core.LinePayResultEvent
import app.cale.checkable.FormFieldViewModel
import android.view.inputmethod.EditorInfo
import io.reactivex.rxjava3.core.Observable
import org.json.JSONObject
import fraud.profiling.DeviceProfiler
import app.util.orFalse
import app.util.subscribeOnSchedulers

/**
 * checkoutId goes into every checkout request and is the value posted on success;
 * sharedMyTripViewModel is not kept as a property and is only read while the object is built.
 */
class CheckoutPaymentViewModel(
    private val checkoutId: String,
    sharedMyTripViewModel: MyTripViewModel,
    private val myTripRepository: MyTripRepository,
    private val paymentGatewayRepository: PaymentGatewayRepository,
    private val utilitiesRepository: UtilitiesRepository,
    private val scheduler: SchedulerProvider
) : ApiErrorViewModel() {
    /**
     * Read once at construction, so later changes to tripTokenLive are not seen; a null token
     * becomes an empty string, which is then sent as the order id in every repository call.
     */
    private val sharedOrderId = sharedMyTripViewModel.tripTokenLive.value ?: ""
    private val currency = MutableLiveData("")
    private val checkoutAmount = MutableLiveData("")
    /**
     * Carries the view id of whatever was clicked (payment button, the three pickers, wallet
     * rows), so the view decides which flow to start from one stream.
     */
    private val paymentButtonClick = SingleEventLiveData<Int>()
    private val paymentButton = MazuButtonViewModel(
        R.string.btn_payment,
        onClick = {
            paymentButtonClick.postValue(
                R.id.btnPayment
            )
        }
    )
    /**
     * Fields in order: card number, holder, mobile country code picker, mobile, email, CVV,
     * expiry, billing country picker, city, address, state picker (starts GONE), and postal code,
     * which is not required and is given EditorInfo.IME_ACTION_DONE.
     */
    private val paymentInputField = PaymentInputField(
        FormFieldViewModel(type = MazuEditTextType.CREDIT_CARD_NUMBER),
        FormFieldViewModel(type = MazuEditTextType.CREDIT_CARD_HOLDER),
        MazuPickerViewModel(
            initialTitleResId = R.string.lb_country_code,
            onClick = { paymentButtonClick.postValue(R.id.pdtCardHolderMobileCountryCode) }
        ),
        FormFieldViewModel(type = MazuEditTextType.MOBILE).apply { labelResId = R.string.lb_mobile_number },
        FormFieldViewModel(type = MazuEditTextType.REQUIRED_EMAIL).apply { labelResId = R.string.lb_email },
        FormFieldViewModel(type = MazuEditTextType.CREDIT_CARD_CVV),
        FormFieldViewModel(type = MazuEditTextType.CREDIT_CARD_EXPIRED_DATE),
        MazuPickerViewModel(
            initialTitleResId = R.string.lb_country_code,
            onClick = { paymentButtonClick.postValue(R.id.pdtBillingCountryRegion) }
        ),
        FormFieldViewModel(type = MazuEditTextType.BILLING_CITY),
        FormFieldViewModel(type = MazuEditTextType.BILLING_ADDRESS),
        MazuPickerViewModel(
            initialVisibility = View.GONE,
            initialTitleResId = R.string.lb_apis_state,
            onClick = { paymentButtonClick.postValue(R.id.pdtBillingState) }
        ),
        FormFieldViewModel(type = MazuEditTextType.BILLING_POSTAL_CODE, cursorPosition = EditorInfo.IME_ACTION_DONE).apply { required = false }
    )
    /**
     * Receives the JSON form of MyTripParameters once a prime-card preparation succeeds.
     */
    private val myTripParametersEvent = SingleEventLiveData<String>()
    /**
     * Receives the checkoutId whenever a payment finishes without needing a further step.
     */
    private val paymentSuccess = SingleEventLiveData<String>()
    /**
     * Receives the data the view needs for the 3DS step after a credit-card authorization.
     */
    private val cardinalConfirmEvent = SingleEventLiveData<CardinalConfirmData>()
    private val linePayVisibility = MutableLiveData(View.VISIBLE)
    private val linePayRedirectUrl = SingleEventLiveData<String>()
    private val unionPayVisibility = MutableLiveData(View.GONE)
    /**
     * Read-only view of unionPayVisibility, handed out by getUnionPayVisibility so callers cannot
     * set it.
     */
    private val unionPayVisibilityLive: LiveData<Int> = unionPayVisibility
    private val unionPayRedirectUrl = SingleEventLiveData<String>()
    private val payPalVisibility = MutableLiveData(View.GONE)
    /**
     * Payment business errors for the view, filled only by handlePaymentError.
     */
    private val errorMessageEvent = SingleEventLiveData<ErrorMessage>()
    /** True while a payment request runs; the layout shows its loading view then. */
    val loading = MutableLiveData(false)
    private val cardVisibility = MutableLiveData(View.GONE)
    private val googlePayVisibility = MutableLiveData(View.GONE)
    private val scrollToTop = SingleEventLiveData<Unit>()
    private val scrollToBillingAddress = SingleEventLiveData<Unit>()
    private val vendorListVisibility = MutableLiveData(View.GONE)
    /**
     * Maps each CreditCardVendor to VISIBLE or GONE; it has no value until updateCardVendors finds
     * a card method.
     */
    private val cardVendorVisibility = MutableLiveData<Map<CreditCardVendor, Int>>()
    /**
     * Filled by loadCountries and returned as the same mutable list by getCountries, so it stays
     * empty until the database read completes.
     */
    private val countries = arrayListOf<Country>()
    /**
     * Set by selectCountry and read by buildCreditCardPrime for the billing country code and the
     * US/CA state check.
     */
    private var country: Country? = null
    /**
     * Set by selectState; its code is sent only when the chosen country is US or CA.
     */
    private var billingState: CountryCodeResp.Country.State? = null
    /**
     * Keeps the last PayPal checkout response; checkoutByPayPal posts no event.
     */
    private var payPalResp: PayPalResp? = null
    fun getCountry(): Country? = country

    init {
        loadCountries()

        // calculateTotal returns the currency code and the total as a pair.
        val pair: Pair<String, Double> = sharedMyTripViewModel.calculateTotal()
        val currencyCode = pair.first
        val totalAmount = pair.second
        // 初始化 data
        currency.setValue(currencyCode)
        // Formats with the order's currency list, or with an empty list when orderMetaLive has no
        // value yet.
        checkoutAmount.setValue(
            AmountFormatter.formatAmount(
                totalAmount,
                currencyCode,
                sharedMyTripViewModel.orderMetaLive.value?.currencies ?: emptyList()
            )
        )
    }

    fun getPaymentButton() = paymentButton
    fun getPaymentInputField() = paymentInputField
    fun getCheckoutAmount() = checkoutAmount
    fun getCountries() = countries
    fun getSharedOrderId(): String = sharedOrderId
    /** The currency shown beside the amount. */
    fun getCheckoutAmountName() = currency
    fun getGooglePayVisibility() = googlePayVisibility
    fun getUnionPayVisibility(): LiveData<Int> = unionPayVisibilityLive
    fun getCardVisibility() = cardVisibility
    fun getLinePayVisibility() = linePayVisibility
    fun getVendorListVisibility() = vendorListVisibility
    fun getCardVendorMap() = cardVendorVisibility
    fun getPaymentVisibility() = payPalVisibility
    fun getUnionPayRedirectEvent(): SingleEventLiveData<String> = unionPayRedirectUrl
    fun getErrorMessageEvent() = errorMessageEvent
    fun getScrollToTopEvent() = scrollToTop
    fun getPaymentSuccessEvent(): SingleEventLiveData<String> = paymentSuccess
    fun getMyTripParametersEvent(): SingleEventLiveData<String> = myTripParametersEvent
    fun getLinePayRedirectEvent(): SingleEventLiveData<String> = linePayRedirectUrl
    fun getPaymentClickEvent(): SingleEventLiveData<Int> = paymentButtonClick
    fun getCardinalConfirmEventLive(): SingleEventLiveData<CardinalConfirmData> = cardinalConfirmEvent
    fun getScrollToBillingEvent(): SingleEventLiveData<Unit> = scrollToBillingAddress

    /**
     * Gets the profiling payload first and passes it to the LINE Pay checkout; starting from
     * Observable.just("") means profiling runs only once the chain is subscribed.
     */
    fun checkoutByLinePay() {
        var deviceData = ""
        val checkoutMethod = Observable.just("")
            .flatMap { DeviceProfiler.createProfilingObservable() }
            .flatMap { payload ->
                deviceData = payload
                myTripRepository.checkoutByLinePay(sharedOrderId, checkoutId, deviceData)
            }

        addDisposable(
            checkoutMethod
                .subscribeOnSchedulers(scheduler)
                .subscribeWith(
                    APIResponse(
                        isShowLoading = loading,
                        onSuccess = { respData ->
                            val linePayResp = respData.data as? LinePayResp
                            val redirectUrl = linePayResp?.redirectUrls?.app ?: ""
                            getLinePayRedirectEvent().postValue(redirectUrl)
                        },
                        onFailure = {
                            handlePaymentError(it)
                        }
                    )
                )
        )
    }

    /**
     * Same profiling-then-checkout order as LINE Pay, but a success only stores the response in
     * payPalResp.
     */
    fun checkoutByPayPal() {
        var deviceData = ""
        val checkoutMethod = Observable.just("")
            .flatMap { DeviceProfiler.createProfilingObservable() }
            .flatMap { payload ->
                deviceData = payload
                myTripRepository.checkoutByPayPal(sharedOrderId, checkoutId, deviceData)
            }

        addDisposable(
            checkoutMethod
                .subscribeOnSchedulers(scheduler)
                .subscribeWith(
                    APIResponse(
                        isShowLoading = loading,
                        onSuccess = { respData ->
                            (respData.data as? PayPalResp)?.let { payPalResp = it }
                        },
                        onFailure = {
                            handlePaymentError(it)
                        }
                    )
                )
        )
    }

    /**
     * Called only from onUnionPayClick; a success posts the redirect URL, or an empty string when
     * the data is not a UnionPayResp.
     */
    private fun checkoutByUnionPay() {
        var deviceData = ""
        val checkoutMethod = Observable.just("")
            .flatMap { DeviceProfiler.createProfilingObservable() }
            .flatMap { payload ->
                deviceData = payload
                myTripRepository.checkoutByUnionPay(sharedOrderId, checkoutId, deviceData)
            }

        addDisposable(
            checkoutMethod
                .subscribeOnSchedulers(scheduler)
                .subscribeWith(
                    APIResponse(
                        isShowLoading = loading,
                        onSuccess = { respData ->
                            getUnionPayRedirectEvent().postValue(
                                (respData.data as? UnionPayResp)?.redirectUrl ?: ""
                            )
                        },
                        onFailure = {
                            handlePaymentError(it)
                        }
                    )
                )
        )
    }

    /**
     * Adds the shared order id to the preparation call; the result is checked by the caller's
     * chain.
     */
    private fun creditCardPreparation(
        prime: String,
        checkoutId: String,
        deviceData: String
    ): Observable<BaseResp<MyTripCreditCardPreparationResp, Any>> {
        return myTripRepository.creditCardPreparation(sharedOrderId, prime, checkoutId, deviceData)
    }

    /**
     * Replaces the list's contents (clear, then addAll) rather than adding to them; failures go to
     * the general errorEvent, not handlePaymentError, and do not touch loading.
     */
    private fun loadCountries() {
        addDisposable(
            utilitiesRepository.getCountriesFromDb().toObservable()
                .subscribeOnSchedulers(scheduler)
                .subscribeWith(
                    APIResponse(
                        onSuccess = {
                            getCountries().clear()
                            getCountries().addAll(it)
                        },
                        onFailure = { errorEvent.postError(it) }
                    )
                )
        )
    }

    /**
     * Reads the current text of the card, contact and billing fields, builds the card holder and
     * optional billing parts and asks the payment gateway repository for a prime.
     */
    private fun buildCreditCardPrime(paymentInputField: PaymentInputField): Observable<BaseResp<CreditPrimeResp, Any>> {
        // Billing data is only sent when any billing field has been filled in
        val hasBillingInput = sequenceOf(
            paymentInputField.billingAddressEditTextData.text.value,
            paymentInputField.billingCityEditTextData.text.value,
            paymentInputField.billingPostalCodeEditTextData.text.value,
            paymentInputField.billingCountryRegionPickerViewModel.content
        )
            .any { it.isNotEmpty() }
        val cardNumber = paymentInputField.cardNumberEditTextData.text.value
        val cardHolder = paymentInputField.cardHolderEditTextData.text.value
        val cardExpiredDate = paymentInputField.cardExpiredDateEditTextData.text.value
        val cardCvv = paymentInputField.cardCVVEditTextData.text.value
        // For checkoutId "abc" the order number is "BOOKING:ITINERARY:abc".
        val orderNumber = "BOOKING:ITINERARY:$checkoutId"
        // The phone country code is the picker's text with removePlus applied, so the raw picker
        // content is not sent.
        val cardHolder4Prime = CreditCardPrimeRequestBody.CardHolder(
            email = paymentInputField.cardHolderEmailEditTextData.text.value,
            phone = CreditCardPrimeRequestBody.Phone(
                countryCode = paymentInputField.cardHolderMobileCountryCodePickerViewModel.content.removePlus(),
                number = paymentInputField.cardHolderMobileNumberEditTextData.text.value
            )
        )

        // When all four billing inputs are empty the billing block is null. If only the city
        // "Taipei" is filled, this gives Billing(countryCode = null, stateCode = null, cityName =
        // "Taipei", address1 = null, postalCode = null).
        val billing4Prime = if (hasBillingInput) {
            val billingCountryCode =
                if (paymentInputField.billingCountryRegionPickerViewModel.content.isNotEmpty()) {
                    // Uses the selected Country's languageCode as the billing country code; it is
                    // null if the picker has text but no country was ever selected.
                    country?.languageCode
                } else {
                    null
                }

            // A state code is sent only when a billing country is shown and the selected country's
            // languageCode is US or CA; otherwise it is null even if a state was picked.
            val billingState = if (paymentInputField.billingCountryRegionPickerViewModel.content.isNotEmpty()) {
                if (arrayOf("US", "CA").asSequence()
                        .contains(this.country?.languageCode)
                ) {
                    billingState?.code
                } else {
                    null
                }
            } else {
                null
            }
            // Empty strings become null so blank billing fields are left out rather than sent as
            // "".
            val billingCity = paymentInputField.billingCityEditTextData.text.value
                .takeIf { it.isNotEmpty() }
            val billingAddress = paymentInputField.billingAddressEditTextData.text.value
                .takeIf { it.isNotEmpty() }
            val billingPostalCode = paymentInputField.billingPostalCodeEditTextData.text.value
                .takeIf { it.isNotEmpty() }

            CreditCardPrimeRequestBody.Billing(
                countryCode = billingCountryCode,
                stateCode = billingState,
                cityName = billingCity,
                address1 = billingAddress,
                postalCode = billingPostalCode
            )
        } else {
            null
        }

        return paymentGatewayRepository.getCreditCardPrime(
            cardNumber,
            cardHolder,
            cardExpiredDate,
            cardCvv,
            orderNumber,
            cardHolder4Prime,
            billing4Prime
        )
    }

    /**
     * Checks the form, gets the profiling payload, builds a prime, prepares the card, and then
     * hands the 3DS token, prime and ids to the view as JSON; it does not authorize the card
     * itself.
     */
    fun checkoutByPrimeCard() {
        var deviceData = ""
        var prime = ""
        val checkoutMethod = Observable.just("")
            .flatMap { paymentInputField.checkInput() }
            .filter { it.filterScroll() }
            .observeOn(scheduler.io())
            .flatMap { DeviceProfiler.createProfilingObservable() }
            .flatMap { payload ->
                deviceData = payload
                // deviceData is captured here because creditCardPreparation runs later in the
                // chain and needs the same payload.
                buildCreditCardPrime(paymentInputField)
            }
            .observeOn(scheduler.ui())
            .filter {
                // A failed prime response is reported on the general errorEvent, loading is
                // cleared by hand and the item is dropped, so the chain completes without reaching
                // onSuccess.
                if (it.isSuccess.not()) {
                    loading.postValue(false)
                    errorEvent.postError(it.apiErrorModel)
                }
                it.isSuccess
            }
            .observeOn(scheduler.io())
            .flatMap {
                // prime is kept in the outer variable because onSuccess needs it for
                // MyTripParameters, and only the preparation response reaches that point.
                prime = (it.data as? CreditPrimeResp)?.prime ?: ""
                creditCardPreparation(prime, checkoutId, deviceData)
            }
            .observeOn(scheduler.ui())
            .subscribeOn(scheduler.ui())

        addDisposable(
            checkoutMethod
                .subscribeWith(
                    APIResponse(
                        isShowLoading = loading,
                        onSuccess = { respData ->
                            val preparation = respData.data as? MyTripCreditCardPreparationResp
                            if (preparation != null) {
                                // setValue is fine here because the chain observes on the UI
                                // scheduler; when the data is not a preparation response, nothing
                                // is emitted.
                                getMyTripParametersEvent().setValue(
                                    JsonMapper.toJson(
                                        MyTripParameters(
                                            preparation.encrypted3DSToken,
                                            prime,
                                            checkoutId,
                                            getSharedOrderId()
                                        ),
                                        MyTripParameters::class.java
                                    )
                                )
                            }
                        },
                        onFailure = {
                            handlePaymentError(it)
                        }
                    )
                )
        )
    }

    // Posts the scroll target and stops the progress bar when the input check fails
    private fun Pair<Boolean, PaymentScrollToType>.filterScroll(): Boolean {
        // first is the input check result and second is where the view should scroll when the
        // check fails.
        val first = this.first
        val second = this.second
        // Only a failed check posts a scroll event and clears loading; a false return stops the
        // chain, so no request is sent.
        if (first.not()) {
            when (second) {
                PaymentScrollToType.TOP -> getScrollToTopEvent().postValue(Unit)
                PaymentScrollToType.BILLING_ADDRESS -> getScrollToBillingEvent().postValue(Unit)
                else -> Unit
            }

            loading.postValue(false)
        }

        return first
    }

    /**
     * Like checkoutByPrimeCard up to preparation; it then exchanges the 3DS token for a cardinal
     * session id and authorizes the card with the prime and that session id.
     */
    fun checkoutByCreditCard() {
        var deviceData = ""
        var prime = ""
        var cardinalSessionId = ""
        // Checkout step 2, checkout by Credit Card,
        val checkoutMethod = Observable.just("")
            .flatMap { paymentInputField.checkInput() }
            .filter { it.filterScroll() }
            .observeOn(scheduler.io())
            .flatMap { DeviceProfiler.createProfilingObservable() }
            .flatMap { payload ->
                deviceData = payload
                // Checkout step 2-1, building prime
                buildCreditCardPrime(paymentInputField)
            }
            .observeOn(scheduler.ui())
            .filter {
                // Failed prime responses go to the general errorEvent, while failed preparation
                // responses below go through handlePaymentError.
                if (it.isSuccess.not()) {
                    loading.postValue(false)
                    errorEvent.postError(it.apiErrorModel)
                }
                it.isSuccess
            }
            .observeOn(scheduler.io())
            .flatMap {
                // 取得 prime in step 2, prepare credit Card
                prime = (it.data as? CreditPrimeResp)?.prime ?: ""

                creditCardPreparation(prime, checkoutId, deviceData)
            }
            .observeOn(scheduler.ui())
            .filter {
                // A failed preparation is reported and dropped here, so getCardinalSessionId is
                // never called with an empty token from a failed response.
                if (it.isSuccess.not()) {
                    handlePaymentError(it.apiErrorModel)
                }
                it.isSuccess
            }
            .observeOn(scheduler.io())
            .flatMap {
                // 取得 session id
                val cardinalToken = (it.data as? MyTripCreditCardPreparationResp)?.encrypted3DSToken
                    ?: ""
                // Checkout step 3, get cardinal session by cardinal token,
                paymentGatewayRepository.getCardinalSessionId(cardinalToken)
            }
            .flatMap {
                // Kept in the outer variable because the authorization response does not carry it,
                // yet CardinalConfirmData needs it.
                cardinalSessionId = it
                myTripRepository.creditCardAuthorization(sharedOrderId, prime, cardinalSessionId, checkoutId)
            }
            .observeOn(scheduler.ui())
            .subscribeOn(scheduler.ui())

        addDisposable(
            checkoutMethod
                .subscribeWith(
                    APIResponse(
                        isShowLoading = loading,
                        onSuccess = { respData ->
                            val authorization =
                                (respData.data as? MyTripCreditCardAuthorizationResp)
                            if (authorization != null) {
                                // An authorization response means the view must run the 3DS step
                                // with the transaction id and payload; confirm3DSChallenge is the
                                // method that sends a 3DS response on to the trip repository.
                                getCardinalConfirmEventLive().setValue(
                                    CardinalConfirmData(
                                        checkoutId,
                                        cardinalSessionId,
                                        authorization.transactionId,
                                        authorization.payload
                                    )
                                )
                            } else {
                                // Any other response data counts as a finished payment, and
                                // checkoutId is posted straight away.
                                getPaymentSuccessEvent()
                                    .setValue(checkoutId)
                            }
                        },
                        onFailure = {
                            handlePaymentError(it)
                        }
                    )
                )
        )
    }

    /**
     * Passes the shared order id, the Google Pay payment data and the profiling payload to the
     * trip repository.
     */
    private fun checkoutByGooglePay(
        checkoutId: String,
        paymentDataJson: JSONObject,
        deviceData: String
    ): Observable<BaseResp<Any, Any>> {
        return myTripRepository.checkoutByGooglePay(sharedOrderId, paymentDataJson, checkoutId, deviceData)
    }

    /**
     * Does nothing (no request, no loading, no error) when the event has no paymentData or toJson
     * returns null. Otherwise the JSON string is parsed into a JSONObject inside the chain, after
     * profiling.
     */
    fun handlePaymentEvent(event: GooglePayResultEvent) {
        var deviceData = ""
        event.paymentData?.let { paymentData ->
            paymentData.toJson()?.let { json ->
                val checkoutMethod = Observable.just("")
                    .flatMap { DeviceProfiler.createProfilingObservable() }
                    .flatMap { payload ->
                        deviceData = payload
                        checkoutByGooglePay(
                            checkoutId,
                            JSONObject(json),
                            deviceData
                        )
                    }

                addDisposable(
                    checkoutMethod
                        .subscribeOnSchedulers(scheduler)
                        .subscribeWith(
                            APIResponse(
                                isShowLoading = loading,
                                onSuccess = {
                                    getPaymentSuccessEvent().setValue(checkoutId)
                                },
                                onFailure = {
                                    handlePaymentError(it)
                                }
                            )
                        )
                )
            }
        }
    }

    /**
     * Only errors with HTTP status OK and a jxErrorCode in ErrorCodes.MyTripPayment become an
     * ErrorMessage for the view, with message falling back to "". Every other error, including
     * non-OK statuses, goes to reportApiError.
     */
    private fun handlePaymentError(model: APIErrorModel) {
        if (model.httpStatusCode == HttpStatus.OK.code && ErrorCodes.MyTripPayment.codes.contains(model.jxErrorCode)) {
            errorMessageEvent.postValue(
                ErrorMessage(model.messageId, model.message ?: "", model.jxErrorCode)
            )
        } else {
            reportApiError(model)
        }
    }

    /**
     * Sends the LINE Pay result event with the shared order id; the view gets checkoutId on
     * success.
     */
    fun checkoutByLinePayEvent(event: LinePayResultEvent) {
        val checkoutMethod = myTripRepository.linePayConfirm(sharedOrderId, event)

        addDisposable(
            checkoutMethod
                .subscribeOnSchedulers(scheduler)
                .subscribeWith(
                    APIResponse(
                        isShowLoading = loading,
                        onSuccess = {
                            getPaymentSuccessEvent().setValue(checkoutId)
                        },
                        onFailure = {
                            handlePaymentError(it)
                        }
                    )
                )
        )
    }

    /**
     * The wallet row click handlers post the clicked view's id on the same stream as the payment
     * button and pickers.
     */
    fun onGooglePayClick(v: View) {
        paymentButtonClick.postValue(v.id)
    }

    fun onLinePayClick(v: View) {
        paymentButtonClick.postValue(v.id)
    }

    fun onPayPalClick(v: View) {
        paymentButtonClick.postValue(v.id)
    }

    /**
     * The UnionPay row goes straight to UnionPay's checkout, not through the click event.
     */
    fun onUnionPayClick() {
        checkoutByUnionPay()
    }

    /**
     * The apply block makes field names resolve to PaymentInputField, so the outer class's country
     * must be named through this@CheckoutPaymentViewModel.
     */
    fun selectCountry(country: Country) {
        paymentInputField.apply {
            this@CheckoutPaymentViewModel.country = country
            billingCountryRegionPickerViewModel.content = country.name
            // The state picker is shown only for languageCode US or CA, the same test
            // buildCreditCardPrime uses.
            val visible = arrayOf("US", "CA").asSequence()
                .contains(country.languageCode)

            // The state picker text is cleared on every country change, so a state shown for an
            // earlier country does not remain on screen.
            billingStatePickerViewModel.setVisible(visible)
            // 清空原有的 內容
            billingStatePickerViewModel.setContentAndClearError("")
        }
    }

    fun selectState(state: CountryCodeResp.Country.State) {
        val paymentInputField = paymentInputField
        // Stores the whole state so buildCreditCardPrime can send its code, while the picker shows
        // the name, or "" when the name is null.
        this.billingState = state
        paymentInputField.billingStatePickerViewModel.content = state.name ?: ""
    }

    /**
     * Shows the card section only when the list has a PAYMENT_CARD method, then marks each
     * CreditCardVendor entry VISIBLE if that method's vendors contain its vendor value, else GONE.
     */
    fun updateCardVendors(paymentMethods: List<AvailablePaymentMethod>?) {
        // 先判斷是否要限制卡別
        val isCreditCardAvailable = paymentMethods?.any {
            it.type == PaymentMethodType.PAYMENT_CARD.value
        }.orFalse()
        cardVisibility.setValue(
            if (isCreditCardAvailable) {
                View.VISIBLE
            } else {
                View.GONE
            }
        )
        // When cards are unavailable the vendor map is left unchanged, keeping any earlier value.
        if (isCreditCardAvailable.not()) {
            return
        }

        val allVendor = CreditCardVendor.entries
        // If the card method has no vendors the list is empty and every vendor maps to GONE.
        val cardVendors = paymentMethods
            ?.find { it.type == PaymentMethodType.PAYMENT_CARD.value }?.vendors
            ?: emptyList()
        // If the card method lists only one entry's vendor value, that entry maps to VISIBLE and
        // every other entry maps to GONE.
        val result = allVendor.map { vendor ->
            vendor to if (cardVendors.contains(vendor.vendor)) {
                // 已註冊此卡別 要顯示
                View.VISIBLE
            } else {
                // 未註冊此卡別 要限制
                View.GONE
            }
        }.toMap()

        cardVendorVisibility.setValue(result)
    }

    fun updateGooglePayVisibility(paymentMethods: List<AvailablePaymentMethod>?) {
        // Google Pay needs both the AppSettings flag and a GOOGLE_PAY method in the list; a null
        // list gives false through orFalse.
        val isAvailable: Boolean = AppSettings.isGooglePayEnabled
        val googlePayAvailable = isAvailable && paymentMethods?.any {
            it.type == PaymentMethodType.GOOGLE_PAY.value
        }.orFalse()

        this.googlePayVisibility.setValue(
            if (googlePayAvailable) {
                View.VISIBLE
            } else {
                View.GONE
            }
        )
    }

    fun updateLinePayVisibility(
        isLinPaySignedIn: Boolean,
        paymentMethods: List<AvailablePaymentMethod>?
    ) {
        // LINE Pay is shown only when the user is signed in and the list has a LINE_PAY method.
        val isAvailable = isLinPaySignedIn && paymentMethods?.any {
            it.type == PaymentMethodType.LINE_PAY.value
        }.orFalse()

        this.linePayVisibility.setValue(
            if (isAvailable) {
                View.VISIBLE
            } else {
                View.GONE
            }
        )
    }

    /**
     * Reads the current Google Pay and LINE Pay values, so call it after updateGooglePayVisibility
     * and updateLinePayVisibility; card and UnionPay visibility are not considered.
     */
    fun updateVendorListVisibility() {
        this.vendorListVisibility.setValue(
            if (googlePayVisibility.value == View.VISIBLE || linePayVisibility.value == View.VISIBLE) {
                View.VISIBLE
            } else {
                View.GONE
            }
        )
    }

    fun updateUnionPayVisibility(paymentMethods: List<AvailablePaymentMethod>?) {
        // UnionPay visibility depends only on a UNION_PAY method being present; a null list hides
        // it.
        val isAvailable = paymentMethods?.any {
            it.type == PaymentMethodType.UNION_PAY.value
        }.orFalse()

        unionPayVisibility.setValue(
            if (isAvailable) {
                View.VISIBLE
            } else {
                View.GONE
            }
        )
    }

    /**
     * Sends the UnionPay confirm body with the shared order id; the view gets checkoutId on
     * success.
     */
    fun checkoutByUnionPayConfirm(body: UnionPayConfirmRequestBody) {
        val checkoutMethod = myTripRepository.unionPayConfirm(sharedOrderId, body)

        addDisposable(
            checkoutMethod
                .subscribeOnSchedulers(scheduler)
                .subscribeWith(
                    APIResponse(
                        isShowLoading = loading,
                        onSuccess = {
                            getPaymentSuccessEvent().setValue(checkoutId)
                        },
                        onFailure = { handlePaymentError(it) }
                    )
                )
        )
    }

    /**
     * Uses the checkoutId passed in, not the constructor's, for both the confirmation request and
     * the success event.
     */
    fun confirm3DSChallenge(
        checkoutId: String,
        challenge3DSResponse: String
    ) {
        val checkoutMethod = myTripRepository.creditCardConfirmation(
            sharedOrderId,
            challenge3DSResponse,
            checkoutId
        )

        addDisposable(
            checkoutMethod
                .subscribeOnSchedulers(scheduler)
                .subscribeWith(
                    APIResponse(
                        isShowLoading = loading,
                        onSuccess = {
                            getPaymentSuccessEvent().setValue(checkoutId)
                        },
                        onFailure = { handlePaymentError(it) }
                    )
                )
        )
    }

    /**
     * Each call builds a new LiveData and starts a new request; the merchant id arrives later
     * through postValue, and is "" when the data is not a GooglePayMerchantResp. Failures go
     * through handlePaymentError and leave the LiveData without a value.
     */
    fun loadGooglePayMerchant(): MutableLiveData<String> {
        return MutableLiveData<String>().also { merchantIdLive ->
            val checkoutMethod = myTripRepository.getGooglePayMerchant(sharedOrderId)

            addDisposable(
                checkoutMethod
                    .subscribeOnSchedulers(scheduler)
                    .subscribeWith(
                        APIResponse(
                            isShowLoading = loading,
                            onSuccess = { respData ->
                                val merchantId = (respData.data as? GooglePayMerchantResp)?.merchantId ?: ""
                                merchantIdLive.postValue(merchantId)
                            },
                            onFailure = { handlePaymentError(it) }
                        )
                    )
            )
        }
    }

    fun clearBillingErrors() {
        // Clears only the billing address errors; the card and contact field errors stay as they
        // are.
        paymentInputField.clearBillingAddressErrors()
    }
}
