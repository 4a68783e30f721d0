/*
 * Shows the ancillary-services screen for one trip flight and routes the user to the page for each
 * service type, payment, upgrade or reader. onViewCreated binds the layout, selects the flight
 * from the navigation arguments and may load the itinerary. It then observes click, selection and
 * error events from AncillaryServicesViewModel and MyTripViewModel and turns each into a
 * navigation or a dialog. bindCoroutineFlows handles the Flow-based results of payment, upgrade
 * and reader requests. The flagged property on the ancillary view model is the shared state: order
 * events set it just before navigating away, and it forces an itinerary reload when this screen's
 * view is created again.
 */
package com.prinodex.mazu.ui.mytrip.service

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.afollestad.materialdialogs.MaterialDialog
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.ServiceType
import com.prinodex.mazu.core.model.TalvoNiaPageFromType
import com.prinodex.mazu.core.model.local.mytrip.firstclassservice.FirstClassServiceFragData
import com.prinodex.mazu.core.model.local.mytrip.reader.ReaderResult
import com.prinodex.mazu.ui.common.bindWidget
import app.ancillary.AncillaryServiceFragmentArgs
import app.ancillary.AncillaryServicesViewModel
import apierror.ErrorDialogHandler
import apierror.MyTripViewModel
import app.base.BaseFragment
import app.chars.NavAnimMethod
import app.chars.buildSpec
import app.util.dpToPx
import app.obtenix.auth.ObtenixSessionViewModel
import app.databinding.AncillaryServiceBinding
import app.databinding.FlightBarItemBinding
import app.binding2.collectWhenStarted
import androidx.core.view.doOnNextLayout
import app.binding2.openDeepLink
import navigation.safeNavigate
import app.tracking.AnalyticsTracker
import com.prinodex.mazu.core.model.local.mytrip.quaretia.QuareTiaFragData
import com.prinodex.mazu.core.model.remote.talvonia.TalvoNiaAvailabilityResp
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AncillaryServiceFragment: BaseFragment<AncillaryServiceBinding>(), ErrorDialogHandler {
    /**
     * Holds the navigation arguments (argFlight, argPaxId, argFrom) rather than a view model; they
     * are read lazily on first access.
     */
    private val fragmentVm by navArgs<AncillaryServiceFragmentArgs>()
    /**
     * Activity-scoped, so the same instance is shared with other fragments in the activity; it
     * supplies currencies and the error and refresh events observed below.
     */
    private val orderVm by activityViewModel<MyTripViewModel>()
    /**
     * Also activity-scoped; its isLoggedIn result decides whether an upgrade-award selection shows
     * the login prompt.
     */
    private val sessionVm by activityViewModel<ObtenixSessionViewModel>()
    /**
     * Fragment-scoped and built by Koin with the order and session view models and the passenger
     * id as parameters, so it is tied to that passenger and to shared activity state.
     */
    private val ancillaryVm by viewModel<AncillaryServicesViewModel> {
        parametersOf(orderVm, sessionVm, fragmentVm.argPaxId)
    }

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        subPath = "my-trip/detail"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            viewModel = ancillaryVm
            // The view's width is only known after layout, so the fade length is set on the next
            // layout pass; a 1080 px wide scroller gets a 216 px fading edge.
            tabScroll.doOnNextLayout {
                tabScroll.setFadingEdgeLength((tabScroll.width * 0.2).toInt())
            }

            // The right toolbar button logs the close click, using an empty path when screenPath
            // is null, and pops this screen off the back stack.
            initToolbar(
                includeHeader,
                appbarTitle = getString(R.string.lb_service_entry_title),
                rightVisible = true,
                rightCallback = {
                    AnalyticsTracker.logClick("appCloseBtn", screenPath ?: "")
                    findNavController().popBackStack()
                }
            )

            // Wires the footer payment button to the button state held in the total-price data, so
            // its content follows the view model.
            includeFooter.btnPayment.bindWidget(ancillaryVm.totalPriceState.data.buttonViewModel)
        }

        // 選取指定航班 --------------------------------------------------------------------------
        ancillaryVm.selectFlight(id = fragmentVm.argFlight ?: "")

        // 載服務詳細 --------------------------------------------------------------------------
        if ((fragmentVm.argFrom ?: "flowFromMyTrip") != "flowFromHome" || ancillaryVm.flagged) {
            // Runs unless the screen was opened with argFrom equal to "flowFromHome"; a null
            // argFrom counts as "flowFromMyTrip". The flagged override means a home-launched
            // screen skips the load on first entry but reloads after an order event has navigated
            // away and back.
            ancillaryVm.loadItinerary()
        }

        // 註冊 result callback
        parentFragmentManager.setFragmentResultListener("1000", this, ::onObtenixLoginResult)

        // CLICK STATE ------------------------------------------------------------------------
        ancillaryVm.paymentButtonClicks.observe(viewLifecycleOwner) { id ->
            when (id) {
                // 到付款頁
                R.id.btnPayment -> {
                    // The payment-details result is not handled here; it arrives through
                    // paymentDetailsEvents in bindCoroutineFlows, which branches on whether there
                    // are services to pay.
                    AnalyticsTracker.logClick("appMyTripAncillaryNext")
                    ancillaryVm.fetchPaymentDetails()
                }
                // 到明細頁
                R.id.tvDetails -> {
                    AnalyticsTracker.logClick("appMyTripAncillaryDetail")
                    // Passes the unpaid items and the order currencies; if the order metadata is
                    // not loaded yet, an empty currency array is sent.
                    findNavController().safeNavigate(
                        ServiceFragmentDirections.actionToDetail(
                            dataList = ancillaryVm.getUnpaidDetails(),
                            currencies = (orderVm.orderMetaLive.value?.currencies ?: emptyList()).toTypedArray()
                        ),
                        buildSpec(
                            NavAnimMethod.PRESENT
                        ).build()
                    )
                }
                // consent 資訊
                R.id.tvInsuranceLink -> {
                    // An empty string is passed as the traveler id when there is no current
                    // traveler.
                    findNavController().safeNavigate(
                        ServiceFragmentDirections.actionToConsentPersonInfo(
                            ancillaryVm.getCurrentTraveler()?.id ?: ""
                        ),
                        buildSpec().build()
                    )
                }
            }
        }

        //OBSERVE 選取服務, 開啟下一頁的動作  ------------------------------------------------------------------------
        ancillaryVm.serviceDetailLoader.observe(viewLifecycleOwner) { serviceType ->
            when (serviceType) {
                // Each service branch navigates with the flight id currently selected in the view
                // model, so it depends on selectFlight or selectFlightIndex having run.
                ServiceType.SEAT -> {
                    findNavController().safeNavigate(
                        ServiceFragmentDirections.actionToSeatMap(
                            ancillaryVm.getFlightId()
                        ),
                        buildSpec().build()
                    )
                }
                ServiceType.BAGGAGE -> {
                    findNavController().safeNavigate(
                        ServiceFragmentDirections.actionToBaggage(
                            ancillaryVm.getFlightId()
                        ),
                        buildSpec().build()
                    )
                }
                ServiceType.MEAL -> {
                    findNavController().safeNavigate(
                        ServiceFragmentDirections.actionToMealMain(
                            ancillaryVm.getFlightId()
                        ),
                        buildSpec().build()
                    )
                }
                ServiceType.WIFI -> {
                    findNavController().safeNavigate(
                        ServiceFragmentDirections.actionToInternet(
                            ancillaryVm.getFlightId()
                        ),
                        buildSpec().build()
                    )
                }
                ServiceType.SPECIAL -> {
                    findNavController().safeNavigate(
                        ServiceFragmentDirections.actionToSpecialAssistance(
                            ancillaryVm.getFlightId()
                        ),
                        buildSpec().build()
                    )
                }
                // First-class service also needs the route description text, so both values are
                // bundled into one fragment-data object.
                ServiceType.FIRST_CLASS_SERVICE -> {
                    findNavController().safeNavigate(
                        ServiceFragmentDirections.actionToFirstClassService(
                            fragData = FirstClassServiceFragData(
                                fromToText = ancillaryVm.getFlightDescription(),
                                flightId = ancillaryVm.getFlightId()
                            )
                        ),
                        buildSpec().build()
                    )
                }

                // 升等待升艙 - 先檢查有無登入, 未登入則提示用戶登入
                ServiceType.UPGRADE_AWARD -> {
                    // The login screen's outcome comes back through the fragment-result listener
                    // registered above and is handled in onObtenixLoginResult.
                    if (!sessionVm.isLoggedIn()) {
                        MaterialDialog(ctx).apply {
                            title(R.string.alert_login_to_upgrade_award_title)
                            message(R.string.alert_login_to_upgrade_award_message)
                            cancelable(false)
                            show()

                            positiveButton(R.string.btn_login) {
                                findNavController().safeNavigate(
                                    ServiceFragmentDirections.actionToObtenixLogin(
                                        "obtenixLoginObtenix"
                                    ),
                                    buildSpec().build()
                                )
                            }.negativeButton(R.string.alert_cancel)
                        }
                    } else {
                        // Availability is delivered asynchronously through
                        // upgradeAvailabilityEvents, which bindCoroutineFlows turns into
                        // navigation.
                        ancillaryVm.fetchUpgradeAvailability()
                    }
                }
                ServiceType.READER -> {
                    // The token request resolves either to readerAuthEvents or to
                    // readerErrorEvents, both collected in bindCoroutineFlows.
                    ancillaryVm.fetchReaderToken()
                }
                else -> {}
            }
        }

        // OBSERVE 選取航班的動畫事件 ------------------------------------------------------------------------
        ancillaryVm.popupClicks.observe(viewLifecycleOwner) { idx ->
            scrollFlightBarTo(idx)
        }

        // OBSERVE 刷新航班列 ------------------------------------------------------------------------
        ancillaryVm.totalPriceClicks.observe(viewLifecycleOwner) {
            // Each total-price event rebuilds the whole flight bar from the current flight items.
            renderFlightBar()
        }

        // OBSERVE ERROR/TOAST/REFRESH 事件。 ---------------------------------------------------------------
        // 到餐點頁
        orderVm.errorEvent.observe(viewLifecycleOwner) {
            // The flag is set before leaving so that, when this view is recreated on return,
            // onViewCreated reloads the itinerary even for a home-launched screen.
            ancillaryVm.flagged = true
            findNavController().safeNavigate(
                ServiceFragmentDirections.actionToMealMain(
                    ancillaryVm.getFlightId()
                ),
                buildSpec().build()
            )
        }
        // 到選位頁
        orderVm.refreshEvent.observe(viewLifecycleOwner) {
            // Same flag rule as the event above, here before opening the seat map for the current
            // flight.
            ancillaryVm.flagged = true
            findNavController().safeNavigate(
                ServiceFragmentDirections.actionToSeatMap(
                    ancillaryVm.getFlightId()
                ),
                buildSpec().build()
            )
        }

        // Errors from the ancillary view model go through the ErrorDialogHandler's showError,
        // whose callback passes the nav controller to navigate.
        ancillaryVm.errorEvent.observe(viewLifecycleOwner) { errorMessage ->
            showError(ctx, errorMessage) {
                navigate(findNavController())
            }
        }

        // 有簡單的訊息需顯示
        ancillaryVm.eventBus.observe(viewLifecycleOwner) {
            // The dialog cannot be dismissed by tapping outside, and its only button pops this
            // screen, so every such message ends with leaving the page.
            MaterialDialog(ctx).apply {
                message(text = it.message(ctx))
                cancelable(false)
                show()
                positiveButton(R.string.btn_confirm) {
                    findNavController().popBackStack()
                }
            }
        }

        // OBSERVE FLOWS
        bindCoroutineFlows()
    }

    /**
     * 收集 ViewModel 的 Flow 事件
     */
    private fun bindCoroutineFlows() {
        // The with block lets the flows below be named as members of the ancillary view model.
        with (ancillaryVm) {
            // 到服務確認頁 ----------------------------------------------
            collectWhenStarted(paymentDetailsEvents.filter { !it.first.services.isNullOrEmpty() }.map { QuareTiaFragData(it.first, it.second) }) {
                // This collector and the next one filter the same paymentDetailsEvents with
                // opposite conditions, so an emission passes only one of them; here services are
                // present, and the pair becomes QuareTiaFragData.
                findNavController().safeNavigate(
                    ServiceFragmentDirections.actionToQuareTia(it),
                    buildSpec().build()
                )
            }

            // 沒有 item 可付款
            collectWhenStarted(paymentDetailsEvents.filter { it.first.services.isNullOrEmpty() }) {
                // Reached when the services list is null or empty.
                showNothingToPayDialog()
            }

            // 到升等待升艙頁
            collectWhenStarted(upgradeAvailabilityEvents.map { (it.data as TalvoNiaAvailabilityResp?)?.upgradeInfo }) {
                // upgradeInfo is null when the event's data is null, and that value is still
                // passed on to the cabin-select navigation.
                findNavController().safeNavigate(
                    ServiceFragmentDirections.actionToTalvoNiaCabinSelect(it, pageFrom = TalvoNiaPageFromType.ANCILLARY_SERVICE),
                    buildSpec().build()
                )
            }

            // 閱讀器的結果: 開啟閱讀器, 或顯示不在可用期間的錯誤訊息
            collectWhenStarted(merge(
                readerAuthEvents.map { ReaderResult.OpenReader(it) },
                readerErrorEvents.map { ReaderResult.ShowUnAvailablePeriodErrorDialog(it.message ?: "") }
            )) { status ->
                when (status) {
                    is ReaderResult.OpenReader -> {
                        // merge lets one collector handle both reader outcomes; a null token or
                        // serviceEndAt is replaced with an empty string before the deep link
                        // opens.
                        context?.openDeepLink(
                            status.readerAuthResp.token ?: "",
                            status.readerAuthResp.serviceEndAt ?: "")
                    }

                    is ReaderResult.ShowUnAvailablePeriodErrorDialog -> {
                        MaterialDialog(ctx).apply {
                            message(text = status.message)
                            cancelable(true)
                            show()

                            positiveButton(R.string.btn_go_reader_app) {
                                // Uses the fragment's context instead of the dialog's this, and
                                // calls openDeepLink with no arguments.
                                this@AncillaryServiceFragment.context?.openDeepLink()
                            }.negativeButton(R.string.alert_confirm)
                        }
                    }
                }

            }
        }
    }

    private fun onObtenixLoginResult(requestKey:String, result:Bundle) {
        // Only the "obtenixLoginResultLogin" value pops this screen; any other result, or a
        // missing key, leaves it in place.
        if (result.getString("obtenixLoginResult") == "obtenixLoginResultLogin") {
            findNavController().popBackStack()
        }
    }

    /**
     * Confirming reloads the itinerary, and the dialog cannot be cancelled, so the screen is
     * refreshed each time this message is shown.
     */
    private fun showNothingToPayDialog(){
        MaterialDialog(ctx).apply {
            cancelable(false)
            message(R.string.alert_my_trip_nothing_to_pay_message)
            show()
            positiveButton(R.string.btn_confirm) {
                ancillaryVm.loadItinerary()
            }
        }
    }

    // 渲染航班的 menu bar
    private fun renderFlightBar() {
        // When the fragment has no context, as when detached, nothing is rendered.
        context?.let { ctx ->
            binding?.container?.apply {
                // Clearing first keeps repeated renders from stacking duplicate flight items.
                this.removeAllViews()
                ancillaryVm.getFlightItems().forEach { data ->
                    DataBindingUtil
                        .inflate<FlightBarItemBinding>(
                            LayoutInflater.from(ctx),
                            R.layout.item_service_flight_bar_item,
                            this,
                            false,
                            null
                        ).also {
                            // The item bindings use the fragment itself as lifecycle owner, not
                            // viewLifecycleOwner.
                            it.setLifecycleOwner(this@AncillaryServiceFragment)
                            it.setModel(data)
                        }
                        .also {
                            // Each item is inflated with attachToParent false and added here, so
                            // the container holds exactly one view per flight item.
                            this.addView(it.root)
                        }
                }
            }
        }
    }

    // 動畫捲到指定的航班
    private fun scrollFlightBarTo(index:Int) {
        binding?.apply {
            // The existing layout params object is changed in place during the animation.
            val params = icon.layoutParams as ConstraintLayout.LayoutParams
            // Slides the icon from its current left margin to 140 dp times the index over 150 ms;
            // index 2 targets 280 dp converted to pixels. The view model is told of the new index
            // at once, not when the animation ends.
            ValueAnimator
                .ofInt(params.leftMargin, 140.dpToPx() * index )
                .setDuration(150)
                .apply {
                    addUpdateListener {
                        // Changing the margin alone does not move the view, so a layout pass is
                        // requested on every animation frame.
                        params.leftMargin = it.animatedValue as Int
                        icon.requestLayout()
                    }
                    start()
                }

            // 通知 ViewModel 選取的航班
            ancillaryVm.selectFlightIndex(index)
        }
    }
}
