/*
 * Screen that resends a trip receipt to one or more email addresses. The fragment takes the
 * checkout id from its navigation arguments and hands it, along with the activity-scoped
 * MyTripViewModel, to a screen-scoped ResendReceiptViewModel through Koin parameters. When the
 * view is created, the fragment binds that view model to the layout, sets up the toolbar, binds
 * the first email field and the submit button, and then starts collecting events. Those events
 * drive three outcomes: an error dialog, an extra email row added to the container, or a fragment
 * result followed by closing the screen.
 */
package com.prinodex.mazu.ui.mytrip.completed

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.prinodex.cale.R
import com.prinodex.mazu.ui.common.bindWidget
import app.base.BaseFragment
import app.binding2.collectLatestWhenStarted
import app.binding2.collectWhenStarted
import app.cale.checkable.bindPlainField
import app.databinding.ItemResendETicketEmailBinding
import app.databinding.ResendReceiptEmailFragmentBinding
import app.purchase.SeatCountViewModel
import apierror.MyTripViewModel
import navargs.ResendReceiptFragmentArgs
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ResendReceiptFragment : BaseFragment<ResendReceiptEmailFragmentBinding>() {
  private val args by navArgs<ResendReceiptFragmentArgs>()
  private val sendingViewModel by activityViewModel<MyTripViewModel>()
  /**
   * A null checkout id is replaced by an empty string before it is injected.
   */
  private val receiptViewModel by viewModel<ResendReceiptViewModel>(
    parameters = { parametersOf(args.resendReceiptCheckOutId.orEmpty(), sendingViewModel) }
  )

  private fun observeResults() {
    // Events are handled only while the view lifecycle is at least started.
    collectLatestWhenStarted(receiptViewModel.actionFlow) { event ->
      when (event) {
        is ResendReceiptViewModel.ResendEvent.OnAPIError -> {
          showErrorDialog(event.message)
        }

        is ResendReceiptViewModel.ResendEvent.OnAddEmail -> {
          // If the view binding is already gone, the add-email event is dropped without inflating
          // a row.
          binding?.let { fragmentBinding ->
            val viewId = event.viewId
            val itemBinding = ItemResendETicketEmailBinding.inflate(layoutInflater).apply {
              lifecycleOwner = viewLifecycleOwner
              // Each row gets its own item model keyed by the row's view id, and the row's
              // seatCount flow emits that id when the user removes the row.
              val emailItem = SeatCountViewModel(viewId)
              viewModel = emailItem
              emailInput.bindPlainField(event.editTextData)
              // The item emits its own view id when it asks to be removed
              collectWhenStarted(emailItem.seatCount) { removedId ->
                receiptViewModel.removeEmail(removedId)
                val emailView = fragmentBinding.container.findViewById<View>(removedId)
                // The null check covers a row that has already been removed from the container.
                if (emailView != null) {
                  fragmentBinding.container.removeView(emailView)
                }
              }
            }
            // The root gets the event's id so that findViewById can locate this row when it is
            // removed.
            itemBinding.root.id = viewId
            fragmentBinding.container.addView(itemBinding.root)
          }
        }

        ResendReceiptViewModel.ResendEvent.OnResendSuccess -> {
          // The result Bundle is empty, so the listener on the previous screen learns only that a
          // resend succeeded.
          parentFragmentManager.setFragmentResult("completedMyTripResendReceiptEmailRequestKey", bundleOf())
          findNavController().popBackStack()
        }
      }
    }
  }

  private fun setupAppBar() {
    binding?.run {
      initToolbar(appbar, titleResId = R.string.lb_my_trip_resend_receipt_title, leftVisible = true)
    }
  }

  private fun bindSummary() {
    // Expects emailFields to hold at least one entry, because first() throws on an empty list; the
    // second element of that first pair binds to the fixed input.
    binding?.includeButton?.bindPlainField(receiptViewModel.emailFields.value.first().second)
    binding?.includeFooter?.bindWidget(receiptViewModel.submitButton)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // The view model is set on the binding before anything else is bound, so the layout
    // expressions can read it.
    binding?.completedTrip = receiptViewModel

    setupAppBar()
    bindSummary()
    observeResults()
  }
}
