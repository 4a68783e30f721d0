/*
 * Backs the booking-complete screen. getOrderData fetches the completed order once, stores it in
 * orderData, fills the contact, total and payment rows, logs analytics and emits baggage info on
 * checkoutState. fetchReceiptData fetches a receipt once and rewrites the total and payment rows
 * from its transactions. Both requests run on the shared scheduler, send failures to the event bus
 * or an event, and hand their disposables to the base class. The text rows are shared targets:
 * whichever handler runs later wins for the rows both write, so getOrderData reapplies a receipt
 * that is already stored to keep its values on top.
 */
package app.booking.complete

import android.os.Bundle
import android.view.View
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import com.prinodex.mazu.core.model.local.booking.flightdetails.PassengerBaggageInfoData
import app.binding.PaymentMethod
import app.binding2.postError
import app.binding2.setValueChained
import app.cale.checkable.MazuTextViewData
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.Meta
import com.prinodex.mazu.core.model.RBD
import com.prinodex.mazu.core.model.ext.removeComma
import com.prinodex.mazu.core.model.local.api.APIErrorModel
import com.prinodex.mazu.core.model.local.api.HttpStatus
import com.prinodex.mazu.core.model.remote.booking.completed.OrderDataResp
import com.prinodex.mazu.core.model.remote.booking.completed.OrderMetaResp
import com.prinodex.mazu.core.model.remote.completed.ResendEmailRequest
import com.prinodex.mazu.core.model.remote.mytrip.completed.ReceiptDataResp
import com.prinodex.mazu.core.model.remote.mytrip.completed.ReceiptMetaResp
import com.prinodex.mazu.core.network.api.retrofit.APIResponse
import com.prinodex.mazu.data.repository.CartRepository
import com.prinodex.mazu.data.repository.ObtenixRepository
import com.prinodex.mazu.data.repository.MyTripRepository
import com.prinodex.mazu.data.repository.UtilitiesRepository
import com.prinodex.mazu.ui.common.MazuButtonViewModel
import app.core2.AmountFormatter
import app.core2.PassengerFormatter
import app.core2.PhoneFormatter
import app.core2.SchedulerProvider
import app.core2.whenAllNonNull
import app.core.SingleEventLiveData
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.theme.ContextFactory
import app.tracking.AnalyticsTracker
import app.util.orZero
import app.util.parseLocalDateTime
import app.util.subscribeOnSchedulers

class OrderCompleteViewModel(
    private val contextFactory: ContextFactory,
    private val cartRepository: CartRepository,
    private val myTripRepository: MyTripRepository,
    private val obtenixRepository: ObtenixRepository,
    private val utilitiesRepository: UtilitiesRepository,
    private val scheduler: SchedulerProvider,
    private val trackingManager: AnalyticsTracker
) : BaseViewModel() {

    private val _loadingState = MediatorLiveData<Int>(0)
    val loadingState2: MediatorLiveData<Int>
        get() = _loadingState
    /**
     * Receives a FORBIDDEN failure from fetchReceiptData in place of the event bus, so the screen
     * can handle denied access apart from other errors.
     */
    private val _accessDeniedEvent = SingleEventLiveData<APIErrorModel>()
    val accessDeniedEvent: SingleEventLiveData<APIErrorModel>
        get() = _accessDeniedEvent

    val contentVisibility = MutableLiveData(View.GONE)
    /** Shown by default; the booking-complete presenter sets it too. */
    val shareVisibility = MutableLiveData(View.VISIBLE)
    /** True while the order loads. */
    val isLoading = MutableLiveData(false)
    /**
     * Set by getOrderData on success. Once it is non-null, later getOrderData calls return at
     * once, and each new value reaches wantFlightVisibility's source callback while that mediator
     * is observed.
     */
    val orderData = MutableLiveData<Pair<OrderDataResp, OrderMetaResp>>()
    /**
     * Set by fetchReceiptData on success. A non-null value blocks further receipt fetches and
     * makes a later order response apply the receipt's rows again.
     */
    val receiptData = MutableLiveData<Pair<ReceiptDataResp, ReceiptMetaResp>>()
    /**
     * Carries a view id: R.id.btnManageMyTrip from actionState's click, or the clicked view's own
     * id from onClick.
     */
    val manageTripEvent = SingleEventLiveData<Int>()

    val headerLabel = MutableLiveData(R.string.lb_payment_complete)

    /**
     * Built with default arguments, so it has no replay: a baggage list emitted while no collector
     * is subscribed is not delivered later.
     */
    private val _checkoutState = MutableSharedFlow<List<PassengerBaggageInfoData>>()

    val checkoutState: SharedFlow<List<PassengerBaggageInfoData>> = _checkoutState.asSharedFlow()
    private val _retryEvent = SingleEventLiveData<Unit>()

    val retryEventSource: SingleEventLiveData<Unit>
        get() = _retryEvent
    private val _tripEvent = SingleEventLiveData<Unit>()

    val tripEventSource: SingleEventLiveData<Unit>
        get() = _tripEvent
    private val _dismissEvent = SingleEventLiveData<Unit>()
    val dismissEventSource: SingleEventLiveData<Unit>
        get() = _dismissEvent
    private val _cancelEvent = SingleEventLiveData<Unit>()

    val cancelEventSource: SingleEventLiveData<Unit>
        get() = _cancelEvent
    /**
     * Receives checkout ids from insertOrderState and has no replay either, so only collectors
     * active at emit time see them.
     */
    private val _orderState = MutableSharedFlow<String>()
    val orderState: SharedFlow<String> = _orderState.asSharedFlow()

    private val _pnrText = MutableLiveData<String>()
    val pnrText: MutableLiveData<String>
        get() = _pnrText
    /**
     * Starts GONE and is set to VISIBLE by resetWantFlightState and after a resend mail succeeds.
     * As a StateFlow it gives its last value to late collectors.
     */
    private val _flightFilterState = MutableStateFlow(View.GONE)
    val flightFilterState: StateFlow<Int> = _flightFilterState.asStateFlow()
    private val _confirmationMailState = MutableLiveData(R.string.lb_confirmation_mail_resend)
    val confirmationMailState: MutableLiveData<Int>
        get() = _confirmationMailState
    private val _resendMailState = MutableLiveData(R.string.btn_mail_resend)
    val resendMailState: MutableLiveData<Int>
        get() = _resendMailState
    /**
     * Starts empty. handleOrderData replaces it with the titled contact name, or with null when
     * contacterName is null.
     */
    private val _inPersonBuyerState = MutableLiveData("")
    val inPersonBuyerState: MutableLiveData<String>
        get() = _inPersonBuyerState
    /**
     * The contact, total and payment rows. handleOrderData and handleReceiptData write their
     * contentState. Rows built with a GONE visibleState are switched to VISIBLE only when the
     * response has that part.
     */
    private val _telephoneInfo = MazuTextViewData(title = R.string.lb_phone_number)
    val telephoneInfo: MazuTextViewData
        get() = _telephoneInfo
    private val _TACNumberInfo =
        MazuTextViewData(
            visibleState = MutableLiveData(View.GONE),
            title = R.string.lb_home_number
        )
    val tacNumberInfo: MazuTextViewData
        get() = _TACNumberInfo
    private val _companyInfo =
        MazuTextViewData(
            visibleState = MutableLiveData(View.GONE),
            title = R.string.lb_office_number
        )
    val companyInfo: MazuTextViewData
        get() = _companyInfo
    private val _emailInfo = MazuTextViewData(title = R.string.lb_email)
    val emailInfo: MazuTextViewData
        get() = _emailInfo
    /**
     * Its title is R.string.empty. The order's total is written first, and an applied receipt
     * writes its transaction total over it.
     */
    private val _totalInfo = MazuTextViewData(title = R.string.empty)
    val totalInfo: MazuTextViewData
        get() = _totalInfo
    private val _milesInfo =
        MazuTextViewData(
            visibleState = MutableLiveData(View.GONE),
            title = R.string.lb_used_miles
        )
    val milesInfo: MazuTextViewData
        get() = _milesInfo
    /**
     * Shown only when the order has a miles transaction as well as a card or other cash-type
     * transaction. It then holds that transaction's own total rather than the order total.
     */
    private val _priceInfo =
        MazuTextViewData(
            visibleState = MutableLiveData(View.GONE),
            title = R.string.lb_price_you_pay
        )
    val priceInfo: MazuTextViewData
        get() = _priceInfo
    private val _paymentMethodInfo = MazuTextViewData(title = R.string.lb_payment_method)
    val paymentMethodInfo: MazuTextViewData
        get() = _paymentMethodInfo
    private val _cardTypeInfo =
        MazuTextViewData(
            visibleState = MutableLiveData(View.GONE), title = R.string.lb_credit_card_type,
        )
    val cardTypeInfo: MazuTextViewData
        get() = _cardTypeInfo
    private val _cardNumberInfo =
        MazuTextViewData(
            visibleState = MutableLiveData(View.GONE),
            title = R.string.lb_credit_card_number
        )
    val cardNumberInfo: MazuTextViewData
        get() = _cardNumberInfo
    private val _cardHolderInfo =
        MazuTextViewData(
            visibleState = MutableLiveData(View.GONE),
            title = R.string.lb_cardholder
        )
    val cardHolderInfo: MazuTextViewData
        get() = _cardHolderInfo
    /**
     * Clicking posts R.id.btnManageMyTrip on manageTripEvent, the same event onClick uses with the
     * clicked view's id.
     */
    private val _actionState =
        MazuButtonViewModel(
            onClick = {
                manageTripEvent.postValue(R.id.btnManageMyTrip)
            }
        )
    val actionState: MazuButtonViewModel
        get() = _actionState

    /**
     * VISIBLE only when some flight in any bound has a booking class that RBD.isFirstClass
     * accepts; a null class is checked as an empty string. In that case all flights are grouped
     * under "departure-arrival" keys, and each code flow is set by whether any key contains that
     * code. For example, keys TPE-LAX and LAX-TPE make tpe and lax VISIBLE and sfo and bkk GONE.
     * When the check fails, the code flows keep their previous values.
     */
    val wantFlightVisibility: MediatorLiveData<Int> = MediatorLiveData<Int>(View.GONE).apply {
        addSource(orderData) { data ->
            val (dataResp, _) = data
            val getWantFlight = dataResp.flightInformation.bounds.any { bound ->
                bound.getFlights().any { f ->
                    RBD.isFirstClass(f.bookingClass ?: "")
                }
            }
            if (getWantFlight) {
                val flights = mutableListOf<OrderDataResp.FlightInformation.Bound.Flight>()
                dataResp.flightInformation.bounds.forEach { bound ->
                    flights.addAll(bound.getFlights())
                }
                // Only the group keys are read, so a route flown twice yields one key.
                val flightGroups = flights.groupBy { f ->
                    "${f.departure.airport}-${f.arrival.airport}"
                }
                val tpeWantFlight = flightGroups.keys.any { it.contains("TPE") }
                val laxWantFlight = flightGroups.keys.any { it.contains("LAX") }
                val sfoWantFlight = flightGroups.keys.any { it.contains("SFO") }
                val bkkWantFlight = flightGroups.keys.any { it.contains("BKK") }
                this@OrderCompleteViewModel.tpeWantFlight.value = if (tpeWantFlight) View.VISIBLE else View.GONE
                this@OrderCompleteViewModel.laxWantFlight.value = if (laxWantFlight) View.VISIBLE else View.GONE
                this@OrderCompleteViewModel.sfoWantFlight.value = if (sfoWantFlight) View.VISIBLE else View.GONE
                // SEA and SIN stay hidden whatever the route
                this@OrderCompleteViewModel.seaWantFlight.value = View.GONE
                this@OrderCompleteViewModel.sinWantFlight.value = View.GONE
                this@OrderCompleteViewModel.bkkWantFlight.value = if (bkkWantFlight) View.VISIBLE else View.GONE
                setValue(View.VISIBLE)
            } else {
                setValue(View.GONE)
            }
        }
    }

    /**
     * Written only from wantFlightVisibility's source callback. That callback cannot run during
     * construction because the mediator has no observers yet, so these can be declared after it.
     */
    val tpeWantFlight = MutableStateFlow(View.GONE)
    val laxWantFlight = MutableStateFlow(View.GONE)
    val sfoWantFlight = MutableStateFlow(View.GONE)
    val seaWantFlight = MutableStateFlow(View.GONE)
    val sinWantFlight = MutableStateFlow(View.GONE)
    val bkkWantFlight = MutableStateFlow(View.GONE)

    /**
     * Asks obtenixRepository on every read; the value is not cached.
     */
    val isLoginState: Boolean
        get() = obtenixRepository.isLogin()

    /**
     * Applies the receipt's transactions in order. The first paymentType that matches no
     * PaymentMethod hits a non-local return from the forEach, which ends the whole method and
     * skips the later transactions. Card and the wallet-style types overwrite totalInfo with that
     * transaction's total and set the payment method text. Card also shows the number, the holder
     * and the vendor name. With several transactions, the values of the last one handled remain.
     * Miles and price rows are not touched here.
     */
    private fun handleReceiptData(data: Pair<ReceiptDataResp, ReceiptMetaResp>) {
        val (receiptDataResp, receiptMetaResp) = data
        receiptDataResp.transactions?.forEach { tx ->
            val target = PaymentMethod.values().firstOrNull { tx.paymentType == it.payment } ?: return
            when (target) {
                PaymentMethod.CREDIT_CARD -> with(receiptMetaResp) {
                    totalInfo.contentState.setValue(
                        formatReceiptTotal(tx.total, receiptMetaResp.currencies)
                    )
                    cardNumberInfo.visibleState.setValue(View.VISIBLE)
                    cardNumberInfo.contentState.setValue(tx.cardNumber ?: "")
                    cardHolderInfo.visibleState.setValue(View.VISIBLE)
                    cardHolderInfo.contentState.setValue(tx.holderName ?: "")
                    cardTypeInfo.visibleState.setValue(View.VISIBLE)
                    // creditCardVendors is read from receiptMetaResp through with. An unknown
                    // vendorCode leaves the type row visible with an empty name.
                    val cardType = creditCardVendors.find { it.code == tx.vendorCode }
                    cardTypeInfo.contentState.setValue(cardType?.name ?: "")

                    paymentMethodInfo.contentState.setValue(contextFactory.getString(target.paymentMethod))
                }

                PaymentMethod.UNION_PAY,
                PaymentMethod.LINE_PAY,
                PaymentMethod.PAYPAL,
                PaymentMethod.EXTERNAL,
                PaymentMethod.GOOGLE_PAY,
                PaymentMethod.APPLE_PAY -> {
                    totalInfo.contentState.setValue(
                        formatReceiptTotal(tx.total, receiptMetaResp.currencies)
                    )
                    paymentMethodInfo.contentState.setValue(
                        contextFactory.getString(target.paymentMethod)
                    )
                }

                else -> {}
            }
        }
    }

    /**
     * Only the flight filter flow becomes VISIBLE; the code flows and wantFlightVisibility keep
     * their values.
     */
    fun resetWantFlightState() {
        _flightFilterState.value = View.VISIBLE
    }

    /**
     * Does nothing once orderData holds a value, so repeated calls neither refetch nor log
     * analytics again. A failed request leaves orderData null, so a later call tries again.
     * isLoading is handed to APIResponse for progress. Success is handled only when both data and
     * meta are non-null.
     */
    fun getOrderData(token: String, checkoutId: String?) {
        if (orderData.value != null) return
        cartRepository.completedPnrGetOrder(token)
            .subscribeOnSchedulers(scheduler)
            .subscribeWith(APIResponse(
                isShowLoading = isLoading,
                onSuccess = { response ->
                    whenAllNonNull(response.data, response.meta) { resp, meta ->
                        val data = resp to meta
                        // Runs before orderData is set. Its errors are caught inside
                        // trackPurchase, so they cannot stop the steps below.
                        trackPurchase(resp, meta.currencies, checkoutId)
                        orderData.setValue(data)
                        handleOrderData(data)
                        // A receipt already in (My Trip's extras) keeps its total and payment
                        // over the order's.
                        receiptData.value?.let(::handleReceiptData)
                        viewModelScope.launch {
                            // loadBaggageInfo runs inside the coroutine. If nothing is collecting
                            // checkoutState at that moment, the list is lost.
                            _checkoutState.emit(loadBaggageInfo(resp, meta))
                        }
                    }
                },
                onFailure = {
                    eventBus.postError(it)
                }
            )).also { addDisposable(it) }
    }

    private fun loadBaggageInfo(resp: OrderDataResp, meta: OrderMetaResp) =
        utilitiesRepository.getPassengerBaggageInfoDataByOrder(contextFactory, resp, meta)

    /**
     * Logs a click for the pnr, then checkout completion with four values. The option comes from a
     * fixed priority (card, LINE Pay, Google Pay, UnionPay, PayPal, external) over all
     * transactions, not from their order, and Apple Pay or miles alone gives null. The other
     * values are the summed non-miles amounts, the first miles amount as obtenix, and the order's
     * grand total.
     */
    private fun trackOrderCompletion(
        resp: OrderDataResp,
        meta: OrderMetaResp
    ) {
        trackingManager.logClick(
            "appBkgComplete",
            resp.pnr,
        )
        val transactions = resp.transactions
        // The first matching payment type in this order decides the checkout option
        val checkoutOption = transactions?.let { txList ->
            when {
                txList.any { tx -> tx?.paymentType == PaymentMethod.CREDIT_CARD.payment } ->
                    PaymentMethod.CREDIT_CARD.minevelTrackingParam
                txList.any { tx -> tx?.paymentType == PaymentMethod.LINE_PAY.payment } ->
                    PaymentMethod.LINE_PAY.minevelTrackingParam
                txList.any { tx -> tx?.paymentType == PaymentMethod.GOOGLE_PAY.payment } ->
                    PaymentMethod.GOOGLE_PAY.minevelTrackingParam
                txList.any { tx -> tx?.paymentType == PaymentMethod.UNION_PAY.payment } ->
                    PaymentMethod.UNION_PAY.minevelTrackingParam
                txList.any { tx -> tx?.paymentType == PaymentMethod.PAYPAL.payment } ->
                    PaymentMethod.PAYPAL.minevelTrackingParam
                txList.any { tx -> tx?.paymentType == PaymentMethod.EXTERNAL.payment } ->
                    PaymentMethod.EXTERNAL.minevelTrackingParam
                else -> null
            }
        }
        // Nulls and miles transactions are dropped. For example, card 100.0, external 50.0 and
        // miles 3000 sum to 150.0. The amounts are added whatever their currency codes are.
        val txs = (transactions?.filterNotNull() ?: emptyList()).filter {
            it.paymentType != PaymentMethod.MILES.payment
        }
        var totalAmount = 0.0
        txs.forEach { tx -> totalAmount += tx.total?.amount.orZero() }
        val currencyCode =
                if (txs.isNotEmpty()) txs.first().total?.currencyCode ?: "" else ""
        val totalAmountStr = AmountFormatter.formatAmount(
            totalAmount,
            currencyCode,
            meta.currencies
        )
        // Only the first miles transaction counts. Without one, obtenix is 0.
        val obtenixPoint = transactions?.find { tx ->
            tx?.paymentType == PaymentMethod.MILES.payment
        }?.total?.amount
        val obtenix = obtenixPoint.orZero()
        // Taken from the order's totalPrices, not the transactions. A missing total formats 0 with
        // an empty code.
        val grandCurrAmountStr = AmountFormatter.formatAmount(
            resp.totalPrices?.total?.amount.orZero(),
            resp.totalPrices?.total?.currencyCode ?: "",
            meta.currencies
        )
        trackingManager.logCheckoutCompleted(resp, checkoutOption, obtenix, grandCurrAmountStr, totalAmountStr)
    }

    /**
     * Fills the pnr, completion tracking, buyer name, contact rows and total, then the payment
     * rows from the transactions. Home and business rows become visible only when present. The
     * phone and email rows keep their default visibility and only gain content.
     */
    private fun handleOrderData(data: Pair<OrderDataResp, OrderMetaResp>) {
        val (orderDataResp, orderMetaResp) = data
        _pnrText.setValue(orderDataResp.pnr)
        trackOrderCompletion(orderDataResp, orderMetaResp)
        val fullName = orderDataResp.contacterName
        _inPersonBuyerState.setValue(fullName?.run {
            PassengerFormatter.formatTitledName(
                title ?: "",
                lastName ?: "",
                firstName ?: ""
            )
        })
        orderDataResp.contact?.run {
            phone?.let {
                telephoneInfo.contentState.setValue(
                    PhoneFormatter.formatPhone(it.countryCode ?: "", it.number ?: "")
                )
            }
            home?.let {
                tacNumberInfo.visibleState.setValue(View.VISIBLE)
                tacNumberInfo.contentState.setValue(
                    PhoneFormatter.formatPhoneWithArea(
                        it.countryCode ?: "",
                        it.areaCode ?: "",
                        it.number ?: ""
                    )
                )
            }
            business?.let {
                companyInfo.visibleState.setValue(View.VISIBLE)
                companyInfo.contentState.setValue(
                    PhoneFormatter.formatPhoneWithArea(
                        it.countryCode ?: "",
                        it.areaCode ?: "",
                        it.number ?: "",
                        it.ext ?: ""
                    )
                )
            }
            email?.let {
                emailInfo.contentState.setValue(it)
            }
        }
        totalInfo.contentState.setValue(
            formatTotalPrice(orderDataResp.totalPrices?.total, orderMetaResp.currencies)
        )

        // True when any transaction maps to MILES. It decides whether card and other transactions
        // also show their own total in priceInfo. For miles plus card, milesInfo shows the miles,
        // priceInfo the card amount and totalInfo the order total.
        val isPaidWithMileSelfAndCash = orderDataResp.transactions?.any {
            PaymentMethod.values().find { method ->
                method.payment == it?.paymentType
            } == PaymentMethod.MILES
        } ?: false
        // As in handleReceiptData, the first unmatched paymentType returns from the whole method.
        // Later transactions are skipped, together with their checkout-option logs.
        orderDataResp.transactions?.forEach { tx ->
            val target = PaymentMethod.values().firstOrNull {
                tx?.paymentType == it.payment
            } ?: return
            when (target) {
                PaymentMethod.MILES -> {
                    milesInfo.visibleState.setValue(View.VISIBLE)
                    milesInfo.contentState.setValue(tx?.total?.let {
                        // R.string.cp_miles is used as a format string with the formatted number
                        // as its one argument. A null total leaves the row empty while keeping it
                        // visible.
                        String.format(
                            contextFactory.getString(R.string.cp_miles),
                            AmountFormatter.formatNumber(
                                it.amount.orZero()
                            )
                        )
                    } ?: "")
                }

                PaymentMethod.CREDIT_CARD -> with(orderMetaResp) {
                    cardNumberInfo.visibleState.setValue(View.VISIBLE)
                    cardNumberInfo.contentState.setValue(tx?.cardNumber ?: "")
                    cardHolderInfo.visibleState.setValue(View.VISIBLE)
                    cardHolderInfo.contentState.setValue(tx?.holderName ?: "")
                    cardTypeInfo.visibleState.setValue(View.VISIBLE)
                    val cardType = creditCardVendors.find { it.code == tx?.vendorCode }
                    cardTypeInfo.contentState.setValue(cardType?.name ?: "")
                    paymentMethodInfo.contentState.setValue(contextFactory.getString(target.paymentMethod))
                    if (isPaidWithMileSelfAndCash) {
                        priceInfo.visibleState.setValue(View.VISIBLE)
                        priceInfo.contentState.setValue(
                            formatTransactionTotal(tx?.total, orderMetaResp.currencies))
                    }
                }

                PaymentMethod.UNION_PAY,
                PaymentMethod.LINE_PAY,
                PaymentMethod.PAYPAL,
                PaymentMethod.EXTERNAL,
                PaymentMethod.GOOGLE_PAY,
                PaymentMethod.APPLE_PAY -> {
                    if (isPaidWithMileSelfAndCash) {
                        priceInfo.visibleState.setValue(View.VISIBLE)
                        priceInfo.contentState.setValue(
                            formatTransactionTotal(tx?.total, orderMetaResp.currencies))
                    }
                    paymentMethodInfo.contentState.setValue(
                        contextFactory.getString(target.paymentMethod)
                    )
                }

                else -> {}
            }

            // Logs one checkout option per card, Google Pay or LINE Pay transaction. It uses
            // trackingParam, not the minevelTrackingParam used in trackOrderCompletion.
            when (target) {
                PaymentMethod.CREDIT_CARD,
                PaymentMethod.GOOGLE_PAY,
                PaymentMethod.LINE_PAY -> {
                    trackingManager.logSetCheckoutOption(target.trackingParam)
                }
                else -> {}
            }
        }
    }

    /**
     * A null total gives an empty string. A null amount formats as 0, and a null currency code as
     * an empty code.
     */
    private fun formatTotalPrice(total: OrderDataResp.TotalPrices.Total?, currencies: List<Meta.Currency>): String {
        return total?.run {
            AmountFormatter.formatWithCurrencyCode(
                amount.orZero(),
                currencyCode ?: "",
                currencies
            )
        } ?: ""
    }

    /**
     * Same rules as formatTotalPrice, for the receipt transaction's total type.
     */
    private fun formatReceiptTotal(total: ReceiptDataResp.Transaction.Total?, currencies: List<Meta.Currency>): String {
        return total?.run {
            AmountFormatter.formatWithCurrencyCode(
                amount.orZero(),
                currencyCode ?: "",
                currencies
            )
        } ?: ""
    }

    /**
     * Same rules again, for the order transaction's total type; used only for priceInfo.
     */
    private fun formatTransactionTotal(total: OrderDataResp.Transaction.Total?, currencies: List<Meta.Currency>): String {
        return total?.run {
            AmountFormatter.formatWithCurrencyCode(
                amount.orZero(),
                currencyCode ?: "",
                currencies
            )
        } ?: ""
    }


    private fun trackPurchase(resp: OrderDataResp, currencies: List<Meta.Currency>, checkoutId: String?) {
        runCatching {
            val currency = resp.totalPrices?.total?.currencyCode ?: ""
            val value =
                resp.totalPrices?.total?.run {
                    AmountFormatter
                        .formatAmount(
                            amount.orZero(),
                            currencyCode ?: "",
                            currencies
                        )
                        .removeComma()
                } ?: ""
            trackingManager.logPurchase(
                currency,
                value.toDouble(),
                buildTrackingBundle(resp, currencies),
                resp.pnr,
                checkoutId
            )
        }
    }

    /**
     * Joins all marketing flight numbers with "-". The route runs from the first bound's first
     * departure airport to the first bound's last arrival airport. The dates run from the first
     * departure to the last bound's last arrival. quantity is bounds times travelers: 2 bounds and
     * 3 travelers give 6, and price is the parsed total divided by 6. first() and last() throw on
     * empty bounds or flights, and trackPurchase catches that.
     */
    private fun buildTrackingBundle(resp: OrderDataResp, currencies: List<Meta.Currency>): Bundle {
        val flights = mutableListOf<OrderDataResp.FlightInformation.Bound.Flight>().apply {
            resp.flightInformation.bounds.forEach { this.addAll(it.getFlights()) }
        }.run {
            this.joinToString(
                separator = "-",
                transform = { flight -> flight.displayedMarketingFlightNo })
        }
        val flightRoute = "${resp.flightInformation.bounds.first().getFlights().first().departure.airport}-${resp.flightInformation.bounds.first().getFlights().last().arrival.airport}"
        val departure = resp.flightInformation.bounds.first().getFlights().first().departure.dateTime.parseLocalDateTime().toLocalDate()
        val destination = resp.flightInformation.bounds.last().getFlights().last().arrival.dateTime.parseLocalDateTime().toLocalDate()
        val startDateEndDate = "$departure-$destination"
        val quantity = resp.flightInformation.bounds.size * (resp.travelers?.size ?: 0)
        val currencyCode = resp.totalPrices?.total?.currencyCode ?: ""
        val price =
            AmountFormatter
                .formatAmount(
                    resp.totalPrices?.total?.amount.orZero(),
                    currencyCode,
                    currencies
                )
                .removeComma()
                .toDouble() / quantity
        return trackingManager.createItemBundle(
            flights,
            flightRoute,
            resp.flightInformation.bounds.size,
            startDateEndDate,
            quantity.toLong(),
            price,
            currencyCode,
        )
    }

    /**
     * Skips when a receipt is already stored. isLoading is not passed here, so this request does
     * not drive it. A FORBIDDEN status goes to accessDeniedEvent and any other failure to the
     * event bus. Success stores the receipt and then applies it.
     */
    fun fetchReceiptData(token: String, checkoutId: String) {
        if (receiptData.value != null) return
        myTripRepository.getReceipt(token, checkoutId)
            .subscribeOnSchedulers(scheduler)
            .subscribeWith(
                APIResponse(
                    onSuccess = { response ->
                        whenAllNonNull(response.data, response.meta) { dataResp, metaResp ->
                            val data = dataResp to metaResp
                            receiptData.setValue(data)
                            handleReceiptData(data)
                        }
                    },
                    onFailure = { errorResp ->
                        when (errorResp.httpStatusCode) {
                            HttpStatus.FORBIDDEN.code -> accessDeniedEvent.postValue(errorResp)
                            else -> eventBus.postError(errorResp)
                        }
                    }
                )
            )
            .also { addDisposable(it) }
    }

    /**
     * Each call sends a request, with no stored-value guard. Success sets the flight filter flow
     * to VISIBLE, and failure goes to the event bus.
     */
    fun fetchReSendMail(token: String, resendEmailRequest: ResendEmailRequest) {
        cartRepository.resendEmailConfirmation(token, resendEmailRequest)
            .subscribeOnSchedulers(scheduler)
            .subscribeWith(
                APIResponse(
                    onSuccess = {
                        _flightFilterState.value = View.VISIBLE
                    },
                    onFailure = {
                        eventBus.postError(it)
                    }
                )
            )
            .also { addDisposable(it) }
    }

    /**
     * Forwards any clicked view's id, so observers of manageTripEvent tell buttons apart by id.
     */
    fun onClick(v: View) {
        manageTripEvent.postValue(v.id)
    }

    /**
     * Emits in viewModelScope. With no replay, the id reaches only collectors that are already
     * active.
     */
    fun insertOrderState(checkoutId: String) {
        viewModelScope.launch {
            _orderState.emit(checkoutId)
        }
    }

}

/** The bound's flights, read from the field its JSON key "flights" fills. */
private fun OrderDataResp.FlightInformation.Bound.getFlights(): List<OrderDataResp.FlightInformation.Bound.Flight> = _flights
