/*
 * Runs the payment step for an ancillary purchase on a trip. It binds the card and billing form to
 * a CheckoutPaymentViewModel built for the order's checkout id, and turns that view model's click
 * event into one checkout path per payment button. Results come back through two routes. Google
 * Pay and LINE Pay results arrive as event-bus events. UnionPay, the payment page and the select
 * list post fragment results on the parent fragment manager. All of them feed the same view model.
 * Observers and listeners are tied to the view lifecycle, and both the payment-page success result
 * and the view model's success event end in onCheckoutIdReceived.
 */
package com.prinodex.mazu.ui.mytrip.payment

import app.tracking.AnalyticsTracker
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.addCallback
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.checkout.CheckoutPaymentViewModel
import reservation.ReservationViewModel
import com.afollestad.materialdialogs.MaterialDialog
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.GooglePayGateWayType
import com.prinodex.mazu.core.model.local.api.ErrorCodes
import com.prinodex.mazu.core.model.local.api.ErrorMessage
import com.prinodex.mazu.core.model.local.common.country.Country
import com.prinodex.mazu.core.model.local.selectlist.countrycode.CountryRegionType
import com.prinodex.mazu.core.model.remote.booking.cart.UnionPayConfirmRequestBody
import com.prinodex.mazu.core.model.remote.utilities.CountryCodeResp
import com.prinodex.mazu.ui.common.bindMainView
import com.prinodex.mazu.ui.common.bindWidget
import app.databinding.MyTripPaymentBinding
import app.core.GooglePayResultEvent
import app.core.LinePayResultEvent
import events.PaymentConfig
import events.RegionManager
import app.util.orZero
import app.cale.checkable.EditTextBinder
import app.cale.checkable.bindDarkEditBehavior
import payment.GooglePayFragment
import app.core2.hideKeyboard
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import apierror.ErrorDialogHandler
import apierror.MyTripViewModel
import app.chars.buildSpec
import navigation.NavigationUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Checkout page for payment.
 */
class MyTripPaymentFragment : GooglePayFragment<MyTripPaymentBinding>(), ErrorDialogHandler {
    /**
     * Read from the navigation arguments. Its checkoutOrder supplies the checkout id and the list
     * of available payment methods used across the page.
     */
    private val myTripViewModel: ReservationViewModel by navArgs()

    /**
     * Scoped to the activity, so other fragments of the same activity share it. It is passed into
     * paymentViewModel's parameters.
     */
    private val sharedViewModel: MyTripViewModel by activityViewModel()

    /**
     * Built lazily on first access, with the order's checkout id and the shared view model as Koin
     * parameters. The navigation arguments must therefore be readable the first time this is
     * touched, in onViewCreated or in an event handler.
     */
    private val paymentViewModel: CheckoutPaymentViewModel by viewModel {
        parametersOf(myTripViewModel.checkoutOrder.checkoutId, sharedViewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned in onCreate, so it is already set before the view is created.
        subPath = "my-trip/ancillary/payment"
    }

    override fun onDestroy() {
        // Only the payment-page listener is cleared here, by its key. The other listeners
        // registered in observeViewModel are bound to viewLifecycleOwner and are removed when the
        // view is destroyed.
        parentFragmentManager.clearFragmentResultListener(paymentResultRequestKey)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveGooglePayResult(event: GooglePayResultEvent) {
        val viewModel = paymentViewModel
        runIfNotLoading(viewModel.loading.value) {
            viewModel.handlePaymentEvent(event)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveLinePayResult(event: LinePayResultEvent) {
        val viewModel = paymentViewModel
        runIfNotLoading(viewModel.loading.value) {
            viewModel.checkoutByLinePayEvent(event)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding gets the view model before any observer is attached, so the layout's own
        // bindings read the same instance.
        binding?.setViewModel(paymentViewModel)
        setupAppBar()
        observeViewModel()

        // The gateway is set up with the checkout currency name, or an empty string when that
        // value is still null.
        setupPaymentGateway(paymentViewModel.getCheckoutAmountName().value.orEmpty())
        // Each visibility update below reads the order's available payment methods. LINE Pay also
        // depends on whether the LINE app is installed.
        paymentViewModel.updateCardVendors(myTripViewModel.checkoutOrder.availablePaymentMethods)
        paymentViewModel.updateGooglePayVisibility(myTripViewModel.checkoutOrder.availablePaymentMethods)
        paymentViewModel.updateLinePayVisibility(
            isLineInstalled(),
            myTripViewModel.checkoutOrder.availablePaymentMethods
        )
        paymentViewModel.updateUnionPayVisibility(myTripViewModel.checkoutOrder.availablePaymentMethods)
        // Called after each method's own visibility update above.
        paymentViewModel.updateVendorListVisibility()

        // Bound to this fragment's view lifecycle. While loading is true, back presses are swallowed
        // entirely; a null loading value counts as not loading.
        baseActivity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, true) {
            // Handle the back button event
            if (paymentViewModel.loading.value != true) {
                // Pops only when loading is false or null, so the back press does nothing while a
                // request is running.
                findNavController().popBackStack()
            }
        }
        bindFormFields()
    }

    private fun bindFormFields() {
        binding?.run {
            // Each input is paired with its own field data from the same payment input object.
            // Plain fields, selectable fields and dark-styled fields use different binding
            // helpers.
            EditTextBinder.bindPlainField(edtCreditCardNumber, paymentViewModel.getPaymentInputField().cardNumberEditTextData)
            edtCardHolderName.bindDarkEditBehavior(paymentViewModel.getPaymentInputField().cardHolderEditTextData)
            edtExpiredDate.bindDarkEditBehavior(paymentViewModel.getPaymentInputField().cardExpiredDateEditTextData)
            EditTextBinder.bindSelectableField(edtCVV, paymentViewModel.getPaymentInputField().cardCVVEditTextData)

            pdtCardHolderMobileCountryCode.bindMainView(paymentViewModel.getPaymentInputField().cardHolderMobileCountryCodePickerViewModel)
            edtNumCode.bindDarkEditBehavior(paymentViewModel.getPaymentInputField().cardHolderMobileNumberEditTextData)
            EditTextBinder.bindPlainField(edtEmail, paymentViewModel.getPaymentInputField().cardHolderEmailEditTextData)

            pdtBillingCountryRegion.bindMainView(paymentViewModel.getPaymentInputField().billingCountryRegionPickerViewModel)
            EditTextBinder.bindPlainField(edtAddress, paymentViewModel.getPaymentInputField().billingAddressEditTextData)
            pdtBillingState.bindMainView(paymentViewModel.getPaymentInputField().billingStatePickerViewModel)
            EditTextBinder.bindPlainField(edtBillingCity, paymentViewModel.getPaymentInputField().billingCityEditTextData)
            EditTextBinder.bindPlainField(edtAreaNumCode, paymentViewModel.getPaymentInputField().billingPostalCodeEditTextData)

            // The pay button is bound to the view model's button widget data rather than to a
            // click listener.
            btnPayment.bindWidget(paymentViewModel.getPaymentButton())
        }
    }

    /**
     * The same key is used to register the payment-page listener in observeViewModel and to clear
     * it in onDestroy. It must match the key the payment page uses when it posts its result.
     */
    private val paymentResultRequestKey = "5566"

    private fun observeViewModel() {
        // The event carries the id of the tapped view. The keyboard is hidden for every click,
        // before the id is matched.
        paymentViewModel.getPaymentClickEvent().observe(viewLifecycleOwner) { viewId ->
            binding?.root?.let { hideKeyboard(it) }
            when (viewId) {
                R.id.btnGPay -> {
                    AnalyticsTracker.logClick("appAncillaryPayment", "GPay")
                    // Returns from the observer lambda only. When Google Pay is unavailable the
                    // flow is not started. The Google Pay branch does not check loading.
                    if (!checkGooglePayAvailable()) return@observe
                    startGooglePayFlow()
                }

                R.id.btnLinePay -> {
                    AnalyticsTracker.logClick("appAncillaryPayment", "LPay")
                    runIfNotLoading(paymentViewModel.loading.value) {
                        paymentViewModel.checkoutByLinePay()
                    }
                }

                // The PayPal branch logs no analytics click, unlike the other payment buttons.
                R.id.btnPayPal -> {
                    runIfNotLoading(paymentViewModel.loading.value) {
                        paymentViewModel.checkoutByPayPal()
                    }
                }

                R.id.btnPayment -> {
                    AnalyticsTracker.logClick("appAncillaryPayment", "CC")
                    runIfNotLoading(paymentViewModel.loading.value) {
                        // Card checkout goes through the prime-card path only when the current
                        // region differs from the domestic code and 3-D Secure is enabled. For
                        // example, a region that matches the domestic code case-insensitively
                        // takes checkoutByCreditCard even with 3-D Secure on. A foreign region
                        // with 3-D Secure off also takes checkoutByCreditCard.
                        val region = RegionManager.currentRegion()
                        if (region.equals(PaymentConfig.domesticCountryCode(), ignoreCase = true)) {
                            paymentViewModel.checkoutByCreditCard()
                        } else if (PaymentConfig.isThreeDsEnabled()) {
                            paymentViewModel.checkoutByPrimeCard()
                        } else {
                            paymentViewModel.checkoutByCreditCard()
                        }
                    }
                }

                R.id.pdtBillingCountryRegion -> {
                    // Any previous billing country selection is cleared before the picker opens.
                    // If the picker returns nothing, the field stays empty.
                    paymentViewModel.getPaymentInputField().clearBillingCountryRegion()
                    showBillingCountryRegionPicker(
                        R.id.actionMyTripPaymentFragmentToSelectList,
                        paymentViewModel.getCountries()
                    )
                }

                R.id.pdtBillingState -> {
                    paymentViewModel.getPaymentInputField().clearBillingState()
                    // The state list depends only on languageCode being exactly "US". A null
                    // country or any other code, "CA" included, opens the CA_STATE list.
                    val country = paymentViewModel.getCountry()
                    showBillingStatePicker(
                        R.id.actionMyTripPaymentFragmentToSelectList,
                        if (country?.languageCode == "US") CountryRegionType.US_STATE else CountryRegionType.CA_STATE,
                        paymentViewModel.getCountries()
                    )
                }

                R.id.pdtCardHolderMobileCountryCode -> {
                    showMobileCountryCodePicker(
                        R.id.actionMyTripPaymentFragmentToSelectList,
                        paymentViewModel.getCountries()
                    )
                }
            }
        }

        // These listeners are registered on the parent fragment manager because the result senders
        // post there. Registering again under the same key in a later onViewCreated replaces the
        // old listener.
        parentFragmentManager.apply {
            // UnionPay result
            setFragmentResultListener("8861", viewLifecycleOwner) { _, result ->
                when (result.getInt("resultStatus")) {
                    // Status 1 carries a confirm request body. API 33 and later use the typed
                    // getParcelable. Older versions use the untyped one with a safe cast. A
                    // missing or wrong-typed body means no confirmation is sent.
                    1 -> {
                        val confirmRequestBody = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            result.getParcelable(
                                "resultConfirmRequestBody",
                                UnionPayConfirmRequestBody::class.java
                            )
                        } else {
                            @Suppress("DEPRECATION")
                            result.getParcelable<Parcelable>("resultConfirmRequestBody") as? UnionPayConfirmRequestBody
                        }
                        confirmRequestBody?.let {
                            paymentViewModel.checkoutByUnionPayConfirm(it)
                        }
                    }

                    // Status 2 shows a fixed failure dialog with no follow-up action. Any other
                    // status is ignored.
                    2 -> {
                        MaterialDialog(appContext)
                            .title(text = getString(R.string.alert_payment_failed_title))
                            .message(R.string.alert_payment_failed_message)
                            .positiveButton(R.string.btn_confirm)
                            .show()
                    }
                }
            }

            // Payment page result
            setFragmentResultListener(paymentResultRequestKey, viewLifecycleOwner) { _, result ->
                when (result.getInt("resultStatus")) {
                    // On success the checkout id is taken from the order in the navigation
                    // arguments, not from the result bundle.
                    1 -> {
                        onCheckoutIdReceived(myTripViewModel.checkoutOrder.checkoutId)
                    }

                    2 -> {
                        // A missing error code or message becomes an empty string. An empty code
                        // is only treated specially if the code list itself contains it.
                        val errorCode = result.getString("resultErrorCode") ?: ""
                        val message = result.getString("resultErrorMessage") ?: ""
                        MaterialDialog(appContext)
                            .title(text = getString(R.string.alert_payment_failed_title))
                            .message(text = message)
                            .positiveButton(R.string.btn_confirm) {
                                // Force finish current page only if error code is listed in our whitelist
                                if (ErrorCodes.MyTripPayment.codes.contains(errorCode)) {
                                    navigate(findNavController())
                                }
                            }
                            .show()
                    }
                }
            }

            // One listener handles all three picker results. Each key is read independently, so a
            // single bundle may carry any mix of mobile country code, billing country and billing
            // state.
            setFragmentResultListener("resultContent", viewLifecycleOwner) { _, data ->
                (
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        data.getParcelable(
                            "requestMobileCountryCode",
                            Country::class.java
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        data.getParcelable<Parcelable>("requestMobileCountryCode") as? Country
                    }
                    )?.let {
                        paymentViewModel.getPaymentInputField().inputMobileCountryCode(it)
                    }

                (
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        data.getParcelable(
                            "requestBillingCountryRegion",
                            Country::class.java
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        data.getParcelable<Parcelable>("requestBillingCountryRegion") as? Country
                    }
                    )?.let {
                        paymentViewModel.selectCountry(it)
                    } ?: run {
                    paymentViewModel.clearBillingErrors()
                }

                (
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        data.getParcelable(
                            "requestBillingState",
                            CountryCodeResp.Country.State::class.java
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        data.getParcelable<Parcelable>("requestBillingState") as? CountryCodeResp.Country.State
                    }
                    )?.let {
                        paymentViewModel.selectState(it)
                    }
            }
        }

        // The view model's parameters are passed straight into the web view navigation action with
        // default navigation options.
        paymentViewModel.getUnionPayRedirectEvent().observe(viewLifecycleOwner) { parameters ->
            NavigationUtils.navigate(
                findNavController(),
                PaymentNavigationActions.myTripToUnionPayWebView(parameters),
                buildSpec().build()
            )
        }
        // Shares the completion route with the payment-page success result above.
        paymentViewModel.getPaymentSuccessEvent().observe(viewLifecycleOwner) { checkoutId ->
            onCheckoutIdReceived(checkoutId)
        }
        paymentViewModel.getLinePayRedirectEvent().observe(viewLifecycleOwner) {
            openPaymentUrl(it)
        }
        // Goes through navigateSafely, unlike the UnionPay web view navigation, which uses
        // NavigationUtils.navigate.
        paymentViewModel.getMyTripParametersEvent().observe(viewLifecycleOwner) {
            NavigationUtils.navigateSafely(
                findNavController(),
                PaymentNavigationActions.validateThreeDsWebView(it)
            )
        }
        // A challenge that returns no jwt ends in the failure dialog below; no confirmation is sent.
        paymentViewModel.getCardinalConfirmEventLive().observe(viewLifecycleOwner) { (checkoutId, sessionId, transactionId, payload) ->
            startCardinalAuthentication(
                sessionId,
                transactionId,
                payload,
                { jwt: String ->
                    paymentViewModel.confirm3DSChallenge(checkoutId, jwt)
                },
                {
                    // Launched on the main dispatcher in lifecycleScope, so the dialog is built on
                    // the main thread. It is dropped if the fragment's lifecycle has already been
                    // destroyed.
                    lifecycleScope.launch(Dispatchers.Main) {
                        MaterialDialog(appContext)
                            .title(text = getString(R.string.alert_payment_failed_title))
                            .message(R.string.alert_payment_failed_message)
                            .positiveButton(R.string.btn_confirm)
                            .show()
                    }
                }
            )
        }
        // Errors from this event go to showErrorWithRetry. Errors from errorEvent go to the dialog
        // that cannot be cancelled.
        paymentViewModel.getErrorMessageEvent().observe(viewLifecycleOwner) {
            showErrorWithRetry(it)
        }
        paymentViewModel.errorEvent.observe(viewLifecycleOwner) {
            showFatalErrorDialog(it)
        }
        paymentViewModel.getScrollToTopEvent().observe(viewLifecycleOwner) {
            // Posted to the scroll view so the scroll runs after pending layout, when the content
            // height is final.
            binding?.scrollView?.apply {
                post { fullScroll(View.FOCUS_UP) }
            }
        }
        paymentViewModel.getScrollToBillingEvent().observe(viewLifecycleOwner) {
            binding?.scrollView?.apply {
                // The anchor's bottom edge is read when the posted action runs, after layout, so
                // the scroll lands just below the anchor.
                post { scrollTo(0, binding?.scrollAnchor?.bottom.orZero()) }
            }
        }
        // Observed last, after all other observers in this method are attached.
        observeProgress(paymentViewModel.loading)
    }

    /**
     * While a payment request runs the keyboard is closed, so it does not cover the loading view
     * that the layout shows from the same value.
     */
    private fun observeProgress(progress: LiveData<Boolean>) {
        progress.observe(viewLifecycleOwner) { running ->
            if (running == true) binding?.root?.let { hideKeyboard(it) }
        }
    }

    private fun startGooglePayFlow() {
        // The shown amount loses its grouping commas: "1,234" is sent as "1234", and a null amount
        // as "".
        val totalPrice = paymentViewModel.getCheckoutAmount().value
            ?.replace(",", "") ?: ""
        val currency = paymentViewModel.getCheckoutAmountName().value.orEmpty()
        // The gateway type decides how the amount and currency are sent. Any type other than NCCC
        // and WORLD_PAY starts nothing.
        when (gatewayType) {
            GooglePayGateWayType.NCCC -> {
                // NCCC takes the amount and currency directly, with no merchant lookup.
                requestNcccPayment(totalPrice, currency)
            }

            GooglePayGateWayType.WORLD_PAY -> {
                // Each call asks for the merchant id again and observes the new answer on the view
                // lifecycle. A null merchant id is skipped, so the request waits for a non-null id.
                paymentViewModel.loadGooglePayMerchant().observe(viewLifecycleOwner) { googlePayMerchantId ->
                    googlePayMerchantId?.let {
                        requestGooglePayPayment(
                            totalPrice, currency,
                            it
                        )
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * The completion screen is chosen from the id of the current navigation graph. From the home
     * graph the back stack is popped to homeFragment. From the itinerary graph it is popped to
     * myTripListFragment. In both cases the target fragment stays. Any other graph id leaves the
     * page where it is.
     */
    private fun onCheckoutIdReceived(checkoutId: String) {
        when (findNavController().graph.id) {
            R.id.navHome -> {
                NavigationUtils.navigate(
                    findNavController(),
                    PaymentNavigationActions.homeToCompletedMyTrip(
                        "completedMyTrip",
                        checkoutId
                    ),
                    buildSpec()
                        .setPopUpTo(R.id.homeFragment, inclusive = false)
                        .build()
                )
            }

            R.id.navItinerary -> {
                NavigationUtils.navigate(
                    findNavController(),
                    PaymentNavigationActions.myTripToCompletedMyTrip(
                        "completedMyTrip",
                        checkoutId
                    ),
                    buildSpec()
                        .setPopUpTo(R.id.myTripListFragment, inclusive = false)
                        .build()
                )
            }
        }
    }

    /**
     * Only runs when the binding exists. The toolbar is therefore not set up if the view binding
     * is null.
     */
    private fun setupAppBar() {
        binding?.let {
            initToolbar(
                appbarBinding = it.appbar,
                titleResId = R.string.lb_payment_title,
                leftVisible = true,
                leftCallback = {
                    AnalyticsTracker.logClick("appBackBtn", screenPath.orEmpty())
                    baseActivity?.onBackPressedDispatcher?.onBackPressed()
                }
            )
        }
    }

    private fun showErrorWithRetry(errorMessage: ErrorMessage) {
        // The callback handed to showError calls navigate with this fragment's nav controller.
        showError(appContext, errorMessage) {
            navigate(findNavController())
        }
    }

    private fun showFatalErrorDialog(errorMessage: ErrorMessage) {
        // The dialog cannot be cancelled, so the only way out is the confirm button. That button
        // calls navigate with this fragment's nav controller.
        val dialog = MaterialDialog(appContext)
        dialog.cancelable(false)
        dialog.message(text = errorMessage.message(appContext))
        dialog.show()
        dialog.positiveButton(R.string.btn_confirm) {
            navigate(findNavController())
        }
    }
}
