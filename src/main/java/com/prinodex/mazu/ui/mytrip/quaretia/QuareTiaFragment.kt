/*
 * Shows a confirmation screen as one RecyclerView that stacks a service list, an optional contact
 * section and a payment-agreement section through a ConcatAdapter. Its view model is created by
 * Koin from the navigation argument's fragData and the activity-scoped MyTripViewModel. Flows from
 * that view model drive the screen: error events open a blocking dialog, payment-method events
 * navigate to the payment screen, and confirm events clear the agreement checkbox. Proceed events
 * scroll the list toward its end. The adapters must be built before collection starts, because the
 * collectors use the lateinit adapters.
 */
package com.prinodex.mazu.ui.mytrip.quaretia

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.api.ErrorMessage
import com.prinodex.mazu.core.model.local.payment.MyTripPaymentFragData
import com.prinodex.mazu.ui.common.bindWidget
import apierror.ErrorDialogHandler
import apierror.MyTripViewModel
import app.base.BaseFragment
import app.binding2.collectWhenStarted
import app.binding2.getTransformedString
import app.binding2.openCustomTab
import app.databinding.FragmentQuareTiaBinding
import app.quaretia.QuareTiaContactAdapter
import app.quaretia.QuareTiaFragmentArgs
import app.quaretia.QuareTiaPaymentAdapter
import app.quaretia.QuareTiaViewModel
import ui.servicedetail.ServiceDetailAdapter
import navigation.safeNavigate
import app.chars.buildSpec
import app.tracking.AnalyticsTracker
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class QuareTiaFragment : BaseFragment<FragmentQuareTiaBinding>(), ErrorDialogHandler {
    private val navArgs: QuareTiaFragmentArgs by navArgs()
    private val detailViewModel: MyTripViewModel by activityViewModel()
    /**
     * navArgs and detailViewModel are read only when confirmViewModel is first used. This lets the
     * activity's MyTripViewModel be shared with the screen that opened this one.
     */
    private val confirmViewModel: QuareTiaViewModel by viewModel { parametersOf(navArgs.fragData, detailViewModel, AnalyticsTracker) }
    private lateinit var contactEmailAdapter: QuareTiaContactAdapter
    private lateinit var paymentAgreementCheckedAdapter: QuareTiaPaymentAdapter
    private lateinit var serviceDetailAdapter: ServiceDetailAdapter
    private lateinit var concatAdapter: ConcatAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The back-button click handler reads subPath as its analytics path.
        subPath = "my-trip/ancillary/price-inquiry"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupView runs before the collectors are registered, so concatAdapter and
        // paymentAgreementCheckedAdapter are assigned before any event handler touches them.
        setupView()
        observeScrollToEnd()
        observeFlows()
    }

    private fun setupView() {
        binding?.apply {
            setViewModel(confirmViewModel)
            // The click is logged with an empty path when subPath is null.
            initToolbar(appBar, titleResId = R.string.lb_service_detail_title, leftVisible = true, leftCallback = {
                AnalyticsTracker.logClick("appBackBtn", subPath ?: "")
                findNavController().popBackStack()
            })
            recyclerView.layoutManager = LinearLayoutManager(context)
            val servicesList = confirmViewModel.getServicesConfirmItems()
            serviceDetailAdapter = ServiceDetailAdapter(confirmViewModel.fragData.paymentDetailsMeta.currencies, servicesList)
            // The contact section is built only when the contact info is non-null. Otherwise
            // contactEmailAdapter stays uninitialized and is left out of the ConcatAdapter below.
            confirmViewModel.getContactInfo()?.let {
                contactEmailAdapter = QuareTiaContactAdapter(it, viewLifecycleOwner, confirmViewModel.emailFields) { confirmViewModel.setContactType(it) }
            }
            // The first callback opens one of two links in a custom tab, depending on which text
            // view was tapped, and ignores any other id. The second callback writes the new
            // checked state back to the view model.
            paymentAgreementCheckedAdapter = QuareTiaPaymentAdapter(confirmViewModel.paymentRequested, { id ->
                when (id) {
                    R.id.tvPrePurchaseAdditionalBaggage -> {
                        requireContext().openCustomTab(getTransformedString(R.string.url_pre_purchase_additional_baggage))
                    }
                    R.id.tvPreSelectSeat -> {
                        requireContext().openCustomTab(getTransformedString(R.string.url_pre_select_seat))
                    }
                }
            }, {
                confirmViewModel.paymentRequested = it
            })
            concatAdapter = ConcatAdapter().apply {
                // The service and agreement adapters are always assigned above, so only the
                // contact check can skip a section. The order of addAdapter calls fixes the
                // on-screen order: services, then contact, then agreement.
                if (this@QuareTiaFragment::serviceDetailAdapter.isInitialized) addAdapter(serviceDetailAdapter)
                if (this@QuareTiaFragment::contactEmailAdapter.isInitialized) addAdapter(contactEmailAdapter)
                if (this@QuareTiaFragment::paymentAgreementCheckedAdapter.isInitialized) addAdapter(paymentAgreementCheckedAdapter)
            }
            recyclerView.adapter = concatAdapter
            // With a zero change duration, rebinding an item after a state change does not play
            // the crossfade animation.
            recyclerView.itemAnimator?.changeDuration = 0L
            btnSubmit.bindWidget(confirmViewModel.payButton)
        }
    }

    private fun observeFlows() {
        collectWhenStarted(confirmViewModel.errorEvents) { showConfirmErrorDialog(it) }
        collectWhenStarted(confirmViewModel.paymentMethodsEvents) {
            // The event is a pair. A null second value becomes empty before MyTripPaymentFragData
            // is built.
            val directions = MyTripQuareTiaFragmentDirections.actionToPayment(MyTripPaymentFragData(it.first, it.second.orEmpty()))
            findNavController().safeNavigate(directions, buildSpec().build())
        }
        // After a confirm event the agreement checkbox returns to its unchecked state.
        collectWhenStarted(confirmViewModel.confirmEvents) { paymentAgreementCheckedAdapter.resetCheckState() }
    }

    private fun observeScrollToEnd() {
        collectWhenStarted(confirmViewModel.proceedEvents) {
            // post defers the scroll until queued layout work is done, so itemCount reflects the
            // current sections. binding is read again inside the callback because the view may be
            // gone by then.
            binding?.recyclerView?.post {
                binding?.recyclerView?.smoothScrollToPosition(concatAdapter.itemCount)
            }
        }
    }

    private fun showConfirmErrorDialog(message: ErrorMessage) {
        val dialog = MaterialDialog(requireContext())
        // The dialog can't be dismissed by back or an outside tap, so leaving it always goes
        // through the error handler's navigate.
        dialog.cancelable(false)
        dialog.message(text = message.message(requireContext()))
        dialog.show()
        dialog.positiveButton(R.string.btn_confirm) {
            navigate(findNavController())
        }
    }
}
