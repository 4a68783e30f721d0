/*
 * Shows the details of a booking and leads on to payment, judged by the code below. The navigation
 * arguments give the view type and the booking data, and the view model is built from that same
 * data. onViewCreated first binds the view model, then fills one container with a flight view for
 * each bound and a price row for each passenger, and only then subscribes to the view model's
 * click and action events. The payment click moves on to payment only while the checkbox is
 * ticked; otherwise it scrolls down and logs an error.
 */
package com.prinodex.mazu.ui.booking.bookingdetails

import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.view.plusAssign
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.chars.NavAnimMethod
import app.chars.buildSpec
import app.ui.common.BaggageInfoView
import app.base.BaseFragment
import app.booking.details.BookingDetailsFragmentArgs
import app.booking.details.BookingDetailsViewModel
import booking.navigation.BookingDialogNavigator
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.prinodex.cale.R
import com.prinodex.mazu.common.widget.FlightDetailView
import com.prinodex.mazu.core.model.BookingType
import com.prinodex.mazu.core.model.FlightDetailType
import com.prinodex.mazu.core.model.FrequentFlyerType
import com.prinodex.mazu.core.model.local.booking.bookingdetails.BookingDetailsViewType
import com.prinodex.mazu.core.model.local.booking.payment.PaymentFragData
import com.prinodex.mazu.ui.common.bindWidget
import app.databinding.BookingDetailsBindingBase
import databinding.DialogInfoBinding
import app.databinding.ItemPassengerPriceLayoutBinding
import app.binding2.getTransformedString
import app.binding2.openCustomTab
import com.prinodex.mazu.core.model.local.fullfarerule.MelroRexConditionData
import navigation.safeNavigate
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.tracking.AnalyticsTracker

class BookingDetailsFragment : BaseFragment<BookingDetailsBindingBase>(), BookingDialogNavigator {
    /**
     * Holds the fragment's navigation arguments, despite its name; argData supplies both the view
     * type checked throughout and the payment data.
     */
    private val bookingViewModel: BookingDetailsFragmentArgs by navArgs()

    /**
     * Koin creates the view model lazily on first access and passes argData as its constructor
     * parameter, so the arguments must be readable by then.
     */
    private val flightViewModel: BookingDetailsViewModel by viewModel { parametersOf(bookingViewModel.argData) }

    private fun populateViews() {
        binding?.run {
            // The right toolbar button is visible only on the confirm view type, so its
            // non-confirm branch below just navigates up.
            initToolbar(
                includedAppBar, titleResId = R.string.lb_booking_details_title, leftVisible = true,
                rightVisible = bookingViewModel.argData.viewType == BookingDetailsViewType.BOOKING_CONFIRM,
                leftCallback = {
                    if (bookingViewModel.argData.viewType == BookingDetailsViewType.BOOKING_CONFIRM) {
                        // Back logs only on the confirm view type; every view type navigates up.
                        AnalyticsTracker.logClick("appBackBtn", screenPath.orEmpty())
                    }
                    findNavController().navigateUp()
                },
                rightCallback = {
                    if (bookingViewModel.argData.viewType == BookingDetailsViewType.BOOKING_CONFIRM) {
                        // On the confirm view type, close logs a click and opens the close-flow
                        // dialog instead of leaving directly.
                        AnalyticsTracker.logClick("appCloseBtn", screenPath.orEmpty())
                        showCloseFlowDialog(findNavController())
                    } else {
                        findNavController().navigateUp()
                    }
                }
            )
            // Each bound of the view model's booking data is appended as its own FlightDetailView,
            // in list order, to the same container that later receives the passenger rows.
            flightViewModel.bookingDetails.bookingData.bounds.forEach { bound ->
                llFlightsAndPassengers += FlightDetailView(appContext).apply {
                    populate(
                        viewLifecycleOwner,
                        FlightDetailType.BOOKING_DETAILS,
                        bound,
                        true
                    ) { title, content ->
                        if (Patterns.WEB_URL.matcher(content).matches()) {
                            requireContext().openCustomTab(content)
                        } else {
                            showDetailDialog(title, content)
                        }
                    }
                }
            }

            val passengers = flightViewModel.bookingDetails.bookingData.passengers
            // The count serves both to pick the plural form and as the format argument, so with 3
            // passengers the "other" form is filled with 3.
            tvNumbersOfPassenger.text = resources.getQuantityString(R.plurals.cp_passenger_plural, passengers.size, passengers.size)

            // Only the index is used; each row gets the price view model for that index and is
            // appended after all flight views.
            passengers.forEachIndexed { index, _ ->
                ItemPassengerPriceLayoutBinding.inflate(LayoutInflater.from(context)).apply {
                    // The lifecycle owner is set so the row's data binding can observe LiveData
                    // from its view model.
                    lifecycleOwner = viewLifecycleOwner
                    viewModel = flightViewModel.getPassengerPriceViewModel(index)
                    llFlightsAndPassengers += root
                }
            }

            if (bookingViewModel.argData.viewType == BookingDetailsViewType.BOOKING_CONFIRM) {
                // Baggage info is composed only on the confirm view type; on other types the
                // container is left with no content.
                binding?.containerBaggageInfo?.setContent {
                    // One baggage entry per passenger type: with two adults and one child, the
                    // first adult and the child are kept, giving two items.
                    val uniquePassengers = passengers.distinctBy { it.type }
                    val baggageItems = uniquePassengers.map { flightViewModel.getPassengerBaggageInfo(it) }
                    BaggageInfoView(baggageItems, BookingType.BOOKING, Modifier.padding(horizontal = 16.dp)) {
                        // Tapping the baggage view opens a fixed checked-baggage explanation,
                        // whatever item was tapped.
                        showDetailDialog(getString(R.string.lb_fare_product_checked_baggage), getString(R.string.lb_booking_detail_dot_checked_baggage_info))
                    }
                }
            }

            includedButton.bindWidget(flightViewModel.paymentButton)
        }
    }

    private fun observeViewModel() {
        flightViewModel.run {
            // If the binding is already gone, no observer or checkbox listener is registered at
            // all.
            val bkDetailsBinding = binding ?: return
            clickEvent.observe(viewLifecycleOwner) { id ->
                when (id) {
                    R.id.btnPayment -> {
                        AnalyticsTracker.logEvent("appBkgPriceInfoToPay")
                        // Payment goes ahead only when the checkbox is ticked; tracking runs
                        // before navigation, so it happens once per accepted tap.
                        if (bkDetailsBinding.checkBox.isChecked) {
                            trackPurchase()
                            trackTotalPrice()
                            findNavController().safeNavigate(
                                BookingDetailsFragmentDirections.goPaymentAction(PaymentFragData(
                                    departure = bookingViewModel.argData.departure, currency = bookingViewModel.argData.currencyCode, cartId = bookingViewModel.argData.cardId,
                                    hasInfant = bookingViewModel.argData.hasInfant, isAllJXFlight = bookingViewModel.argData.isAllJXFlight, currencies = bookingViewModel.argData.bookingData.currencies,
                                    totalPrice = bookingViewModel.argData.bookingData.totalPrice, promotionCode = bookingViewModel.argData.bookingData.promotionCode,
                                    isCoBrandCard = bookingViewModel.argData.bookingData.isCoBrandCardDiscount,
                                    isAllJXFrequentFlyer = (bookingViewModel.argData.bookingData.passengers.all { it.frequentFlyerType == null || it.frequentFlyerType == FrequentFlyerType.JX } &&
                                            !bookingViewModel.argData.isCustomPax),
                                    availablePaymentMethods = bookingViewModel.argData.bookingData.availablePaymentMethods
                                )),
                                buildSpec().build()
                            )
                        } else {
                            // The 100 ms delay lets the scroll run after the current layout pass;
                            // fullScroll with FOCUS_DOWN moves to the bottom of the scroll view.
                            bkDetailsBinding.scrollView.postDelayed({
                                bkDetailsBinding.scrollView.fullScroll(View.FOCUS_DOWN)
                            }, 100)
                            AnalyticsTracker.logError(getString(R.string.err_please_select))
                            // Sets loadingLiveData to true, the same value the checkbox listener
                            // below gives it while the box is unticked.
                            loadingLiveData.value = true
                        }
                    }

                    // Fare conditions are fetched by the view model; the result comes back through
                    // actionEvent below.
                    R.id.tvMelroRexRules -> subscribeFareConditions()
                    R.id.tvConditionsOfCarriages -> requireContext().openCustomTab(getTransformedString(R.string.url_condition_of_carriage))
                    R.id.tvServiceChargeTicketPolicy -> requireContext().openCustomTab(getTransformedString(R.string.url_additional_fees_change_refund_policy))
                    R.id.tvRestrictionsAndProhibitedItems -> requireContext().openCustomTab(getTransformedString(R.string.url_restrictions_and_prohibited_items))
                }
            }

            // The payload is cast to MelroRexConditionData without a check, so any other type
            // posted on actionEvent throws here.
            actionEvent.observe(viewLifecycleOwner) {
                findNavController().safeNavigate(
                    BookingDetailsFragmentDirections.melroRexRuleAction(it as MelroRexConditionData),
                    buildSpec(NavAnimMethod.PRESENT).build()
                )
            }
            // Keeps loadingLiveData as the inverse of the checkbox: unticked gives true, ticked
            // gives false.
            bkDetailsBinding.checkBox.setOnCheckedChangeListener { _, status ->
                loadingLiveData.value = !status
            }
            observeErrors(eventBus)
        }
    }

    private fun showDetailDialog(title: String, content: String) {
        // The bottom sheet wraps its content height, and the dialog is built on the application
        // context held by the base class.
        MaterialDialog(appContext, BottomSheet(LayoutMode.WRAP_CONTENT)).show {
            val dialogBinding = DialogInfoBinding.inflate(layoutInflater)

            dialogBinding.title = title
            dialogBinding.message = content
            // The close button is the only explicit dismiss wired here.
            dialogBinding.closeButton.setOnClickListener { dismiss() }

            customView(view = dialogBinding.root, noVerticalPadding = true, dialogWrapContent = true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The sub-path is set only for the confirm view type and before any view exists; other
        // types leave it unchanged.
        if (bookingViewModel.argData.viewType == BookingDetailsViewType.BOOKING_CONFIRM) {
            subPath = "booking/price-inquiry"
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is bound before populateViews, so the layout's own bindings are in place
        // before views are added and observers start.
        binding?.viewModel = flightViewModel
        // init view
        populateViews()
        // add observer
        observeViewModel()
    }
}
