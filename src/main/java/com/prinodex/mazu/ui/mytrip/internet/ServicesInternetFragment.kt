/*
 * Shows the galactic Wi-Fi add-on screen of a trip, letting the user pick an internet service for
 * each traveler and save the picks. The view model is built from the navigation arguments' flight
 * and the activity-wide order view model, so it shares order data with other screens.
 * onViewCreated binds the traveler pager, list adapter and pay button, then observes view-model
 * events for errors, messages, clicks, save results, route text and the service list. The back
 * button and the toolbar's left button both pass through one back-press callback that asks for
 * confirmation only while selections are unsaved.
 */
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
import app.binding2.getTransformedString
import app.binding2.openCustomTab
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
     * Created lazily on first use, so the navigation arguments and the activity view model are
     * read only when the view model is first needed, after the fragment is attached.
     */
    private val internetViewModel: InternetViewModel by viewModel { parametersOf(servicesViewModel.argFlight, orderViewModel) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, so it is already in place when onViewCreated and the base class's view
        // code run.
        subPath = "my-trip/ancillary/galactic-wi-fi"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and is
        // not registered twice if the view is recreated.
        baseActivity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, true) {
            // Confirm before leaving only while changes are unsaved and no close or message is
            // pending; otherwise go back at once.
            if (internetViewModel.saveSuccessEvent.value != true &&
                internetViewModel.eventBus.value == null && internetViewModel.hasPendingChanges()) {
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
                appbarTitle = getString(R.string.lb_service_entry_title),
                leftVisible = true,
                leftCallback = {
                    AnalyticsTracker.logClick("appBackBtn", screenPath?:"")
                    baseActivity?.onBackPressedDispatcher?.onBackPressed()
                })

            // The traveler pager is bound only if the order response is already loaded; otherwise
            // no travelers are shown.
            orderViewModel.orderRespLive.value?.let {
                b.internetFooter.passengerList.bindTravelers(it.travelers, false,
                    beginScroll = { _, _ -> }, indexChanged = {
                     pos, traveler ->
                        if (internetViewModel.currentTraveler.id != traveler.id) {
                            internetViewModel.changeTraveler(traveler)
                            AnalyticsTracker.logClick("appAncillaryWifiPaxSwipe", (pos + 1).toString())
                        }
                })
            }

            // Must be set before the serviceList observer below is added. That observer casts the
            // adapter without a null check, and LiveData can deliver its latest value as soon as
            // it is observed.
            binding?.rvInternet?.adapter = ServicesInternetAdapter(internetViewModel, onInfoBtnClick = {
                AnalyticsTracker.logClick("appAncillaryWifiInfo")
                requireContext().openCustomTab(getTransformedString(R.string.url_wifi_information))
            }, selectedAction = { internetViewModel.selectService(it) }
            )
            internetViewModel.refreshServiceList()

            b.internetPlanList.btnPayment.bindWidget(internetViewModel.summary.data.buttonViewModel)
        }

        internetViewModel.errorEvent.observe(viewLifecycleOwner) { msg ->
            showError(ctx, msg) { navigate(findNavController()) }
        }

        internetViewModel.eventBus.observe(viewLifecycleOwner) { msg ->
            MaterialDialog(ctx).also {
                // The dialog cannot be dismissed by tapping outside it, so the only way out is
                // confirm, which leaves the screen.
                it.cancelable(false)
                it.message(text = msg.message(ctx))
                it.show()
                it.positiveButton(R.string.btn_confirm) { findNavController().navigateUp() }
            }
        }

        internetViewModel.clickEvent.observe(viewLifecycleOwner) {
            when (it) {
                R.id.btnPayment -> {
                    AnalyticsTracker.logClick("appAncillaryWifiSave")
                    internetViewModel.saveSelections()
                }
                R.id.tvDetails -> {
                    AnalyticsTracker.logClick("appAncillaryWifiDetail")
                    // Opens the detail screen with the current service details and the currencies
                    // as an array, using the present animation.
                    findNavController().safeNavigate(
                        InternetFragmentDirections.actionToDetailFragment(
                            internetViewModel.buildServiceDetails(),
                            internetViewModel.meta.currencies.toTypedArray()
                        ),
                        buildSpec(NavAnimMethod.PRESENT).build()
                    )
                }
            }
        }

        internetViewModel.saveSuccessEvent.observe(viewLifecycleOwner) {
            // The back callback also checks this value, so leaving after a save never asks for
            // confirmation.
            if (it) findNavController().navigateUp()
        }

        internetViewModel.route.observe(viewLifecycleOwner) {
            binding?.appbar?.tvSubtitle?.text = it
        }

        internetViewModel.serviceList.observe(viewLifecycleOwner) {
            val ansType = internetViewModel.getInternetType()
            val adapter = binding?.rvInternet?.adapter as ServicesInternetAdapter
            // Only the NORMAL type fills the list with priced items. Any other type only switches
            // the adapter's item type and does not pass the new list to it.
            if (ansType == InternetItemType.NORMAL) {
                adapter.setData(
                    internetViewModel.buildServiceItems(
                        it, internetViewModel.meta.currencies, internetViewModel.getServiceValue()))
            } else {
                adapter.setItemType(ansType)
            }
        }

    }
}
