/*
 * Runs the payment step of an award redemption. It binds the card-holder and billing form to
 * PaymentViewModel's input and turns the ViewModel's event stream into pickers, dialogs, scrolls
 * and navigation. From those events it starts card, Google Pay, LINE Pay or UnionPay payment.
 * Results from other screens come back through fragment result listeners keyed "resultContent",
 * "8861" and "5566", and Google Pay and LINE Pay results arrive as EventBus events; each is handed
 * to the ViewModel, shown as a dialog, or ends in navigation to the completion page. onViewCreated
 * wires the binding, the event collection, the gateway setup and the listeners, in that order.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.award.payment

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.ScrollView
import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import payment.GooglePayFragment
import com.afollestad.materialdialogs.MaterialDialog
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.GooglePayGateWayType
import com.prinodex.mazu.core.model.RedeemType
import com.prinodex.mazu.core.model.local.api.APIErrorModel
import com.prinodex.mazu.core.model.local.api.ErrorCodes
import com.prinodex.mazu.core.model.local.api.ErrorMessage
import app.core.AppSettings
import com.prinodex.mazu.core.model.local.common.country.Country
import com.prinodex.mazu.core.model.local.selectlist.countrycode.CountryRegionType
import com.prinodex.mazu.core.model.remote.booking.cart.UnionPayConfirmRequestBody
import com.prinodex.mazu.core.model.remote.utilities.CountryCodeResp
import com.prinodex.mazu.ui.common.bindMainView
import com.prinodex.mazu.ui.common.bindWidget
import app.obtenix.auth.ObtenixNavigator
import app.databinding.AwardPaymentBinding
import app.cale.checkable.bindDarkEditBehavior
import app.cale.checkable.bindPlainField
import app.cale.checkable.bindSelectableField
import app.binding2.collectWhenStarted
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import logging.Logger2
import app.award.payment.AwardPaymentFragmentArgs
import navigation.findNavControllerOrNull
import navigation.safeNavigate
import app.chars.buildSpec
import app.util.orZero
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.navigation.koinNavGraphViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.core.GooglePayResultEvent
import app.core.LinePayResultEvent
import app.dialog2.CloseFlowDialogs
import app.dialog2.RedeemTypeViewModel

/**
 * Hosts the award payment form. It gets Google Pay helpers from GooglePayFragment, the Obtenix
 * entry navigation from ObtenixNavigator, and the quit-or-stay dialog from CloseFlowDialogs.
 */
class AwardPaymentFragment :
    GooglePayFragment<AwardPaymentBinding>(),
    ObtenixNavigator,
    CloseFlowDialogs {

    /**
     * Supplies fragData, whose remainPrice currency code is used both for gateway setup and for
     * the Google Pay request.
     */
    private val args: AwardPaymentFragmentArgs by navArgs()

    /**
     * The payment info comes from the navigation arguments and is bound into the ViewModel when it
     * is created, with whether the LINE app is installed (LINE Pay shows only then).
     */
    private val paymentViewModel: PaymentViewModel by viewModel {
        parametersOf(args.fragData, isLineInstalled())
    }
    /**
     * Scoped to the navNordeRa graph, so this instance is shared with the other destinations
     * in that graph and keeps its redeem type across them.
     */
    private val redeemViewModel: RedeemTypeViewModel by koinNavGraphViewModel(R.id.navNordeRa)

    /**
     * Holds the pending WORLD_PAY merchant-id wait. A later Google Pay click cancels it before
     * launching a new one, so at most one such request is waiting at a time.
     */
    private var merchantIdJob: Job? = null

    /**
     * Maps each PaymentEvent to a UI action. PaymentViewModel decides what happens and this method
     * only performs it; event types not listed fall to the empty else branch and are ignored.
     */
    private fun observeViewModelEvents() {
        val viewModel = paymentViewModel
        collectWhenStarted(viewModel.eventFlow) { event ->
            when (event) {
                is PaymentEvent.OnLinePayResult -> openPaymentUrl(event.redirectUrl)
                // The picker is filled with the ViewModel's countries list; the chosen country
                // returns under "requestMobileCountryCode" in the "resultContent" listener.
                PaymentEvent.OnCardHolderMobileCountryCodeClick -> showMobileCountryCodePicker(
                    R.id.actionAwardPaymentFragmentToSelectList,
                    viewModel.countries
                )
                // 開啟地址中的 國家/地區 選單，點擊 clear 觸發 ViewModel event，執行完後開啟選單
                PaymentEvent.OnBillingCountryRegionClick -> {
                    viewModel.getPaymentInput().clearBillingCountryRegion()
                    showBillingCountryRegionPicker(
                        R.id.actionAwardPaymentFragmentToSelectList,
                        viewModel.countries
                    )
                }
                // 開啟地址中的 州/省 選單，點擊 clear 觸發 ViewModel event，執行完後開啟選單
                PaymentEvent.OnBillingStateClick -> {
                    viewModel.getPaymentInput().clearBillingState()
                    showBillingStatePicker(
                        R.id.actionAwardPaymentFragmentToSelectList,
                        if (viewModel.selectedCountry?.languageCode == "US") {
                            CountryRegionType.US_STATE
                        } else {
                            CountryRegionType.CA_STATE
                        },
                        viewModel.countries
                    )
                }
                is PaymentEvent.OnCardinalConfirm -> startCardinalAuthentication(
                    event.cardinalSessionId,
                    event.transactionId,
                    event.payload,
                    { result -> viewModel.confirmCreditCard3ds(result) },
                    {
                        // The failure callback builds its dialog in a Main-dispatcher coroutine on
                        // lifecycleScope, so the dialog is created on the main thread whichever
                        // thread invokes the callback.
                        lifecycleScope.launch(Dispatchers.Main) {
                            MaterialDialog(requireContext())
                                .title(text = getString(R.string.alert_payment_failed_title))
                                .message(R.string.alert_payment_failed_message)
                                .positiveButton(R.string.btn_confirm)
                                .show()
                        }
                    }
                )
                // The card is authorised in the app by the Cardinal SDK when it is enabled, otherwise
                // through the 3-D Secure web page.
                PaymentEvent.OnPaymentClick -> runIfNotLoading(viewModel.loading.value) {
                    if (AppSettings.isCardinalMobileSdkEnabled) {
                        viewModel.submitCreditCard()
                    } else {
                        viewModel.prepareRedemption()
                    }
                }
                PaymentEvent.OnGPayClick -> runIfNotLoading(viewModel.loading.value) {
                    // When checkGooglePayAvailable returns false, nothing starts here and the
                    // click has no further effect.
                    if (checkGooglePayAvailable()) startGatewayPayment()
                }
                PaymentEvent.OnPayPalClick -> runIfNotLoading(viewModel.loading.value) { }
                // LINE Pay shows only while the LINE app is installed; the checkout answers with
                // the app's redirect URL (OnLinePayResult).
                PaymentEvent.OnLinePayClick -> runIfNotLoading(viewModel.loading.value) {
                    viewModel.payWithLinePay()
                }
                // post defers the scroll to the view's message queue, so it runs after work
                // already queued on that view.
                PaymentEvent.OnScrollToTop -> binding?.scrollView?.let { scrollView ->
                    scrollView.post {
                        scrollView.fullScroll(ScrollView.FOCUS_UP)
                    }
                }
                PaymentEvent.OnScrollToBillingAddressForm -> binding?.scrollView?.let { scrollView ->
                    scrollView.post {
                        // Scrolls so the top of the view sits at dividerTwo's bottom edge; when
                        // the binding or divider is gone, orZero turns the missing value into 0
                        // and the scroll goes to the top.
                        scrollView.scrollTo(0, binding?.dividerTwo?.bottom.orZero())
                    }
                }
                is PaymentEvent.OnAPIError -> showErrorDialog(event.errorMessage)
                is PaymentEvent.OnNorleFenFailure -> showApiErrorAlert(event.apiError)
                is PaymentEvent.OnObtenixError -> {
                    // Clear obtenix session when the session has expired
                    mainActivity?.clearObtenixSession()

                    // Confirming this alert goes through navigateToObtenix rather than the
                    // close-flow dialog.
                    showApiErrorAlertWithRetry(event.apiError)
                }
                is PaymentEvent.GoCardinalWeb -> findNavController().safeNavigate(
                    PaymentFragmentDirections.actionValidate3DSWebView(event.data)
                )
                is PaymentEvent.GoCompleteFragment -> findNavController().safeNavigate(
                    PaymentFragmentDirections.actionToPaymentCompleteFragment(
                        event.order.token,
                        redeemViewModel.getRedeemType()
                    ),
                    buildSpec().build()
                )
                // The UnionPay page reports back under "8861".
                is PaymentEvent.OnOpenUnionPayWebView -> findNavController().safeNavigate(
                    PaymentFragmentDirections.actionToUnionPayWebViewFragment(event.url),
                    buildSpec().build()
                )
                else -> {}
            }
        }
    }

    /**
     * Opens the completion page for a successful "5566" result. The back stack is first popped to
     * the redeem type's root with the root itself kept, so back from the completion page returns
     * there: JX pops to navNordeRa, and every other type pops to navPartnerRedemption.
     */
    private fun navigateToResult(orderToken: String) {
        val redeemType = redeemViewModel.getRedeemType()
        val direction =
            PaymentFragmentDirections.actionToPaymentCompleteFragment(orderToken = orderToken, redeemType = redeemType)
        val fallbackDest =
            if (redeemType == RedeemType.JX) R.id.navNordeRa else R.id.navPartnerRedemption
        findNavController().safeNavigate(
            direction,
            buildSpec().setPopUpTo(fallbackDest, false).build()
        )
    }

    /**
     * Connects each form view to its matching piece of PaymentViewModel's input. Without a binding
     * it returns at once and leaves the form unbound.
     */
    private fun bindViews() {
        val binding = binding ?: return

        // set toolbar
        initToolbar(
            binding.appbar,
            titleResId = R.string.lb_payment_title,
            leftVisible = true,
            rightVisible = true,
            leftCallback = { findNavController().popBackStack() },
            rightCallback = { showCloseFlowDialog(findNavController()) },
        )

        // bind text fields
        binding.edtCreditCardNumber.bindPlainField(paymentViewModel.getPaymentInput().cardNumberEditTextData)
        binding.edtCardHolderName.bindDarkEditBehavior(paymentViewModel.getPaymentInput().cardHolderEditTextData)
        binding.edtExpCode.bindDarkEditBehavior(paymentViewModel.getPaymentInput().cardExpiredDateEditTextData)
        binding.edtCVV.bindSelectableField(paymentViewModel.getPaymentInput().cardCVVEditTextData)

        // bind picker
        binding.pdtCardHolderMobileCountryCode.bindMainView(paymentViewModel.getPaymentInput().cardHolderMobileCountryCodePickerViewModel)
        binding.edtNumCode.bindDarkEditBehavior(paymentViewModel.getPaymentInput().cardHolderMobileNumberEditTextData)
        binding.edtEmail.bindPlainField(paymentViewModel.getPaymentInput().cardHolderEmailEditTextData)

        binding.pdtBillingCountryRegion.bindMainView(paymentViewModel.getPaymentInput().billingCountryRegionPickerViewModel)
        binding.edtAddress.bindPlainField(paymentViewModel.getPaymentInput().billingAddressEditTextData)

        binding.pdtBillingState.bindMainView(paymentViewModel.getPaymentInput().billingStatePickerViewModel)
        binding.edtBillingCity.bindPlainField(paymentViewModel.getPaymentInput().billingCityEditTextData)
        binding.edtAreaNumCode.bindPlainField(paymentViewModel.getPaymentInput().billingPostalCodeEditTextData)

        // The pay button takes its state from the ViewModel's button object rather than from the
        // form fields here.
        binding.btnPayment.bindWidget(paymentViewModel.button)
    }

    /**
     * Builds the Google Pay request from the remaining price shown by the ViewModel, with grouping
     * commas removed; for example "1,234.50" becomes "1234.50", and a null price becomes an empty
     * string. The currency comes from the navigation arguments. Gateway types other than NCCC and
     * WORLD_PAY do nothing.
     */
    private fun startGatewayPayment() {
        val viewModel = paymentViewModel
        val formattedAmount = viewModel.remainPrice.value.orEmpty().replace(",", "")
        val currencyCode = args.fragData.remainPrice.currencyCode

        when (gatewayType) {
            GooglePayGateWayType.NCCC -> {
                requestNcccPayment(totalPrice = formattedAmount, currency = currencyCode)
            }

            GooglePayGateWayType.WORLD_PAY -> {
                // The WORLD_PAY request waits for the cart's first non-null merchant id and sends
                // one request; null emissions are skipped.
                merchantIdJob?.cancel()
                // Launched on the view's lifecycle scope, so the wait is cancelled if the view is
                // destroyed before a merchant id arrives.
                merchantIdJob = viewLifecycleOwner.lifecycleScope.launch {
                    val merchantId = viewModel.getGooglePayMerchantId().filterNotNull().first()
                    requestGooglePayPayment(
                        totalPrice = formattedAmount,
                        currency = currencyCode,
                        merchantId = merchantId,
                    )
                }
            }

            else -> {}
        }
    }

    /**
     * Used for OnNorleFenFailure events. The text comes from ErrorMessage, built from the model's
     * messageId, its message (an empty string when null) and its jxErrorCode.
     */
    private fun showApiErrorAlert(model: APIErrorModel) {
        // The alert cannot be cancelled, so the user must confirm it. Confirming opens the
        // close-flow dialog (quit the award booking or stay).
        val dialog = MaterialDialog(requireContext()).cancelable(false)
        val message = model.message.orEmpty()
        dialog
            .message(text = ErrorMessage(model.messageId, message, model.jxErrorCode).message(requireContext()))
            .positiveButton(R.string.btn_confirm) {
                showCloseFlowDialog(findNavController())
            }.show()
    }

    // Confirming returns to the Obtenix entry
    private fun showApiErrorAlertWithRetry(model: APIErrorModel) {
        // Same non-cancelable alert and message building as showApiErrorAlert; only the confirm
        // action differs.
        val dialog = MaterialDialog(requireContext()).cancelable(false)
        val message = model.message.orEmpty()
        dialog
            .message(text = ErrorMessage(model.messageId, message, model.jxErrorCode).message(requireContext()))
            .positiveButton(R.string.btn_confirm) {
                navigateToObtenix(findNavControllerOrNull())
            }.show()
    }

    override fun onDestroy() {
        // Only the "5566" listener is cleared here; the other two keys rely on the view lifecycle
        // owner they were registered with.
        parentFragmentManager.clearFragmentResultListener("5566")

        super.onDestroy()
    }

    /**
     * EventBus delivers on the main thread. Like the click handlers, this goes through
     * runIfNotLoading with the current loading state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveGooglePayResult(event: GooglePayResultEvent) {
        val viewModel = paymentViewModel
        runIfNotLoading(viewModel.loading.value) { viewModel.onGooglePayResult(event) }
    }

    /**
     * Hands LINE Pay results to the ViewModel on the main thread. As with Google Pay, a result
     * that arrives while loading is true goes through runIfNotLoading with that state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveLinePayResult(event: LinePayResultEvent) {
        val viewModel = paymentViewModel
        runIfNotLoading(viewModel.loading.value) { viewModel.onLinePayResult(event) }
    }

    /**
     * The ViewModel is put on the binding before bindViews and observeViewModelEvents run, so the
     * layout's own bindings see it. The result listeners are registered last, tied to the view
     * lifecycle.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.viewModel = paymentViewModel
        bindViews()
        observeViewModelEvents()
        // Gateway setup uses the same currency code that startGatewayPayment later sends with the
        // request.
        setupPaymentGateway(args.fragData.remainPrice.currencyCode)

        // Ignore back presses while a payment call is loading
        activity?.onBackPressedDispatcher
            ?.addCallback(viewLifecycleOwner, true) {
                // A null loading state counts as not loading, so back navigation only proceeds
                // while it is not true. While true, presses are consumed and do nothing.
                if (paymentViewModel.loading.value != true) {
                    findNavController().popBackStack()
                }
            }

        // One "resultContent" bundle can hold a mobile code, a billing country or a billing state.
        // Each key is checked on its own, and any that is present is applied.
        parentFragmentManager.setFragmentResultListener(
            "resultContent",
            viewLifecycleOwner
        ) { _, bundle ->
            bundle.getParcelableCompat<Country>("requestMobileCountryCode")
                ?.let(paymentViewModel.getPaymentInput()::inputMobileCountryCode)

            // When the bundle carries no billing country, the elvis branch clears billing address
            // errors, so a mobile-code or state result also clears them.
            bundle.getParcelableCompat<Country>("requestBillingCountryRegion")
                ?.let(paymentViewModel::onCountrySelected)
                ?: paymentViewModel.clearBillingAddressErrors()

            bundle.getParcelableCompat<CountryCodeResp.Country.State>("requestBillingState")
                ?.let(paymentViewModel::onStateSelected)
        }

        // Bundle.getInt returns 0 for a missing key, so a bundle without "resultStatus" matches no
        // branch and is ignored, as is any status other than 1 or 2.
        parentFragmentManager.setFragmentResultListener("8861", viewLifecycleOwner) { _, bundle ->
            when (bundle.getInt("resultStatus")) {
                // Status 1 passes the confirm body to confirmUnionPay; if the body is absent or of
                // another type, nothing happens.
                1 -> {
                    // Pass the confirm request body to the ViewModel
                    bundle.getParcelableCompat<UnionPayConfirmRequestBody>("resultConfirmRequestBody")
                        ?.let { paymentViewModel.confirmUnionPay(it) }
                }

                2 -> {
                    MaterialDialog(requireContext())
                        .title(text = getString(R.string.alert_payment_failed_title))
                        .message(R.string.alert_payment_failed_message)
                        .positiveButton(R.string.btn_confirm)
                        .show()
                }
            }
        }

        // Status 1 means the order succeeded and status 2 means it failed; other values do
        // nothing.
        parentFragmentManager.setFragmentResultListener("5566", viewLifecycleOwner) { _, bundle ->
            when (bundle.getInt("resultStatus")) {
                1 -> {
                    // A missing id or token becomes an empty string, so navigation still proceeds
                    // with an empty order token.
                    val orderId = bundle.getString("resultOrderId").orEmpty()
                    val orderToken = bundle.getString("resultOrderToken").orEmpty()

                    Logger2.debug("[RESULT_SUCCESS] $orderId")
                    navigateToResult(orderToken = orderToken)
                }

                2 -> {
                    // The error code decides the confirm action below, and the message is shown as
                    // is; an empty message gives a dialog with only the title.
                    val errorCode = bundle.getString("resultErrorCode").orEmpty()
                    val errorMessage = bundle.getString("resultErrorMessage").orEmpty()

                    MaterialDialog(requireContext())
                        .title(text = getString(R.string.alert_payment_failed_title))
                        .message(text = errorMessage)
                        .positiveButton(R.string.btn_confirm) {
                            // Only codes in this list open the close-flow dialog on confirm. Any other
                            // code just dismisses the alert and leaves the user on this page.
                            val allowRetryErrorCodes = ErrorCodes.BookingPayment.codes
                            if (errorCode in allowRetryErrorCodes) {
                                showCloseFlowDialog(findNavController())
                            }
                        }.show()
                }
            }
        }
    }

    /**
     * Reads a Parcelable in a way that works on every API level. API 33 and later use the typed
     * overload, while older levels use the deprecated untyped call with a safe cast, so a value of
     * another type yields null rather than an exception.
     */
    private inline fun <reified T : Parcelable> Bundle.getParcelableCompat(key: String): T? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getParcelable(key, T::class.java)
        } else {
            @Suppress("DEPRECATION")
            getParcelable<Parcelable>(key) as? T
        }
}
