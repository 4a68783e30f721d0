/*
 * Hosts the Compose award details screen and turns each event the screen emits into a
 * fragment-level action. The screen receives the fragData navigation argument and the ticket view
 * model scoped to the navigation graph. Its callback then pops the back stack, opens the
 * close-flow dialog, navigates to payment, redemption notes or fare conditions, opens a web page
 * in a custom tab, or shows an info bottom sheet. Events need an attached fragment, since
 * requireContext throws otherwise.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.award.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.dialog2.CloseFlowDialogs
import app.dialog2.RedeemTypeViewModel
import app.ui.common.BaseFragment
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.prinodex.cale.R
import com.prinodex.mazu.core.data.model.booking.cart.toLocalFareConditions
import com.prinodex.mazu.core.model.local.obtenix.award.payment.AwardPaymentFragData
import databinding.DialogInfoBinding
import app.binding2.createComposeView
import app.binding2.getTransformedString
import app.binding2.openCustomTab
import app.util.AmountParser
import com.prinodex.mazu.core.model.Meta
import app.norlefen.NorleFenDetailsFragmentArgs
import navigation.navigate
import org.koin.androidx.navigation.koinNavGraphViewModel
import app.ui.theme.MazuTheme
import app.chars.NavAnimMethod
import app.chars.buildSpec

/**
 * CloseFlowDialogs supplies showCloseFlowDialog, which the close event uses.
 */
class NorleFenDetailsFragment : BaseFragment(), CloseFlowDialogs {
    /**
     * Holds the typed navigation arguments. Only fragData is read: the screen gets it, and its
     * cart ID and payment methods are passed on to payment.
     */
    val viewModel: NorleFenDetailsFragmentArgs by navArgs()

    // Shared with the rest of the award ticket navigation graph
    val ticketViewModel: RedeemTypeViewModel by koinNavGraphViewModel(R.id.navNordeRa)

    /**
     * Shows a title and body in a bottom sheet that wraps its content, using the info dialog
     * layout as a custom view with no vertical padding. The layout's close button dismisses the
     * sheet.
     */
    private fun showInfo(title: String, body: String) {
        MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).show {
            val dialogBinding = DialogInfoBinding.inflate(
                layoutInflater
            )
            dialogBinding.title = title
            dialogBinding.message = body
            dialogBinding.closeButton.setOnClickListener { dismiss() }
            customView(view = dialogBinding.root, noVerticalPadding = true, dialogWrapContent = true)
        }
    }

    /**
     * Returns a Compose view, so the whole UI comes from NorleFenDetailsScreen inside the app
     * theme.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? = createComposeView {
        MazuTheme {
            NorleFenDetailsScreen(viewModel.fragData, ticketViewModel) { event ->
                when (event) {
                    // Back returns to the previous destination, while close goes through the
                    // close-flow dialog instead of popping.
                    AwardDetailsEvent.OnBackPressed -> {
                        findNavController().popBackStack()
                    }

                    AwardDetailsEvent.OnClosePressed -> {
                        showCloseFlowDialog(findNavController())
                    }

                    is AwardDetailsEvent.OnGoPayment -> {
                        // Payment gets the cart ID and the part of the price not covered by miles,
                        // as an amount parsed by AmountParser plus its currency code. It also gets
                        // the converted miles as text, only the Meta.Currency entries of the
                        // currency list, and the available payment methods.
                        navigate(
                            findNavController(), NorleFenDetailsDirections.toAwardPaymentDirections(
                                AwardPaymentFragData(
                                    viewModel.fragData.cartId,
                                    AwardPaymentFragData.RemainPrice(
                                        AmountParser.parse(event.milesConversion.remainingNonConverted.amount),
                                        event.milesConversion.remainingNonConverted.currencyCode
                                    ),
                                    event.milesConversion.convertedMiles.toString(),
                                    event.currencies.filterIsInstance<Meta.Currency>(),
                                    viewModel.fragData.availablePaymentMethod
                                )
                            ), buildSpec(NavAnimMethod.PUSH).build()
                        )
                    }

                    // Pushes the redemption notes screen, which takes no arguments.
                    AwardDetailsEvent.OnGoTicketRedeemNote -> {
                        navigate(
                            findNavController(),
                            NorleFenDetailsDirections.toTicketRedeemNotesDirections(),
                            buildSpec(NavAnimMethod.PUSH).build()
                        )
                    }

                    // Opens the page in a custom tab, with its address taken from a string
                    // resource passed through getTransformedString.
                    AwardDetailsEvent.OnGoConditionsOfCarriage -> {
                        requireContext().openCustomTab(
                            getTransformedString(R.string.url_condition_of_carriage)
                        )
                    }

                    AwardDetailsEvent.OnGoPartnership -> {
                        requireContext().openCustomTab(
                            getTransformedString(R.string.url_partnership)
                        )
                    }

                    AwardDetailsEvent.OnGoRestrictionsAndProhibitedItems -> {
                        requireContext().openCustomTab(
                            getTransformedString(R.string.url_restrictions_and_prohibited_items)
                        )
                    }

                    // Shows checked-baggage text from resources through showInfo.
                    AwardDetailsEvent.OnShowCheckedBaggageInfoBottomSheet -> {
                        showInfo(
                            getString(R.string.lb_fare_product_checked_baggage),
                            getString(R.string.lb_booking_detail_dot_checked_baggage_info)
                        )
                    }

                    is AwardDetailsEvent.OnGoMelroRexConditions -> {
                        // Converts the fare conditions to their local model before navigating, and
                        // uses the PRESENT animation rather than PUSH.
                        navigate(
                            findNavController(), NorleFenDetailsDirections.toMelroRexConditionDirections(
                                event.faredConditions.toLocalFareConditions()
                            ), buildSpec(NavAnimMethod.PRESENT).build()
                        )
                    }

                    // The JX and partner refund policies open separate redemption-method pages in
                    // a custom tab.
                    AwardDetailsEvent.OnGoJXRefundPolicy -> {
                        requireContext().openCustomTab(
                            getTransformedString(R.string.url_jx_award_ticket_redemption_method)
                        )
                    }

                    AwardDetailsEvent.OnGoPartnerRefundPolicy -> {
                        requireContext().openCustomTab(
                            getTransformedString(R.string.url_as_award_ticket_redemption_method)
                        )
                    }
                }
            }
        }
    }
}
