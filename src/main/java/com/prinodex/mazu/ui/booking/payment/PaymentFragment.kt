/*
 * Binds the payment form to PaymentViewModel, shows only the methods the cart allows and turns the
 * view model's events into navigation, web pages, SDK calls or an error dialog. Results come back
 * by three routes: EventBus subscribers for Google Pay and LINE Pay, fragment results for the 3-D
 * Secure page, the UnionPay page and the pickers, and LiveData events for order outcomes.
 * onViewCreated must finish wiring before the user can act, because every button press arrives
 * only through useMilesEvent.
 */
package com.prinodex.mazu.ui.booking.payment

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.core.AppSettings
import app.core.GooglePayResultEvent
import app.core.LinePayResultEvent
import app.chars.buildSpec
import app.databinding.FragmentPaymentBinding
import app.cale.checkable.bindDarkEditBehavior
import app.cale.checkable.bindPlainField
import app.cale.checkable.bindSelectableField
import com.prinodex.mazu.ui.common.bindMainView
import com.prinodex.mazu.ui.common.bindWidget
import app.payment.PaymentViewModel
import com.afollestad.materialdialogs.MaterialDialog
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.GooglePayGateWayType
import com.prinodex.mazu.core.model.local.common.country.Country
import com.prinodex.mazu.core.model.local.selectlist.countrycode.CountryRegionType
import com.prinodex.mazu.core.model.remote.booking.cart.UnionPayConfirmRequestBody
import com.prinodex.mazu.core.model.remote.utilities.CountryCodeResp
import navigation.safeNavigate
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import payment.GooglePayFragment

/**
 * Booking payment: card (3-D Secure through the web page, or the Cardinal SDK when enabled),
 * Google Pay, LINE Pay, PayPal and UnionPay for the cart of argData. A paid order goes on to the
 * completed screen with its token; a rejected payment shows the failure alert and stays here.
 */
class PaymentFragment : GooglePayFragment<FragmentPaymentBinding>() {

    /**
     * Read from the fragment arguments, so it is only valid once the fragment has them;
     * PaymentFragmentArgs throws if argData is absent.
     */
    private val args: PaymentFragmentArgs by navArgs()

    /**
     * Created lazily on first access with the cart data passed to Koin as a parameter, so the
     * first subscriber event or onViewCreated builds it from args.
     */
    private val paymentViewModel: PaymentViewModel by viewModel { parametersOf(args.argData) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        subPath = "booking/payment"
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so the view model is called from the
     * same thread as the UI.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveGooglePayResult(event: GooglePayResultEvent) {
        paymentViewModel.onGooglePayResult(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveLinePayResult(event: LinePayResultEvent) {
        paymentViewModel.linePayConfirm(event)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val data = args.argData
        // When binding is null the form is left unbound, but the visibility updates and observers
        // below still run.
        binding?.let {
            it.setViewModel(paymentViewModel)
            initToolbar(appbarBinding = it.appBar, titleResId = R.string.lb_payment_title, leftVisible = true,
                leftCallback = { findNavController().popBackStack() })
            // The card form, in the order the layout holds it (as AwardPaymentFragment binds its own).
            val input = paymentViewModel.paymentInputField
            it.priceItemFour.bindPlainField(input.cardNumberEditTextData)
            it.detailItemTwo.bindDarkEditBehavior(input.cardHolderEditTextData)
            it.titleItem.bindSelectableField(input.cardCVVEditTextData)
            it.detailItemOne.bindDarkEditBehavior(input.cardExpiredDateEditTextData)
            it.priceItemFive.bindPlainField(input.cardHolderEmailEditTextData)
            it.noteThree.bindMainView(input.cardHolderMobileCountryCodePickerViewModel)
            it.detailItemThree.bindDarkEditBehavior(input.cardHolderMobileNumberEditTextData)
            it.noteOne.bindMainView(input.billingCountryRegionPickerViewModel)
            it.priceItemOne.bindPlainField(input.billingAddressEditTextData)
            it.priceItemThree.bindPlainField(input.billingCityEditTextData)
            it.noteTwo.bindMainView(input.billingStatePickerViewModel)
            it.priceItemTwo.bindPlainField(input.billingPostalCodeEditTextData)
            it.buttonTwo.bindWidget(paymentViewModel.useMilesButton)
            it.buttonOne.bindWidget(paymentViewModel.paymentButton)
        }
        // Each visibility update reads availablePaymentMethods from the arguments; LINE Pay also
        // needs the LINE app to be installed, and the third-party update is called after the four
        // method-specific ones.
        setupPaymentGateway(data.currency)
        paymentViewModel.updateCreditCardVisibility(data.availablePaymentMethods)
        paymentViewModel.updateGooglePayVisibility(data.availablePaymentMethods)
        paymentViewModel.updateLinePayVisibility(isLineInstalled(), data.availablePaymentMethods)
        paymentViewModel.updateUnionPayVisibility(data.availablePaymentMethods)
        paymentViewModel.updateThirdPartyPaymentVisibility()
        // Every observer uses viewLifecycleOwner, so it stops with the view and is set up again on
        // the next onViewCreated.
        observeErrors(paymentViewModel.errorEvent)
        observeViewModel()
        registerResultListeners()
    }

    private fun observeViewModel() {
        // Read once here; every payment path below uses this same cart id.
        val cartId = paymentViewModel.cartId
        // The event carries the id of the tapped view; ids not listed here do nothing.
        paymentViewModel.useMilesEvent.observe(viewLifecycleOwner) { viewId ->
            when (viewId) {
                // Each payment path goes through runIfNotLoading with the current loading value.
                R.id.btnPayment -> runIfNotLoading(paymentViewModel.loading.value) {
                    // The Cardinal SDK authorises in the app; otherwise the 3-D Secure page does.
                    if (AppSettings.isCardinalMobileSdkEnabled) {
                        paymentViewModel.authorizeCreditCard(cartId)
                    } else {
                        paymentViewModel.prepareCreditCard(cartId)
                    }
                }
                R.id.btnGPay -> runIfNotLoading(paymentViewModel.loading.value) {
                    if (checkGooglePayAvailable()) startGooglePay()
                }
                R.id.btnLinePay -> runIfNotLoading(paymentViewModel.loading.value) {
                    paymentViewModel.checkoutByLinePay(cartId)
                }
                R.id.btnPayPal -> runIfNotLoading(paymentViewModel.loading.value) {
                    paymentViewModel.checkoutByPayPal(cartId)
                }
                R.id.pdtBillingCountryRegion ->
                    showBillingCountryRegionPicker(R.id.navSelectList, paymentViewModel.countries)
                // The state list is US_STATE only when the billing country's languageCode is "US";
                // any other country, or none chosen yet, gets CA_STATE.
                R.id.pdtBillingState -> showBillingStatePicker(
                    R.id.navSelectList,
                    if (paymentViewModel.billingCountry?.languageCode == "US") CountryRegionType.US_STATE else CountryRegionType.CA_STATE,
                    paymentViewModel.countries
                )
                R.id.pdtCardHolderMobileCountryCode ->
                    showMobileCountryCodePicker(R.id.navSelectList, paymentViewModel.countries)
            }
        }
        // The 3-D Secure page posts the booking parameters and reports back under "5566".
        paymentViewModel.bookingParametersEvent.observe(viewLifecycleOwner) { parameters ->
            findNavController().safeNavigate(PaymentFragmentDirections.actionValidate3DSWebView(parameters), buildSpec().build())
        }
        // A successful order goes on to the completed screen with the order's token.
        paymentViewModel.orderEvent.observe(viewLifecycleOwner) { order -> goCompleted(order.token) }
        // Both error events show the same dialog; a null message shows as empty text.
        paymentViewModel.orderErrorEvent.observe(viewLifecycleOwner) { error ->
            showPaymentFailed(error.message.orEmpty())
        }
        paymentViewModel.obtenixErrorEvent.observe(viewLifecycleOwner) { error ->
            showPaymentFailed(error.message.orEmpty())
        }
        paymentViewModel.linePayUrl.observe(viewLifecycleOwner) { openPaymentUrl(it) }
        paymentViewModel.unionPayUrl.observe(viewLifecycleOwner) { url ->
            findNavController().safeNavigate(
                PaymentFragmentDirections.actionPaymentFragmentToUnionPayWebViewFragment(url),
                buildSpec().build()
            )
        }
        // The SDK's success callback hands the returned JWT, with the confirm id, to
        // creditCardConfirmation; its failure callback shows the generic payment-failed message.
        paymentViewModel.cardinalConfirmEvent.observe(viewLifecycleOwner) { confirm ->
            startCardinalAuthentication(
                confirm.cardinalSessionId,
                confirm.transactionId,
                confirm.payload,
                { jwt -> paymentViewModel.creditCardConfirmation(confirm.id, jwt) },
                { showPaymentFailed(getString(R.string.alert_payment_failed_message)) }
            )
        }
        // post defers the scroll until after the pending layout pass, so fullScroll(FOCUS_UP)
        // reaches the top of the current content.
        paymentViewModel.scrollToTopEvent.observe(viewLifecycleOwner) {
            binding?.scrollContainer?.apply { post { fullScroll(View.FOCUS_UP) } }
        }
    }

    /**
     * The amount is the total price's amount turned into a string. NCCC requests payment at once;
     * WORLD_PAY first fetches the merchant and requests payment only when that result is a String;
     * any other gateway type does nothing.
     */
    private fun startGooglePay() {
        val price = args.argData.totalPrice
        val amount = price.amount.toString()
        when (gatewayType) {
            GooglePayGateWayType.NCCC -> requestNcccPayment(amount, price.currencyCode)
            GooglePayGateWayType.WORLD_PAY ->
                paymentViewModel.getGooglePayMerchant(paymentViewModel.cartId).observe(viewLifecycleOwner) { merchant ->
                    (merchant as? String)?.let { requestGooglePayPayment(amount, price.currencyCode, it) }
                }
            else -> {}
        }
    }

    /**
     * Listeners sit on parentFragmentManager under their request keys and end with the view.
     * Bundle.getInt returns 0 for a missing key, so a status other than 1 or 2 is ignored.
     */
    private fun registerResultListeners() {
        parentFragmentManager.apply {
            // 3-D Secure page: 1 paid (with the order token), 2 rejected.
            setFragmentResultListener("5566", viewLifecycleOwner) { _, result ->
                when (result.getInt("resultStatus")) {
                    // The token may be null; it is passed on as is.
                    1 -> goCompleted(result.getString("resultOrderToken"))
                    2 -> {
                        paymentViewModel.postPaymentError(
                            result.getString("resultErrorCode").orEmpty(),
                            result.getString("resultErrorMessage").orEmpty()
                        )
                    }
                }
            }
            // UnionPay page: 1 paid (confirm it), 2 failed.
            setFragmentResultListener("8861", viewLifecycleOwner) { _, result ->
                when (result.getInt("resultStatus")) {
                    // When the confirm body is missing or of another type, nothing happens and no
                    // dialog is shown.
                    1 -> {
                        @Suppress("DEPRECATION")
                        (result.getParcelable<Parcelable>("resultConfirmRequestBody") as? UnionPayConfirmRequestBody)
                            ?.let { paymentViewModel.unionPayConfirm(it) }
                    }
                    2 -> showPaymentFailed(getString(R.string.alert_payment_failed_message))
                }
            }
            // Country, state and calling-code pickers.
            setFragmentResultListener("resultContent", viewLifecycleOwner) { _, data ->
                data.parcelable<Country>("requestMobileCountryCode")
                    ?.let { paymentViewModel.paymentInputField.inputMobileCountryCode(it) }
                // Each key is checked on its own, so one result can carry several. Whenever no
                // billing country comes back, for example after a calling-code pick, the billing
                // address errors are cleared.
                data.parcelable<Country>("requestBillingCountryRegion")?.let { paymentViewModel.selectBillingCountry(it) }
                    ?: paymentViewModel.clearBillingAddressErrors()
                data.parcelable<CountryCodeResp.Country.State>("requestBillingState")
                    ?.let { paymentViewModel.selectBillingState(it) }
            }
        }
    }

    /**
     * On API 33 and up the typed getParcelable is used; below it, the untyped call is followed by
     * a safe cast, so a value of another type gives null.
     */
    private inline fun <reified P : Parcelable> Bundle.parcelable(key: String): P? =
        if (Build.VERSION.SDK_INT >= 33) getParcelable(key, P::class.java)
        else @Suppress("DEPRECATION") (getParcelable<Parcelable>(key) as? P)

    /**
     * The completed screen gets the fixed source "completedBooking", the order token (possibly
     * null) and the promotion code of the cart.
     */
    private fun goCompleted(orderToken: String?) {
        findNavController().safeNavigate(
            PaymentFragmentDirections.actionGoCompleteFragment("completedBooking", orderToken, args.argData.promotionCode),
            buildSpec().build()
        )
    }

    /**
     * The dialog has only a confirm button, and the screen stays where it is, so the user can pay
     * again.
     */
    private fun showPaymentFailed(message: String) {
        MaterialDialog(requireContext()).show {
            title(R.string.alert_payment_failed_title)
            message(text = message)
            positiveButton(R.string.btn_confirm)
        }
    }
}
