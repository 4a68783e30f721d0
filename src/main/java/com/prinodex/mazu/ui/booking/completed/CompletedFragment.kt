/*
 * Shows the completion screen for either a finished booking or a finished my-trip ancillary
 * purchase, picked by the manager navigation argument. onCreate sets subPath from that key.
 * onViewCreated resolves a StateCallback from Koin under the same key, with a different parameter
 * list for each flow, and copies its state and priority into OrderCompleteViewModel before binding
 * the layout. It then routes the view model's events to StateCallback methods, custom tabs, dialer
 * intents or navigation. manager is assigned first in onViewCreated because every later observer,
 * the back callback and the result listener call into it.
 */
package com.prinodex.mazu.ui.booking.completed

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.activity.addCallback
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import app.tracking.AnalyticsTracker

import app.ui.common.BaggageInfoView

import app.base.BaseFragment

import booking.navigation.BookingDialogNavigator
import bookingflow.BookingFlowViewModel

import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.BookingType
import com.prinodex.mazu.ui.common.bindWidget

import app.booking.complete.CompletedBookingPresenter
import app.booking.complete.CompletedFragmentArgs
import app.booking.complete.OrderCompleteViewModel
import app.booking.complete.StateCallback

import app.databinding.FragmentCompletedBinding
import databinding.DialogInfoBinding

import app.binding2.collectWhenStarted
import app.binding2.getTransformedString
import app.binding2.openCustomTab

import apierror.ErrorDialogHandler
import apierror.MyTripViewModel

import navigation.safeNavigate

import app.chars.NavAnimMethod
import app.chars.buildSpec

import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named

class CompletedFragment :
    BaseFragment<FragmentCompletedBinding>(),
    BookingDialogNavigator, ErrorDialogHandler {

    /**
     * Assigned in onViewCreated and only for the "completedBooking" and "completedMyTrip" keys;
     * all later reads in this class happen after that assignment.
     */
    private lateinit var manager: StateCallback
    private val args: CompletedFragmentArgs by navArgs()

    /**
     * bookingViewModel and itineraryViewModel are activity-scoped, so they hold the same instances
     * other fragments of the activity see, while tripViewModel belongs to this fragment alone.
     */
    private val bookingViewModel by activityViewModel<BookingFlowViewModel>()
    private val itineraryViewModel: MyTripViewModel by activityViewModel()
    private val tripViewModel: OrderCompleteViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Maps the flow key to a path; for example "completedMyTrip" gives
        // "my-trip/ancillary/completed", and any unknown key gives an empty string.
        subPath = (
            when (args.manager) {
                "completedBooking" -> "booking/complete"
                "completedMyTrip" -> "my-trip/ancillary/completed"
                else -> ""
            }
        )
    }

    override fun onDestroy() {
        if (args.manager == "completedMyTrip") {
            // Drops any result still stored under this key on the parent fragment manager, so a
            // pending resend result is not delivered to a listener registered later.
            parentFragmentManager.clearFragmentResult("completedMyTripResendReceiptEmailRequestKey")
        }

        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (args.manager == "completedBooking") {
            // The Koin qualifier is the manager key itself, so the parameter order here must match
            // the definition registered under "completedBooking". A null orderToken is passed as
            // an empty string.
            manager = get(named(args.manager)) {
                parametersOf(
                    tripViewModel,
                    bookingViewModel,
                    itineraryViewModel,
                    args.orderToken ?: "",
                    args.promotionCode
                )
            }
        } else if (args.manager == "completedMyTrip") {
            // Must match the parameter order of the "completedMyTrip" definition; a null checkOutId
            // is passed as an empty string.
            manager = get(named(args.manager)) {
                parametersOf(
                    tripViewModel,
                    itineraryViewModel,
                    args.checkOutId ?: ""
                )
            }

            // Each non-null receipt fires the ancillary-complete event with the order id from
            // itineraryViewModel, or an empty string when there is no order response yet.
            tripViewModel.receiptData.observe(viewLifecycleOwner) {
                if (it != null) {
                    val id = itineraryViewModel.orderRespLive.value?.id
                    AnalyticsTracker.trackEvent("appAncillaryComplete", id.orEmpty())
                }
            }

            // Registered only in the my-trip flow. A result under this key triggers the same
            // manager.onStop() as tapping tvResend; the inner key check always passes because the
            // listener is bound to that single key.
            setFragmentResultListener("completedMyTripResendReceiptEmailRequestKey") { requestKey, _ ->
                if (requestKey == "completedMyTripResendReceiptEmailRequestKey") {
                    manager.onStop()
                }
            }
        }

        // Must run after manager is assigned above; it seeds the button text and the title state
        // that the binding and bindManageButton then read.
        tripViewModel.actionState.setTextResId(manager.getState())
        tripViewModel.totalInfo.titleState.value = manager.getPriority()

        // Tied to this fragment's view lifecycle and enabled at once, so back goes to
        // manager.onResume() instead of the default pop while the fragment is at least started.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, true) {
            manager.onResume()
        }

        // binding is nullable, so with no view binding the view model is not attached and no
        // layout data binding happens.
        binding?.setViewModel(tripViewModel)

        // Binds the manage button to actionState, which was set just above from
        // manager.getState().
        bindManageButton()

        observeUiEvents()
        observeNavigationRoute()
    }

    private fun observeNavigationRoute() {
        // Each emission of orderState while the view is at least started presents the
        // resend-receipt screen with that value as its argument.
        collectWhenStarted(tripViewModel.orderState) {
            findNavController().safeNavigate(
                CompletedFragmentDirections.ToResendReceipt(it),
                buildSpec(NavAnimMethod.PRESENT).build()
            )
        }
    }

    private fun observeUiEvents() {
        // Maps each clicked view id to an action: three ids call StateCallback methods, most of
        // the rest open a localized URL in a custom tab, and unmatched ids do nothing.
        tripViewModel.manageTripEvent.observe(viewLifecycleOwner) {
            when (it) {
                R.id.btnManageMyTrip -> manager.onPause()
                R.id.tvRemind -> manager.onDestroy()
                R.id.tvResend -> manager.onStop()
                R.id.tvTHSRPromo -> requireContext().openCustomTab(getTransformedString(R.string.url_thsr))
                R.id.tvFirstClassBKKShuttleReservation -> requireContext().openCustomTab(
                    getTransformedString(R.string.url_first_class_bkk_shuttle_service_reservation)
                )

                R.id.tvZalneZoDetails ->
                    findNavController().safeNavigate(
                        CompletedFragmentDirections.ToZalneZoCityList(),
                        buildSpec().build()
                    )

                R.id.tvFirstClassLAXService -> requireContext().openCustomTab(
                    getTransformedString(
                        R.string.url_first_class_lax_service
                    )
                )

                // ACTION_DIAL only opens the dialer with the number filled in, so no call is
                // placed and no call permission is needed.
                R.id.tvFirstClassPayCall -> {
                    val number = getString(R.string.lb_first_class_pay_call_number)
                    val intent = Intent(Intent.ACTION_DIAL).apply {
                        data = Uri.parse("tel:${number}")
                    }
                    startActivity(intent)
                }

                R.id.tvFirstClassSEAShuttleReservation -> requireContext().openCustomTab(
                    getTransformedString(
                        R.string.url_first_class_sea_shuttle_service_reservation
                    )
                )

                R.id.tvFirstClassSFOShuttleReservation -> requireContext().openCustomTab(
                    getTransformedString(
                        R.string.url_first_class_sfo_shuttle_service_reservation
                    )
                )

                R.id.tvFirstClassSINShuttleReservation -> requireContext().openCustomTab(
                    getTransformedString(
                        R.string.url_first_class_sin_shuttle_service_reservation
                    )
                )

                R.id.tvFirstClassTPEShuttleReservation -> requireContext().openCustomTab(
                    getTransformedString(
                        R.string.url_first_class_shuttle_service_reservation
                    )
                )

                R.id.tvFirstClassTollFreeCall -> {
                    val number = getString(R.string.lb_first_class_toll_free_call_number)
                    val intent = Intent(Intent.ACTION_DIAL).apply {
                        data = Uri.parse("tel:${number}")
                    }
                    startActivity(intent)
                }
            }
        }
        // Retry and cancel both unwind to the booking home screen, while trip and dismiss events
        // below pop only this screen.
        tripViewModel.retryEventSource.observe(viewLifecycleOwner) {
            popUntilBookingHomeFragment(findNavController())
        }
        tripViewModel.cancelEventSource.observe(viewLifecycleOwner) {
            popUntilBookingHomeFragment(findNavController())
        }

        tripViewModel.tripEventSource.observe(viewLifecycleOwner) {
            findNavController().popBackStack()
        }
        tripViewModel.dismissEventSource.observe(viewLifecycleOwner) {
            findNavController().popBackStack()
        }
        tripViewModel.errorEvent.observe(viewLifecycleOwner) {
            // After the error dialog's callback runs, the screen navigates up.
            showError(requireContext(), it) {
                findNavController().navigateUp()
            }
        }

        // Only the booking presenter gets the baggage section. The compose view stays hidden in
        // the my-trip flow, and in the booking flow it is shown on the first checkoutState
        // emission.
        if (manager is CompletedBookingPresenter) {
            collectWhenStarted(tripViewModel.checkoutState) { services ->
                binding?.composeView.run {
                    this?.isVisible = true
                }
                // Each new checkoutState value replaces the composed content, so the baggage view
                // always shows the latest services.
                binding?.composeView?.setContent {
                    BaggageInfoView(
                        infoData = services,
                        bookingType = BookingType.BOOKING,
                        modifier = Modifier.padding(horizontal = 16.dp),
                        checkedBaggageClick = {
                            showBaggageInfo(
                                getString(R.string.lb_fare_product_checked_baggage),
                                getString(R.string.lb_booking_detail_dot_checked_baggage_info)
                            )
                        }
                    )
                }
            }
        }

        observeErrors(tripViewModel.eventBus)
    }

    private fun showBaggageInfo(title: String, description: String) {
        // Shows the info as a bottom sheet that wraps its content height, not as a centered
        // dialog.
        val dialog = MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT))
        val dialogView = DialogInfoBinding.inflate(dialog.layoutInflater)

        // title and message are data-binding variables of the inflated info layout.
        dialogView.title = title
        dialogView.message = description

        dialogView.closeButton.setOnClickListener {
            dismissDialog(dialog, it)
        }
        // The custom view carries its own padding, so the dialog's vertical padding is turned off.
        dialog.customView(view = dialogView.root, noVerticalPadding = true, dialogWrapContent = true)
        dialog.show()
    }

    /**
     * Dismisses the bottom sheet when its close button is tapped.
     */
    private fun dismissDialog(dialog: MaterialDialog, view: View) {
        dialog.dismiss()
    }

    private fun bindManageButton() {
        binding?.btnManageMyTrip?.bindWidget(tripViewModel.actionState)
    }

    companion object
}
