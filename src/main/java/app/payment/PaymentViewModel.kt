/*
 * Runs a payment screen for one cart. It exposes LiveData for the card form, the miles-split
 * slider and the visibility of each payment method, and it turns user actions into RxJava chains
 * against the cart, Obtenix, payment-gateway and utilities repositories. Most checkout chains
 * follow the same path: they build device profiling data, call the repository with the token and
 * split id from tokenAndSplitId, pass through the Obtenix tokenExpireHandler, and subscribe with
 * an APIResponse whose disposable goes to addDisposable. Orders come out through orderEvent and
 * redirects through the URL events. Failures are routed by handleOrderError. The slider selection
 * in milesUsed only counts toward checkout after applyMiles sets milesSelected.
 */
package app.payment

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.tracking.AnalyticsTracker
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.CreditCardVendor
import com.prinodex.mazu.core.model.MazuEditTextType
import com.prinodex.mazu.core.model.PaymentMethodType
import com.prinodex.mazu.core.model.PaymentScrollToType
import com.prinodex.mazu.core.model.ext.removeComma
import com.prinodex.mazu.core.model.ext.removePlus
import com.prinodex.mazu.core.model.local.api.APIErrorModel
import com.prinodex.mazu.core.model.local.api.ErrorCodes
import com.prinodex.mazu.core.model.local.api.HttpStatus
import com.prinodex.mazu.core.model.local.booking.payment.CardinalConfirmData
import com.prinodex.mazu.core.model.local.booking.payment.PaymentFragData
import com.prinodex.mazu.core.model.local.common.AvailablePaymentMethod
import com.prinodex.mazu.core.model.local.common.Passenger
import com.prinodex.mazu.core.model.local.common.country.Country
import com.prinodex.mazu.core.model.local.payment.BookingParameters
import com.prinodex.mazu.core.model.local.payment.MilesSliderData
import com.prinodex.mazu.core.model.remote.booking.cart.BookingCreditCardAuthorizationResp
import com.prinodex.mazu.core.model.remote.booking.cart.BookingCreditCardPreparationResp
import com.prinodex.mazu.core.model.Meta
import com.prinodex.mazu.core.model.remote.booking.cart.ObtenixSliderMeta
import com.prinodex.mazu.core.model.remote.booking.cart.ObtenixSliderResp
import com.prinodex.mazu.core.model.remote.booking.cart.LinePayResp
import com.prinodex.mazu.core.model.remote.booking.cart.OrderResp
import com.prinodex.mazu.core.model.remote.booking.cart.OrderTokenResp
import com.prinodex.mazu.core.model.remote.booking.cart.PayPalResp
import com.prinodex.mazu.core.model.remote.booking.cart.UnionPayConfirmRequestBody
import com.prinodex.mazu.core.model.remote.booking.cart.UnionPayResp
import com.prinodex.mazu.core.model.remote.paymentgateway.CreditCardPrimeRequestBody
import com.prinodex.mazu.core.model.remote.paymentgateway.CreditPrimeResp
import com.prinodex.mazu.core.model.remote.utilities.CountryCodeResp
import com.prinodex.mazu.core.network.api.retrofit.APIResponse
import com.prinodex.mazu.data.local.common.PaymentInputField
import com.prinodex.mazu.data.local.common.checkInput
import com.prinodex.mazu.data.repository.CartRepository
import com.prinodex.mazu.data.repository.ObtenixRepository
import com.prinodex.mazu.data.repository.PaymentGatewayRepository
import com.prinodex.mazu.data.repository.UtilitiesRepository
import com.prinodex.mazu.ui.common.MazuButtonViewModel
import com.prinodex.mazu.ui.common.MazuPickerViewModel
import fraud.profiling.DeviceProfiler
import io.reactivex.rxjava3.core.Observable
import org.json.JSONObject
import app.binding2.postError
import app.cale.checkable.FormFieldViewModel
import app.core.AppSettings
import config.FeatureFlags
import app.core.GooglePayResultEvent
import app.core.LinePayResultEvent
import app.core.SingleEventLiveData
import app.base.BaseViewModel
import logging.Logger2
import app.util.orFalse
import app.util.orZero
import app.util.subscribeOnSchedulers
import app.core2.AmountFormatter
import app.core2.JsonMapper
import app.core2.SchedulerProvider

/**
 * fragData is read only while the object is built: cart id, currencies, co-brand flag and total
 * price are copied out of it, and it is also passed to loadMilesSlider from init.
 */
class PaymentViewModel(
    private val cartRepository: CartRepository,
    private val obtenixRepository: ObtenixRepository,
    private val paymentGatewayRepository: PaymentGatewayRepository,
    private val utilitiesRepository: UtilitiesRepository,
    private val scheduler: SchedulerProvider,
    private val trackingManager: AnalyticsTracker,
    fragData: PaymentFragData,
) : BaseViewModel() {

    // booking parameters
    val cartId: String = fragData.cartId
    /**
     * Every amount shown or tracked is formatted against this currency list by AmountFormatter.
     */
    val currencies: List<Meta.Currency> = fragData.currencies
    /**
     * A co-brand card skips the miles slider request, hides the miles section, changes the title
     * and hides the third-party payment section.
     */
    private val isCoBrandCard: Boolean = fragData.isCoBrandCard
    /**
     * This becomes true only in applyMiles, when the applied slider item is not the first one.
     * tokenAndSplitId reads it to decide whether a split id goes with checkout.
     */
    private var milesSelected: Boolean = false
    /**
     * This is the miles balance from the slider response. It stays 0 until that response arrives
     * or if the balance is missing.
     */
    private var awardMiles: Int = 0
    /**
     * Written by checkoutByPayPal when its response data is a PayPalResp.
     */
    private var payPalResp: PayPalResp? = null
    /**
     * Set by selectBillingCountry. Its languageCode becomes the billing country code in
     * getCreditCardPrime and decides whether a state is sent.
     */
    var billingCountry: Country? = null
        private set
    /**
     * Sent as the billing state code only when the selected country's languageCode is US or CA.
     */
    private var billingState: CountryCodeResp.Country.State? = null

    //UI data
    private var milesSliderItems: ArrayList<MilesSliderData> = arrayListOf(MilesSliderData())
    /**
     * The full cart price never changes. Miles prices are subtracted from it only when displayed
     * or tracked, never stored back.
     */
    private val totalPrice: Passenger.Prices.Price =
        Passenger.Prices.Price(
            amount = fragData.totalPrice.amount,
            currencyCode = fragData.totalPrice.currencyCode
        )
    /**
     * applyMiles rewrites this text with the miles price subtracted. selectMilesSlider resets it
     * to the full amount, because a new selection is not applied yet.
     */
    val totalPriceText = MutableLiveData(
        AmountFormatter.formatAmount(totalPrice.amount, totalPrice.currencyCode, currencies)
    )
    /**
     * Holds a string resource id rather than text. init swaps it for the co-brand title.
     */
    val titleText = MutableLiveData(R.string.lb_credit_card_title)
    /**
     * This is handed to the APIResponse subscribers. Chain stages that drop an item also set it to
     * false by hand, since such a stage ends the chain early.
     */
    val loading = MutableLiveData(false)
    /**
     * This is the only writable source for the slider LiveData below. It is written together with
     * milesSliderItems so that indexes in the view match indexes used by selectMilesSlider.
     */
    private val milesSliders = MutableLiveData(milesSliderItems)

    // view events
    val useMilesEvent: SingleEventLiveData<Int> = SingleEventLiveData()
    /**
     * Starts hidden. Its click posts btnUseMiles through useMilesEvent instead of applying miles
     * here.
     */
    val useMilesButton: MazuButtonViewModel = MazuButtonViewModel(
        initialTextResId = R.string.btn_use_miles,
        initialVisibility = View.GONE,
        onClick = { useMilesEvent.postValue(R.id.btnUseMiles) }
    )
    val paymentButton: MazuButtonViewModel = MazuButtonViewModel(
        initialTextResId = R.string.btn_payment,
        onClick = { useMilesEvent.postValue(R.id.btnPayment) }
    )

    // view data
    val milesSlidersLiveData: LiveData<List<MilesSliderData>> = milesSliders.map { it.toList() }
    /**
     * These fields are validated together by checkInput in the credit card chains and read by
     * getCreditCardPrime. The three pickers do not open anything themselves; they post their view
     * ids through useMilesEvent.
     */
    val paymentInputField: PaymentInputField = PaymentInputField(
        cardNumberEditTextData = FormFieldViewModel(
            type = MazuEditTextType.CREDIT_CARD_NUMBER
        ),
        cardHolderEditTextData = FormFieldViewModel(
            type = MazuEditTextType.CREDIT_CARD_HOLDER
        ),
        cardHolderMobileCountryCodePickerViewModel = MazuPickerViewModel(
            initialTitleResId = R.string.lb_country_code,
            onClick = { useMilesEvent.postValue(R.id.pdtCardHolderMobileCountryCode) }
        ),
        cardHolderMobileNumberEditTextData = FormFieldViewModel(
            type = MazuEditTextType.MOBILE
        ).apply {
            // This overrides the default label for the MOBILE field type.
            labelResId = R.string.lb_mobile_number
        },
        cardHolderEmailEditTextData = FormFieldViewModel(
            type = MazuEditTextType.REQUIRED_EMAIL
        ).apply {
            labelResId = R.string.lb_email
        },
        cardCVVEditTextData = FormFieldViewModel(
            type = MazuEditTextType.CREDIT_CARD_CVV
        ),
        cardExpiredDateEditTextData = FormFieldViewModel(
            type = MazuEditTextType.CREDIT_CARD_EXPIRED_DATE
        ),
        billingCountryRegionPickerViewModel = MazuPickerViewModel(
            initialTitleResId = R.string.lb_country_code,
            onClick = { useMilesEvent.postValue(R.id.pdtBillingCountryRegion) }
        ),
        billingCityEditTextData = FormFieldViewModel(
            type = MazuEditTextType.BILLING_CITY
        ),
        billingAddressEditTextData = FormFieldViewModel(
            type = MazuEditTextType.BILLING_ADDRESS
        ),
        billingStatePickerViewModel = MazuPickerViewModel(
            initialTitleResId = R.string.lb_apis_state,
            initialVisibility = View.GONE,
            onClick = { useMilesEvent.postValue(R.id.pdtBillingState) }
        ),
        billingPostalCodeEditTextData = FormFieldViewModel(
            type = MazuEditTextType.BILLING_POSTAL_CODE,
            cursorPosition = EditorInfo.IME_ACTION_DONE
        ).apply { required = true }
    )
    /**
     * Stays false until loadMilesSlider gets a slider response with data.
     */
    val paymentEnabled = MutableLiveData(false)
    /**
     * Turned on by selectMilesSlider and turned off by applyMiles, so the button is enabled only
     * while a selection is pending.
     */
    val useMilesEnabled = MutableLiveData(false)
    /**
     * True only when the response holds more than one split.
     */
    val splitVisibility = MutableLiveData(false)
    val currencyCode = MutableLiveData(totalPrice.currencyCode)
    /**
     * awardMiles is still 0 here, so the text reads as zero until the slider response arrives.
     */
    val milesSelectedText = MutableLiveData(AmountFormatter.formatInt(awardMiles))
    /**
     * first() cannot fail, because milesSliders only ever holds the default single item or a list
     * of two or more splits.
     */
    val minMilesText: LiveData<String> = milesSliders.map { AmountFormatter.formatInt(it.first().miles) }
    /**
     * This is the last index. With the default single item the maximum is 0.
     */
    val sliderMax: LiveData<Int> = milesSliders.map { it.size - 1 }
    val maxMilesText: LiveData<String> = milesSliders.map { AmountFormatter.formatInt(it.last().miles) }
    /**
     * Hidden while only the default item exists, because one position gives nothing to choose.
     */
    val sliderVisibility: LiveData<Int> = milesSliders.map { if (it.size > 1) View.VISIBLE else View.GONE }
    /**
     * This is the current slider choice. It affects checkout only after applyMiles, but the
     * derived texts below follow it right away.
     */
    private val milesUsed = MutableLiveData(MilesSliderData())
    val selectedMilesText: LiveData<String> = milesUsed.map { AmountFormatter.formatInt(it.miles) }
    /**
     * Hidden when the selection uses 0 miles, which is the case for the default item.
     */
    val selectedMilesVisibility: LiveData<Int> = milesUsed.map { if (it.miles > 0) View.VISIBLE else View.GONE }
    val totalPriceWithCurrencyText = MutableLiveData(
        AmountFormatter.formatWithCurrencyCode(totalPrice.amount, totalPrice.currencyCode, currencies)
    )
    val selectedPriceVisibility: LiveData<Int> = milesUsed.map { if (it.price > 0) View.VISIBLE else View.GONE }
    val milesPriceText: LiveData<String> = milesUsed.map {
        AmountFormatter.formatWithCurrencyCode(it.price, totalPrice.currencyCode, currencies)
    }
    val selectedMilesCount: LiveData<Int> = milesUsed.map { it.miles }
    /**
     * The remaining price is the full total minus the selection's converted price. For example, a
     * total of 1000 with a price of 300 shows 700.
     */
    val remainingPriceText: LiveData<String> = milesUsed.map {
        AmountFormatter.formatAmount(totalPrice.amount - it.price, totalPrice.currencyCode, currencies)
    }
    /**
     * This is the item count, one more than sliderMax. With four items the divisions are 4 and the
     * maximum is 3.
     */
    val sliderDivisions: LiveData<Int> = milesSliders.map { it.size }
    val creditCardVisibility = MutableLiveData(View.GONE)
    val googlePayVisibility = MutableLiveData(View.GONE)
    /**
     * Starts visible, unlike the other methods, until updateLinePayVisibility checks the available
     * methods.
     */
    val linePayVisibility = MutableLiveData(View.VISIBLE)
    val linePayUrl = SingleEventLiveData<String>()
    val payPalVisibility = MutableLiveData(View.GONE)
    private val unionPayVisibilityData = MutableLiveData(View.GONE)
    /**
     * A read-only view, so only updateUnionPayVisibility can change the value.
     */
    val unionPayVisibility: LiveData<Int> = unionPayVisibilityData
    val unionPayUrl = SingleEventLiveData<String>()
    val milesSectionVisibility = MutableLiveData(View.GONE)
    /**
     * Has no value until updateCreditCardVisibility finds a card method. It maps each vendor to
     * VISIBLE or GONE.
     */
    val creditCardVendorVisibility = MutableLiveData<Map<CreditCardVendor, Int>>()
    /**
     * Carries the BookingParameters serialized as JSON by prepareCreditCard.
     */
    val bookingParametersEvent = SingleEventLiveData<String>()
    val orderEvent = SingleEventLiveData<OrderResp>()
    val orderErrorEvent = SingleEventLiveData<APIErrorModel>()
    val obtenixErrorEvent = SingleEventLiveData<APIErrorModel>()
    val scrollToTopEvent = SingleEventLiveData<Unit>()
    val scrollToBillingAddressEvent = SingleEventLiveData<Unit>()
    val thirdPartyPaymentVisibility = MutableLiveData(View.GONE)
    /**
     * Emitted by authorizeCreditCard when authorization returns no order, so the screen can carry
     * on the 3DS step with the session id.
     */
    val cardinalConfirmEvent = SingleEventLiveData<CardinalConfirmData>()
    /**
     * Filled by loadCountries from the local database. Its contents are replaced rather than
     * appended to.
     */
    val countries: ArrayList<Country> = ArrayList()

    /**
     * Prefilling runs first so the form has values before anything loads. The country and slider
     * loads run asynchronously.
     */
    init {
        onTestClick()
        loadCountries()
        loadMilesSlider(fragData)
        if (isCoBrandCard) { // co-branded card has its own title
            titleText.setValue(R.string.lb_payment_co_branded_card)
        }
        // Miles can't be used with a co-brand card, so the whole section is hidden for it.
        milesSectionVisibility.setValue(if (isCoBrandCard) View.GONE else View.VISIBLE)
    }

    // prefills a test card in debug mode
    private fun onTestClick() {
        // In a non-debug build the form is left empty.
        if (!FeatureFlags.isDebug) {
            return
        }
        paymentInputField.run {
            cardNumberEditTextData.text.value = "4000000000001000"
            cardHolderEditTextData.text.value = "QWERT"
            cardExpiredDateEditTextData.text.value = "0125"
            cardCVVEditTextData.text.value = "555"
        }
    }

    /**
     * Reads countries from the database. No loading state is passed, so the load does not show the
     * loading state, and a failure goes to the generic error event.
     */
    private fun loadCountries() {
        utilitiesRepository.countriesFromDb.toObservable()
            .subscribeOnSchedulers(scheduler)
            .subscribeWith(
                APIResponse(
                    onSuccess = { list ->
                        countries.run {
                            // Clearing first keeps the list equal to the latest result even if the
                            // load runs more than once.
                            clear()
                            addAll(list)
                        }
                    },
                    onFailure = { errorEvent.postError(it) }
                )
            ).run {
                // Registering the subscription with the base view model keeps the request tied to
                // this view model instead of leaving it unowned.
                addDisposable(this)
            }
    }

    /**
     * Loads the miles split options for this cart using the Obtenix login token. Token expiry goes
     * through the repository's handler before the result reaches the callbacks.
     */
    private fun loadMilesSlider(fragData: PaymentFragData) {
        // The empty string only starts the chain. For a co-brand card the filter drops the item,
        // so no token lookup and no slider request happen.
        Observable.just("")
            .flatMap { Observable.just(!fragData.isCoBrandCard) }
            .filter { it }
            .flatMap { obtenixRepository.isLoginWithObtenixToken() }
            .flatMap { token -> cartRepository.getMilesSlider(fragData.cartId, token) }
            .compose(obtenixRepository.tokenExpireHandler())
            .subscribeOnSchedulers(scheduler)
            .subscribeWith(
                APIResponse(
                    loading,
                    onSuccess = { resp ->
                        Logger2.logObject(resp)
                        (resp.data as? ObtenixSliderResp)?.let { data ->
                            awardMiles = data.balance?.awardMiles.orZero()
                            // The text shows the whole balance, because no miles are applied yet.
                            milesSelectedText.setValue(AmountFormatter.formatInt(awardMiles))
                            // Null splits count as 0 through orZero, and a single split also
                            // counts as no split. For example, three splits make hasSplit true and
                            // a three-position slider.
                            val hasSplit = data.splits?.size.orZero() > 1
                            splitVisibility.setValue(hasSplit)
                            if (hasSplit) {
                                // Each split becomes a slider item with its id, its miles, and the
                                // converted amount and currency code, using the currency list from
                                // the response meta or an empty list.
                                val items = data.splits?.map {
                                    MilesSliderData(
                                        it.id,
                                        it.miles,
                                        it.converted.currencyCode,
                                        (resp.meta as? ObtenixSliderMeta)?.currencies ?: emptyList(),
                                        it.converted.amount
                                    )
                                } as ArrayList<MilesSliderData>
                                // Both copies are updated together, because selectMilesSlider and
                                // applyMiles index milesSliderItems while the view is built from
                                // milesSliders.
                                milesSliderItems = items
                                milesSliders.setValue(items)
                            }
                            // Payment is enabled only here, after a response whose data is a
                            // ObtenixSliderResp.
                            paymentEnabled.setValue(true)
                        }
                    },
                    onFailure = { error ->
                        // these miles slider errors are ignored
                        if (!listOf("02207", "02208", "02209", "02221").contains(error.jxErrorCode)) {
                            // Obtenix and booking-payment errors get their own event so the screen
                            // can handle them. Anything else goes to the generic error event.
                            if (!obtenixRepository.isObtenixError(error) &&
                                !ErrorCodes.BookingPayment.codes.contains(error.jxErrorCode)
                            ) {
                                errorEvent.postError(error)
                            } else {
                                obtenixErrorEvent.postValue(error)
                            }
                        }
                    }
                )
            ).run {
                addDisposable(this)
            }
    }

    // first: obtenix token, second: selected miles split id
    private fun tokenAndSplitId(): Pair<String?, String?> =
        if (milesSelected) {
            // The miles branch reads the split id from the pending selection in milesUsed. The id
            // is null if milesUsed has no value.
            obtenixRepository.getToken() to milesUsed.value?.id
        } else if (obtenixRepository.isLogin()) {
            // A logged-in user who applied no miles still sends the token, but no split id.
            obtenixRepository.getToken() to null
        } else {
            // Without a login and without applied miles, neither value is sent.
            null to null
        }

    /**
     * The argument order differs from the repository call, where deviceData comes before token and
     * splitId.
     */
    private fun creditCardPreparation(
        cartId: String,
        prime: String,
        token: String?,
        splitId: String?,
        deviceData: String
    ) = cartRepository.creditCardPreparation(cartId, prime, deviceData, token, splitId)

    private fun requestGooglePayCheckout(
        cartId: String,
        paymentData: JSONObject,
        token: String?,
        splitId: String?,
        deviceData: String
    ) = cartRepository.checkoutByGooglePay(cartId, paymentData, token, splitId, deviceData)

    /**
     * Routes an order error. An HTTP 200 carrying a booking-payment code is a payment rejection
     * the screen shows directly. For other errors the Obtenix check comes before the retry check.
     */
    private fun handleOrderError(error: APIErrorModel) {
        // An HTTP 200 error never reaches the Obtenix check. Inside it a booking-payment code
        // comes first, then the retry check.
        if (error.httpStatusCode == HttpStatus.OK.code) {
            if (ErrorCodes.BookingPayment.codes.contains(error.jxErrorCode)) {
                orderErrorEvent.postValue(error)
            } else if (isRetryableError(error)) {
                // A retryable error first asks for the payment status. The original error is shown
                // only if that check fails, so a payment that actually went through still yields
                // its order.
                checkPaymentStatus { errorEvent.postError(error) }
            } else {
                errorEvent.postError(error)
            }
        } else if (obtenixRepository.isObtenixError(error)) {
            obtenixErrorEvent.postValue(error)
        } else if (isRetryableError(error)) {
            // For example, a 502 that is not an Obtenix error lands here and triggers the status
            // check.
            checkPaymentStatus { errorEvent.postError(error) }
        } else {
            errorEvent.postError(error)
        }
    }

    /**
     * An error is retryable if its HTTP status is 500, 502, 503 or 504, or if its code is in the
     * invalid codes of the payment status check.
     */
    private fun isRetryableError(model: APIErrorModel): Boolean {
        val isServerError = setOf(
            HttpStatus.INTERNAL_SERVER_ERROR.code,
            HttpStatus.BAD_GATEWAY.code,
            HttpStatus.SERVICE_UNAVAILABLE.code,
            HttpStatus.GATEWAY_TIMEOUT.code
        ).contains(model.httpStatusCode)

        val isBookingError =
            ErrorCodes.BookingCheckPaymentStatus.invalidCodes.contains(model.jxErrorCode)

        return isServerError || isBookingError
    }

    private fun recordPayment(paymentMethod: String) {
        // runCatching keeps a tracking failure from stopping the payment chain this runs inside.
        // The exception is only logged.
        runCatching {
            val balance = awardMiles
            // usedMiles comes from the current slider selection in milesUsed.
            val usedMiles = milesUsed.value?.miles.orZero()
            // For example, a balance of 5000 with 2000 miles selected records 3000 remaining.
            val remainingMiles = balance - usedMiles
            // A logged-in user is tracked with the miles numbers. Otherwise only the plain
            // use-miles event is logged.
            if (obtenixRepository.isLogin()) {
                trackingManager.logUseMilesAward(balance, usedMiles, remainingMiles)
            } else {
                trackingManager.logUseMiles()
            }
            // Both amounts go through removeComma before tracking. The paid amount is the total
            // minus the converted price of the selection.
            val totalAmount = AmountFormatter.formatAmount(
                totalPrice.amount,
                totalPrice.currencyCode,
                currencies
            ).removeComma()
            val paidAmount = AmountFormatter.formatAmount(
                totalPrice.amount - milesUsed.value?.price.orZero(),
                totalPrice.currencyCode,
                currencies
            ).removeComma()
            Logger2.debug("total price :$totalAmount")
            Logger2.debug("paid amount :$paidAmount")
            // An empty currency code is sent if currencyCode has no value.
            trackingManager.logSelectPaymentMethod(
                totalAmount,
                paidAmount,
                currencyCode.value ?: "",
                usedMiles,
                paymentMethod
            )
        }.exceptionOrNull()?.let {
            Logger2.error(it.toString())
        }
    }

    private fun getCreditCardPrime(field: PaymentInputField) = run {
        // A billing block is sent if any of the address, city, postal code or country picker has
        // text. If all four are empty, billing is null.
        val hasBillingAddress = listOf(
            field.billingAddressEditTextData.text.value,
            field.billingCityEditTextData.text.value,
            field.billingPostalCodeEditTextData.text.value,
            field.billingCountryRegionPickerViewModel.content
        ).any { it.isNotEmpty() }
        val billing = if (hasBillingAddress) {
            val countryRegionSelected = field.billingCountryRegionPickerViewModel.content.isNotEmpty()
            // The country code comes from billingCountry only while the picker shows a country.
            // For example, a form with only the city filled sends a null country, a null state and
            // the city.
            val countryCode = if (countryRegionSelected) billingCountry?.languageCode else null
            val stateCode =
                if (countryRegionSelected && listOf("US", "CA").contains(billingCountry?.languageCode)) {
                    billingState?.code
                } else {
                    null
                }
            CreditCardPrimeRequestBody.Billing(
                countryCode,
                stateCode,
                field.billingCityEditTextData.text.value.ifEmpty { null },
                field.billingAddressEditTextData.text.value.ifEmpty { null },
                field.billingPostalCodeEditTextData.text.value.ifEmpty { null }
            )
        } else {
            null
        }
        // Card data, the holder's email and phone, and the billing block go to the gateway to
        // obtain a prime. The request is labelled with this view model's cart id, not with the
        // cartId argument of the calling chain.
        paymentGatewayRepository.getCreditCardPrime(
            field.cardNumberEditTextData.text.value,
            field.cardHolderEditTextData.text.value,
            field.cardExpiredDateEditTextData.text.value,
            field.cardCVVEditTextData.text.value,
            "BOOKING:CART:$cartId",
            CreditCardPrimeRequestBody.CardHolder(
                field.cardHolderEmailEditTextData.text.value,
                CreditCardPrimeRequestBody.Phone(
                    field.cardHolderMobileCountryCodePickerViewModel.content.removePlus(),
                    field.cardHolderMobileNumberEditTextData.text.value
                )
            ),
            billing
        )
    }

    /**
     * Passes no loading state, so this follow-up check does not show the full-screen loading state.
     */
    private fun checkPaymentStatus(onFailure: () -> Unit) {
        // On success only an OrderTokenResp that carries an order emits orderEvent. Any failure
        // runs the caller's fallback, which in handleOrderError posts the original error rather
        // than this one.
        cartRepository.checkPaymentStatus(cartId, obtenixRepository.getToken())
            .compose(obtenixRepository.tokenExpireHandler())
            .subscribeOnSchedulers(scheduler)
            .subscribeWith(
                APIResponse(
                    onSuccess = { resp ->
                        (resp.data as? OrderTokenResp)?.order?.let { orderEvent.setValue(it) }
                    },
                    onFailure = { onFailure() }
                )
            ).run {
                addDisposable(this)
            }
    }

    private fun checkoutByUnionPay(cartId: String) {
        // The split id is fixed when the method is called. The token is read again inside the
        // chain after profiling finishes.
        val splitId = tokenAndSplitId().second
        Observable.just("")
            .flatMap { DeviceProfiler.createProfilingObservable() }
            .flatMap { deviceData ->
                cartRepository.checkoutByUnionPay(cartId, tokenAndSplitId().first, splitId, deviceData)
            }
            .compose(obtenixRepository.tokenExpireHandler())
            .subscribeOnSchedulers(scheduler)
            .subscribeWith(
                APIResponse(
                    loading,
                    onSuccess = { resp ->
                        unionPayUrl.postValue((resp.data as? UnionPayResp)?.redirectUrl ?: "")
                    },
                    onFailure = { handleOrderError(it) }
                )
            ).run {
                addDisposable(this)
            }
    }

    /**
     * Sends the 3DS challenge response for the cart with the current token. No device data or
     * split id is sent at this step.
     */
    fun creditCardConfirmation(cartId: String, challenge3DSResponse: String) {
        Observable.just("")
            .flatMap {
                cartRepository.creditCardConfirmation(
                    cartId,
                    obtenixRepository.getToken(),
                    challenge3DSResponse
                )
            }
            .compose(obtenixRepository.tokenExpireHandler())
            .subscribeOnSchedulers(scheduler)
            .subscribeWith(
                APIResponse(
                    loading,
                    onSuccess = { resp ->
                        (resp.data as? OrderTokenResp)?.order?.let { orderEvent.postValue(it) }
                    },
                    onFailure = { handleOrderError(it) }
                )
            ).run {
                addDisposable(this)
            }
    }

    fun onGooglePayResult(event: GooglePayResultEvent) {
        val splitId = tokenAndSplitId().second
        // A result without payment data returns here, before anything is tracked or sent.
        val paymentDataJson = event.paymentData?.toJson() ?: return
        Observable.just("")
            .flatMap {
                // Tracking runs inside the chain, so it happens on the subscription scheduler
                // rather than at the call.
                recordPayment("googlepay")
                DeviceProfiler.createProfilingObservable()
            }
            .flatMap { deviceData ->
                requestGooglePayCheckout(
                    cartId,
                    JSONObject(paymentDataJson),
                    tokenAndSplitId().first,
                    splitId,
                    deviceData
                )
            }
            .compose(obtenixRepository.tokenExpireHandler())
            .subscribeOnSchedulers(scheduler)
            .subscribeWith(
                APIResponse(
                    loading,
                    onSuccess = { resp ->
                        (resp.data as? OrderTokenResp)?.order?.let { orderEvent.postValue(it) }
                    },
                    onFailure = { handleOrderError(it) }
                )
            ).run {
                addDisposable(this)
            }
    }

    /**
     * Follows the same path as the UnionPay checkout, but posts the app redirect URL, or an empty
     * string if there is none.
     */
    fun checkoutByLinePay(cartId: String) {
        val splitId = tokenAndSplitId().second
        Observable.just("")
            .flatMap { DeviceProfiler.createProfilingObservable() }
            .flatMap { deviceData ->
                cartRepository.checkoutByLinePay(cartId, tokenAndSplitId().first, splitId, deviceData)
            }
            .compose(obtenixRepository.tokenExpireHandler())
            .subscribeOnSchedulers(scheduler)
            .subscribeWith(
                APIResponse(
                    loading,
                    onSuccess = { resp ->
                        linePayUrl.postValue((resp.data as? LinePayResp)?.redirectUrls?.app ?: "")
                    },
                    onFailure = { handleOrderError(it) }
                )
            ).run {
                addDisposable(this)
            }
    }

    /**
     * Follows the same path as the other redirect checkouts, but stores the response instead of
     * posting an event.
     */
    fun checkoutByPayPal(cartId: String) {
        val splitId = tokenAndSplitId().second
        Observable.just("")
            .flatMap { DeviceProfiler.createProfilingObservable() }
            .flatMap { deviceData ->
                cartRepository.checkoutByPayPal(cartId, tokenAndSplitId().first, splitId, deviceData)
            }
            .compose(obtenixRepository.tokenExpireHandler())
            .subscribeOnSchedulers(scheduler)
            .subscribeWith(
                APIResponse(
                    loading,
                    onSuccess = { resp ->
                        (resp.data as? PayPalResp)?.let { payPalResp = it }
                    },
                    onFailure = { handleOrderError(it) }
                )
            ).run {
                addDisposable(this)
            }
    }

    fun clearBillingAddressErrors() {
        paymentInputField.clearBillingAddressErrors()
    }

    /**
     * Confirms a LINE Pay result with the token from tokenAndSplitId. No split id is sent at this
     * step.
     */
    fun linePayConfirm(event: LinePayResultEvent) {
        Observable.just("")
            .flatMap { cartRepository.linePayConfirm(cartId, tokenAndSplitId().first, event) }
            .compose(obtenixRepository.tokenExpireHandler())
            .subscribeOnSchedulers(scheduler)
            .subscribeWith(
                APIResponse(
                    loading,
                    onSuccess = { resp ->
                        (resp.data as? OrderTokenResp)?.order?.let { orderEvent.postValue(it) }
                    },
                    onFailure = { handleOrderError(it) }
                )
            ).run {
                addDisposable(this)
            }
    }

    /**
     * Codes that outside code reports are wrapped as an HTTP 200 error, the same shape
     * handleOrderError sends to orderErrorEvent. Codes not in the booking-payment list are
     * dropped.
     */
    fun postPaymentError(code: String, message: String) {
        if (ErrorCodes.BookingPayment.codes.contains(code)) {
            orderErrorEvent.postValue(APIErrorModel(httpStatusCode = 200, jxErrorCode = code, message = message))
        }
    }

    fun onCreditCardClick(view: View) {
        useMilesEvent.postValue(view.id)
    }

    fun onLinePayClick(view: View) {
        // The payment method is recorded before the click is handed to the screen.
        recordPayment("linepay")
        useMilesEvent.postValue(view.id)
    }

    fun selectMilesSlider(index: Int) {
        runCatching {
            // The button stays enabled once miles are applied, so the user can apply a change back
            // to index 0. Before that, only a non-zero index enables it. For example, index 0 with
            // nothing applied gives false, and index 2 gives true.
            useMilesEnabled.setValue(
                when (milesSelected) {
                    true -> true
                    else -> index != 0
                }
            )
            // An index outside milesSliderItems throws here. The exception is logged by the
            // tracker, milesUsed keeps its old value, and useMilesEnabled has already been
            // updated.
            milesUsed.setValue(milesSliderItems[index])
            totalPriceText.setValue(
                AmountFormatter.formatAmount(totalPrice.amount, totalPrice.currencyCode, currencies)
            )
        }.exceptionOrNull()?.let {
            trackingManager.logError(it.toString())
        }
    }

    fun onPayPalClick(view: View) {
        useMilesEvent.postValue(view.id)
    }

    fun onPaymentClick(view: View) {
        // Starts the UnionPay checkout whatever view was clicked, using this view model's cart id.
        checkoutByUnionPay(cartId)
    }

    fun selectBillingCountry(country: Country) {
        billingCountry = country
        paymentInputField.billingCountryRegionPickerViewModel.content = country.name
        val codes = listOf("US", "CA")
        // The state picker is shown only for US or CA, and its text is cleared on every country
        // change.
        paymentInputField.billingStatePickerViewModel.setVisible(codes.contains(country.languageCode))
        paymentInputField.billingStatePickerViewModel.content = ""
    }

    fun selectBillingState(state: CountryCodeResp.Country.State) {
        billingState = state
        // An empty name is shown when the state has none.
        paymentInputField.billingStatePickerViewModel.content = state.name ?: ""
    }

    fun updateCreditCardVisibility(list: List<AvailablePaymentMethod>?) {
        // A null list counts as having no card method. The section is then hidden and the vendor
        // map is left unchanged.
        val hasCard = list?.any { it.type == PaymentMethodType.PAYMENT_CARD.value }.orFalse()
        creditCardVisibility.setValue(if (hasCard) View.VISIBLE else View.GONE)
        if (!hasCard) {
            return
        }
        val vendorVisibility = LinkedHashMap<CreditCardVendor, Int>()
        // Vendors are read from the first card entry only.
        val vendors = list?.firstOrNull { it.type == PaymentMethodType.PAYMENT_CARD.value }?.vendors
            ?: emptyList()
        // Every CreditCardVendor gets an entry. LinkedHashMap keeps them in enum order, and a
        // vendor not listed by the server maps to GONE.
        for (vendor in CreditCardVendor.entries) {
            vendorVisibility[vendor] = if (vendors.contains(vendor.vendor)) View.VISIBLE else View.GONE
        }
        creditCardVendorVisibility.setValue(vendorVisibility)
    }

    fun updateGooglePayVisibility(list: List<AvailablePaymentMethod>?) {
        // Both the app setting and an available Google Pay entry are needed. A null list counts as
        // false.
        val visible = AppSettings.isGooglePayEnabled &&
            list?.any { it.type == PaymentMethodType.GOOGLE_PAY.value }.orFalse()
        googlePayVisibility.setValue(if (visible) View.VISIBLE else View.GONE)
    }

    fun prepareCreditCard(cartId: String) {
        // Earlier stages write these locals and later stages and onSuccess read them. Each call
        // gets its own set. splitId is fixed when the call starts.
        var deviceData = ""
        var authToken: String? = null
        val splitId = tokenAndSplitId().second
        var cardPrime = ""
        Observable.just("").observeOn(scheduler.ui())
            .flatMap { paymentInputField.checkInput() }
            .filter { (isValid, scrollTo) ->
                if (!isValid) {
                    // An invalid form scrolls the screen to the section that checkInput reports.
                    // The filter then ends the chain, so loading is reset by hand.
                    when (scrollTo) {
                        PaymentScrollToType.TOP -> scrollToTopEvent.postValue(Unit)
                        PaymentScrollToType.BILLING_ADDRESS -> scrollToBillingAddressEvent.postValue(Unit)
                        else -> Unit
                    }
                    loading.postValue(false)
                }
                isValid
            }
            .observeOn(scheduler.ui())
            .flatMap {
                // Tracking and device profiling start only after the form is valid.
                recordPayment("creditcard")
                DeviceProfiler.createProfilingObservable()
            }
            .flatMap { data ->
                deviceData = data
                // The device data is saved first, because the preparation call needs it after the
                // prime arrives.
                getCreditCardPrime(paymentInputField)
            }
            .observeOn(scheduler.io())
            .filter { resp ->
                if (!resp.isSuccess) {
                    // A failed prime is turned into an order error here, because the filter drops
                    // it before APIResponse could see it.
                    loading.postValue(false)
                    handleOrderError(resp.apiErrorModel)
                }
                resp.isSuccess
            }
            .observeOn(scheduler.ui())
            .flatMap { resp ->
                cardPrime = (resp.data as? CreditPrimeResp)?.prime.orEmpty()
                // The token is saved so that the preparation call and the posted BookingParameters
                // carry the same value.
                authToken = obtenixRepository.getToken()
                creditCardPreparation(cartId, cardPrime, authToken, splitId, deviceData)
            }
            .compose(obtenixRepository.tokenExpireHandler())
            .observeOn(scheduler.ui())
            .subscribeOn(scheduler.io())
            .subscribeWith(
                APIResponse(
                    loading,
                    onSuccess = { resp ->
                        (resp.data as? BookingCreditCardPreparationResp)?.let { data ->
                            bookingParametersEvent.setValue(
                                JsonMapper.toJson(
                                    BookingParameters(
                                        data.encrypted3DSToken,
                                        cardPrime,
                                        cartId,
                                        authToken,
                                        splitId
                                    ),
                                    BookingParameters::class.java
                                )
                            )
                        }
                    },
                    onFailure = { handleOrderError(it) }
                )
            ).run {
                addDisposable(this)
            }
    }

    /**
     * LINE Pay shows only when the caller's flag is set and the list has a LINE Pay entry.
     */
    fun updateLinePayVisibility(enabled: Boolean, list: List<AvailablePaymentMethod>?) {
        val visible = enabled && list?.any { it.type == PaymentMethodType.LINE_PAY.value }.orFalse()
        linePayVisibility.setValue(if (visible) View.VISIBLE else View.GONE)
    }

    fun updateThirdPartyPaymentVisibility() {
        // This reads the current Google Pay and LINE Pay visibility, so it gives the right answer
        // only after those two have been updated.
        thirdPartyPaymentVisibility.setValue(
            if (!isCoBrandCard &&
                (googlePayVisibility.value == View.VISIBLE || linePayVisibility.value == View.VISIBLE)
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }
        )
    }

    /**
     * Each call returns a new LiveData. It gets a value only when the response has non-null data.
     * Errors go through handleOrderError.
     */
    fun getGooglePayMerchant(cartId: String): MutableLiveData<Any> {
        val merchant = MutableLiveData<Any>()
        cartRepository.getGooglePayMerchant(cartId)
            .subscribeOnSchedulers(scheduler)
            .subscribeWith(
                APIResponse(
                    loading,
                    onSuccess = { resp -> resp.data?.let { merchant.setValue(it) } },
                    onFailure = { handleOrderError(it) }
                )
            ).run {
                addDisposable(this)
            }
        return merchant
    }

    fun updateUnionPayVisibility(list: List<AvailablePaymentMethod>?) {
        // A null list hides UnionPay.
        val visible = list?.any { it.type == PaymentMethodType.UNION_PAY.value }.orFalse()
        unionPayVisibilityData.setValue(if (visible) View.VISIBLE else View.GONE)
    }

    /**
     * Confirms a UnionPay result with the token from tokenAndSplitId. The order is emitted on
     * success.
     */
    fun unionPayConfirm(body: UnionPayConfirmRequestBody) {
        val token = tokenAndSplitId().first
        cartRepository.unionPayConfirm(cartId, token, body)
            .subscribeOnSchedulers(scheduler)
            .subscribeWith(
                APIResponse(
                    loading,
                    onSuccess = { resp ->
                        (resp.data as? OrderTokenResp)?.order?.let { orderEvent.setValue(it) }
                    },
                    onFailure = { handleOrderError(it) }
                )
            ).run {
                addDisposable(this)
            }
    }

    fun applyMiles() {
        // Any selection other than index 0 marks miles as applied. Applying index 0 clears the
        // flag again.
        milesSelected = milesSliderItems.indexOf(milesUsed.value) != 0
        useMilesEnabled.setValue(false)
        trackingManager.trackValue("appBkgUseMile", milesUsed.value?.miles.orZero().toString())
        if (milesSelected) {
            // The text shows the balance left after the selection. For example, a balance of 5000
            // with 2000 selected shows 3000.
            milesSelectedText.setValue(AmountFormatter.formatInt(awardMiles - milesUsed.value?.miles.orZero()))
        } else {
            milesSelectedText.setValue(AmountFormatter.formatInt(awardMiles))
        }
        // A missing selection counts as 0.0, so the full total is shown.
        val usedPrice = milesUsed.value?.price ?: 0.0
        totalPriceText.setValue(
            AmountFormatter.formatAmount(totalPrice.amount - usedPrice, totalPrice.currencyCode, currencies)
        )
    }

    /**
     * Follows prepareCreditCard up to the preparation call. It then checks that result, gets a
     * session id from getCardinalSessionId using the encrypted 3DS token, and requests
     * authorization with the same prime and split id. The outcome is either an order or a
     * cardinalConfirmEvent for the 3DS step.
     */
    fun authorizeCreditCard(cartId: String) {
        var deviceData = ""
        var authToken: String? = null
        val splitId = tokenAndSplitId().second
        var cardPrime = ""
        var sessionId = ""
        Observable.just("")
            .flatMap { paymentInputField.checkInput() }
            .filter { (isValid, scrollTo) ->
                if (!isValid) {
                    when (scrollTo) {
                        PaymentScrollToType.TOP -> scrollToTopEvent.postValue(Unit)
                        PaymentScrollToType.BILLING_ADDRESS -> scrollToBillingAddressEvent.postValue(Unit)
                        else -> Unit
                    }
                    loading.postValue(false)
                }
                isValid
            }
            .observeOn(scheduler.ui())
            .flatMap {
                recordPayment("creditcard")
                DeviceProfiler.createProfilingObservable()
            }
            .flatMap { data ->
                deviceData = data
                getCreditCardPrime(paymentInputField)
            }
            .observeOn(scheduler.io())
            .filter { resp ->
                if (!resp.isSuccess) {
                    loading.postValue(false)
                    handleOrderError(resp.apiErrorModel)
                }
                resp.isSuccess
            }
            .observeOn(scheduler.ui())
            .flatMap { resp ->
                cardPrime = (resp.data as? CreditPrimeResp)?.prime.orEmpty()
                authToken = obtenixRepository.getToken()
                creditCardPreparation(cartId, cardPrime, authToken, splitId, deviceData)
            }
            .observeOn(scheduler.io())
            .filter { resp ->
                if (!resp.isSuccess) {
                    // A failed preparation is routed as an order error, and the filter stops the
                    // chain before the session id is requested.
                    handleOrderError(resp.apiErrorModel)
                }
                resp.isSuccess
            }
            .observeOn(scheduler.ui())
            .flatMap { resp ->
                val encrypted3DSToken = (resp.data as? BookingCreditCardPreparationResp)?.encrypted3DSToken
                // A missing encrypted 3DS token is passed on as an empty string.
                paymentGatewayRepository.getCardinalSessionId(encrypted3DSToken ?: "")
            }
            .flatMap { cardinalSessionId: String ->
                sessionId = cardinalSessionId
                // The session id is saved first, because cardinalConfirmEvent needs it when the
                // authorization returns no order.
                cartRepository.creditCardAuthorization(
                    cartId = cartId,
                    obtenixToken = obtenixRepository.getToken(),
                    sessionId = sessionId,
                    prime = cardPrime,
                    milesPaymentSplitId = splitId
                )
            }
            .compose(obtenixRepository.tokenExpireHandler())
            .observeOn(scheduler.ui())
            .subscribeOn(scheduler.io())
            .subscribeWith(
                APIResponse(
                    loading,
                    onSuccess = { resp ->
                        val data = resp.data as? BookingCreditCardAuthorizationResp
                        data?.order?.let { orderEvent.setValue(it) }
                            ?: cardinalConfirmEvent.setValue(
                                CardinalConfirmData(
                                    cartId,
                                    sessionId,
                                    data?.transactionId,
                                    data?.payload
                                )
                            )
                    },
                    onFailure = { handleOrderError(it) }
                )
            ).run {
                addDisposable(this)
            }
    }
}
