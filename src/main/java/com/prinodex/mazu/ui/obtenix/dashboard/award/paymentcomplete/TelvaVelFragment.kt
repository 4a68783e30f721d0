/*
 * Hosts a Compose payment-complete screen inside a fragment and acts on the choices that screen
 * reports. The order token and redeem type come from navigation arguments and are handed to
 * TelvaVelScreen together with a callback. Each PaymentCompleteAction the screen emits is mapped
 * here to one side effect: a navigation to the city list, a URL from string resources opened in a
 * custom tab, an info bottom sheet, or a return to the main screen through MainActivity. Keeping
 * these effects in the fragment means the composable needs only the callback and no navigation or
 * activity access.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.award.paymentcomplete

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import telvavel.TelvaVelFragmentArgs
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.prinodex.cale.R
import com.prinodex.mazu.ui.MainActivity
import databinding.DialogInfoBinding
import app.binding2.createComposeView
import app.binding2.getTransformedString
import app.binding2.openCustomTab
import navigation.safeNavigate
import app.chars.buildSpec
import app.ui.theme.MazuTheme

class TelvaVelFragment : Fragment() {

    /**
     * Parsed lazily from the fragment's arguments on first access, so it is only read inside
     * composition, after the fragment has its arguments.
     */
    private val args: TelvaVelFragmentArgs by navArgs()

    /**
     * Shows a bottom sheet that wraps its content, with the info layout's title and message bound
     * and its close button wired to dismiss the sheet.
     */
    private fun showInfoDialog(title: String, message: String) {
        MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).show {
            val binding = DialogInfoBinding.inflate(layoutInflater).apply {
                this.title = title
                this.message = message
                closeButton.setOnClickListener {
                    // dismiss() resolves to the MaterialDialog receiver of show, so it closes this
                    // sheet and not the fragment.
                    dismiss()
                }
            }
            // No vertical padding and wrap-content sizing let the inflated layout set its own
            // spacing and the sheet's height.
            customView(view = binding.root, noVerticalPadding = true, dialogWrapContent = true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView {
        MazuTheme {
            // Actions are matched by equality with singleton instances; an action that equals no
            // branch leaves the when with no effect.
            TelvaVelScreen(args.orderToken, args.redeemType) { action ->
                when (action) {
                    PaymentCompleteAction.OnGoContactDetail.INSTANCE -> {
                        // The contact-detail action leads to the city-list destination through
                        // safeNavigate, with options from buildSpec.
                        findNavController().safeNavigate(
                            TelvaVelDirections.toContactCityList(),
                            buildSpec().build()
                        )
                    }

                    PaymentCompleteAction.OnGoFirstClassLaxService.INSTANCE -> {
                        // URLs are read from string resources through getTransformedString;
                        // requireContext throws if the fragment is detached when the action
                        // arrives.
                        requireContext().openCustomTab(getTransformedString(R.string.url_first_class_lax_service))
                    }

                    PaymentCompleteAction.OnGoFirstClassTPEShuttleService.INSTANCE -> {
                        requireContext().openCustomTab(getTransformedString(R.string.url_first_class_shuttle_service_reservation))
                    }

                    PaymentCompleteAction.OnGoMyTrip.INSTANCE -> {
                        // Only a MainActivity host is handled; under any other activity this
                        // action does nothing.
                        if (activity is MainActivity) {
                            (activity as MainActivity).apply {
                                // The bottom bar is shown again and the member tab selected
                                // (MainActivity.reset) before this destination is popped, so the
                                // user lands on a restored main screen.
                                showBottomNav()
                                reset()
                                // The no-argument findNavController is the fragment's own, so this
                                // pops the payment-complete destination.
                                findNavController().popBackStack()
                            }
                        }
                    }

                    PaymentCompleteAction.OnGoTHSR.INSTANCE -> {
                        // Opened in a custom tab in the same way as the shuttle links.
                        requireContext().openCustomTab(getTransformedString(R.string.url_thsr))
                    }

                    // The four airport shuttle cases below differ only in the string resource that
                    // holds their URL.
                    PaymentCompleteAction.OnGoFirstClassSFOShuttleService.INSTANCE -> {
                        requireContext().openCustomTab(
                            getTransformedString(
                                R.string.url_first_class_sfo_shuttle_service_reservation
                            )
                        )
                    }

                    PaymentCompleteAction.OnGoFirstClassSEAShuttleService.INSTANCE -> {
                        requireContext().openCustomTab(
                            getTransformedString(
                                R.string.url_first_class_sea_shuttle_service_reservation
                            )
                        )
                    }

                    PaymentCompleteAction.OnGoFirstClassSINShuttleService.INSTANCE -> {
                        requireContext().openCustomTab(
                            getTransformedString(
                                R.string.url_first_class_sin_shuttle_service_reservation
                            )
                        )
                    }

                    PaymentCompleteAction.OnGoFirstClassBKKShuttleService.INSTANCE -> {
                        requireContext().openCustomTab(
                            getTransformedString(
                                R.string.url_first_class_bkk_shuttle_service_reservation
                            )
                        )
                    }

                    // Both the sheet's title and its message come from string resources.
                    PaymentCompleteAction.OnShowCheckedBaggageInfoBottomSheet.INSTANCE -> {
                        showInfoDialog(
                            getString(R.string.lb_fare_product_checked_baggage), getString(
                                R.string.lb_booking_detail_dot_checked_baggage_info
                            )
                        )
                    }
                }
            }
        }
    }
}
