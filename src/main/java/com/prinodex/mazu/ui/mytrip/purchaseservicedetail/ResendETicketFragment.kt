/*
 * Lets the user resend an e-ticket to email addresses, building the address rows from events sent
 * by the resend view model. The navigation arguments and the activity-scoped trip view model are
 * handed to that view model when it is created. Add-email events inflate a row whose removal feeds
 * back into the view model. API errors show a dialog, and success shows a dialog that closes the
 * screen.
 */
package com.prinodex.mazu.ui.mytrip.purchaseservicedetail

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import apierror.MyTripViewModel
import app.base.BaseFragment
import app.cale.checkable.EditTextBinder
import com.afollestad.materialdialogs.MaterialDialog
import com.prinodex.cale.R
import com.prinodex.mazu.ui.common.bindWidget
import app.databinding.ItemResendETicketEmailBinding
import app.databinding.ResendETicketBinding
import app.binding2.collectWhenStarted
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.purchase.ResendETicketFragmentArgs
import app.purchase.SeatCountViewModel

class ResendETicketFragment : BaseFragment<ResendETicketBinding>() {

    private val ticketViewModel by navArgs<ResendETicketFragmentArgs>()

    /**
     * Scoped to the activity, so it is shared with other fragments of that activity rather than
     * created for this screen.
     */
    private val emailViewModel: MyTripViewModel by activityViewModel()

    /**
     * Created lazily on first access; the traveler id, ticket number and activity view model are
     * passed by position, so their order must match what the view model receives through Koin.
     */
    private val resendViewModel: ETicketResendViewModel by viewModel {
        parametersOf(ticketViewModel.travelerId, ticketViewModel.eTicketNumber, emailViewModel)
    }

    private fun observeResendState() {
        collectWhenStarted(resendViewModel.eventFlow) { event ->
            when (event) {
                is ETicketResendViewModel.ResendEvent.OnAddEmail -> {
                    binding?.apply {
                        // The event's view id becomes the row root's id below, so the later
                        // findViewById with the emitted id can locate this row.
                        val id = event.viewId
                        val emailViewBinding =
                            ItemResendETicketEmailBinding.inflate(layoutInflater)
                        emailViewBinding.lifecycleOwner = this@ResendETicketFragment.viewLifecycleOwner
                        val itemViewModel = SeatCountViewModel(id)
                        emailViewBinding.setViewModel(itemViewModel)
                        EditTextBinder.bindPlainField(emailViewBinding.emailInput, event.editTextData)
                        // Drops the row whose id the item emits, both from the view model and the layout
                        emailViewBinding.collectWhenStarted(itemViewModel.seatCount) { removedId ->
                            resendViewModel.removeEmail(removedId)
                            val removedView = serviceLayout.findViewById<View>(removedId)
                            if (removedView != null) {
                                serviceLayout.removeView(removedView)
                            }
                        }
                        emailViewBinding.root.id = id
                        this.serviceLayout.addView(emailViewBinding.root)
                    }
                }

                is ETicketResendViewModel.ResendEvent.OnAPIError -> {
                    showErrorDialog(event.message)
                }

                // The dialog cannot be cancelled, so the confirm button is the only way out, and
                // it pops this screen.
                ETicketResendViewModel.ResendEvent.OnShowResendSuccessDialog -> {
                    MaterialDialog(appContext).apply {
                        cancelable(false)
                        title(R.string.alert_resented_tickets_title)
                        message(R.string.alert_resented_tickets_success_message)
                        show()
                        positiveButton(
                            R.string.btn_confirm
                        ) {
                            // Leaves this screen for the previous destination
                            findNavController().popBackStack()
                        }
                    }
                }
            }
        }
    }

    private fun bindHeader() {
        binding?.apply {
            initToolbar(
                appBar,
                appbarTitle = getString(R.string.lb_resend_e_ticket_title),
                leftVisible = true
            )
            serviceSubtitle.text = getString(
                R.string.cp_resend_tickets_title,
                ticketViewModel.travelerName
            )
        }
    }

    private fun bindSummaryAndBanner() {
        binding?.ticketActions?.let { view ->
            val inputData = resendViewModel.emailsFlow.value.first().second
            EditTextBinder.bindPlainField(view, inputData)
        }
        binding?.ticketHeader?.let {
            it.bindWidget(resendViewModel.submitButton)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is attached first, and event collection starts only after the header and
        // fields are bound.
        binding?.setViewModel(resendViewModel)
        bindHeader()
        bindSummaryAndBanner()
        observeResendState()
    }
}
