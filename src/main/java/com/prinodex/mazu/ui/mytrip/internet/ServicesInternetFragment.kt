package com.prinodex.mazu.ui.mytrip.internet

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.internet.InternetItemType
import com.prinodex.mazu.ui.common.bindWidget
import apierror.ErrorDialogHandler
import apierror.MyTripViewModel
import app.chars.NavAnimMethod
import app.chars.buildSpec
import app.base.BaseFragment
import app.databinding.ServiceInternetBinding
import app.binding2.openUrl
import extensions.string
import internet.InternetViewModel
import internet.ServicesInternetAdapter
import internet.ServicesInternetFragmentArgs
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import navigation.safeNavigate
import app.tracking.AnalyticsTracker

class ServicesInternetFragment : BaseFragment<ServiceInternetBinding>(), ErrorDialogHandler {

    private val servicesViewModel: ServicesInternetFragmentArgs by navArgs()
    // 訂單資訊
    private val orderViewModel: MyTripViewModel by activityViewModel()
    /**
     * The flight comes from the navigation arguments and the order view model is shared at
     * activity scope, so this screen prices services against the trip's current order.
     */
    private val internetViewModel: InternetViewModel by viewModel { parametersOf(servicesViewModel.argFlight, orderViewModel) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the back-button tracking below has a path; a null path is sent as an
        // empty string.
        screenPath = "my-trip/ancillary/galactic-wi-fi"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        baseActivity?.onBackPressedDispatcher?.addCallback(this, true) {
            // Confirm before leaving only while a service is selected and no close or order
            // summary is pending; otherwise go back at once.
            if (internetViewModel.closeEvent.value != true &&
                internetViewModel.orderSummaryEvent.value == null && internetViewModel.isServiceSelected()) {
                MaterialDialog(requireContext()).also { alert ->
                    alert.lifecycleOwner(viewLifecycleOwner)
                    alert.title(R.string.alert_leaving_service_title)
                    alert.message(R.string.alert_leaving_service_content)
                    alert.cancelable(true)
                    alert.negativeButton(R.string.alert_cancel) { it.dismiss() }
                    alert.positiveButton(R.string.alert_confirm) { findNavController().navigateUp() }
                }.show()
            } else {
                findNavController().navigateUp()
            }
        }

        binding?.let { b ->
            b.viewModel = internetViewModel

            initToolbar(b.appbar,
                title = getString(R.string.lb_service_entry_title),
                isBtnLeftVisible = true,
                onBtnLeftClick = {
                    AnalyticsTracker.trackEvent("appBackBtn", screenPath?:"")
                    baseActivity?.onBackPressedDispatcher?.onBackPressed()
                })

            orderViewModel.orderDetail.value?.let {
                b.layoutPax.paxList.setupPaxSlider(it.travelers, false,
                    onPaxUpdate = { _, _ -> }, onPageChangeCallback = {
                     pos, traveler ->
                        if (internetViewModel.currSelectPax.id != traveler.id) {
                            internetViewModel.selectPax = traveler
                            AnalyticsTracker.trackEvent("appAncillaryWifiPaxSwipe", (pos + 1).toString())
                        }
                })
            }

            binding?.rvInternet?.adapter = ServicesInternetAdapter(internetViewModel, onItemClick = {
                AnalyticsTracker.trackEvent("appAncillaryWifiInfo")
                requireContext().openUrl(string(R.string.url_wifi_information))
            }, onServiceSelect = { internetViewModel.selectService(it) }
            )
            internetViewModel.initServices()

            b.layoutBottom.btnPayment.bindWidget(internetViewModel.fullOrder.current.widgetHandler)
        }

        internetViewModel.errorMessageEvent.observe(viewLifecycleOwner) { msg ->
            showErrorDialog(hostContext, msg) { navigateTo(findNavController()) }
        }

        internetViewModel.orderSummaryEvent.observe(viewLifecycleOwner) { msg ->
            MaterialDialog(hostContext).also {
                // Not cancelable, so the user must confirm, and confirming leaves the screen.
                it.cancelable(false)
                it.message(text = msg.message(hostContext))
                it.show()
                it.positiveButton(R.string.btn_confirm) { findNavController().navigateUp() }
            }
        }

        internetViewModel.clickEvent.observe(viewLifecycleOwner) {
            when (it) {
                R.id.btnPayment -> {
                    AnalyticsTracker.trackEvent("appAncillaryWifiSave")
                    internetViewModel.onSaveService()
                }
                R.id.tvDetails -> {
                    AnalyticsTracker.trackEvent("appAncillaryWifiDetail")
                    findNavController().safeNavigate(
                        InternetFragmentDirections.actionToDetailFragment(
                            internetViewModel.serviceDetail,
                            internetViewModel.allServices.currencies.toTypedArray()
                        ),
                        buildSpec(NavAnimMethod.PRESENT).build()
                    )
                }
            }
        }

        internetViewModel.closeEvent.observe(viewLifecycleOwner) {
            // Only a true value closes the screen.
            if (it) findNavController().navigateUp()
        }

        internetViewModel.priceSummary.observe(viewLifecycleOwner) {
            binding?.appbar?.tvSubtitle?.text = it
        }

        internetViewModel.servicePicker.observe(viewLifecycleOwner) {
            val ansType = internetViewModel.switchErrorType()
            // The adapter must already be set above; if it is null, this cast throws.
            val adapter = binding?.rvInternet?.adapter as ServicesInternetAdapter
            // NORMAL lists the priced services; any other type shows that state instead of the
            // list.
            if (ansType == InternetItemType.NORMAL) {
                adapter.updateList(
                    internetViewModel.checkServicePrice(
                        it, internetViewModel.allServices.currencies, internetViewModel.isGiftCardUsed))
            } else {
                adapter.createException(ansType)
            }
        }

    }
}
