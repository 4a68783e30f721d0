/*
 * Shows the purchased-service details for one flight. A RecyclerView joins up to three adapters
 * through a ConcatAdapter, and a swipeable passenger list sits beside it. onViewCreated binds the
 * view model, attaches observers, builds the views and only then calls refresh, so any events that
 * refresh triggers already have observers. Swiping to another traveler stores the new index and
 * asks the view model to rebuild that traveler's detail and Talva Via items; service rows are
 * redrawn when a PaxAncillaryUpdate event arrives. Navigation events, clicked view ids and errors
 * all come in as LiveData observed with the view lifecycle owner.
 */
package com.prinodex.mazu.ui.mytrip.purchaseservicedetail

import app.purchase.adapter.AncillaryButtonAdapter
import app.purchase.adapter.TalvaViaAdapter
import app.purchase.adapter.PurchaseServiceDetailAdapter
import app.tracking.AnalyticsTracker
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import app.base.BaseFragment
import com.prinodex.cale.R
import app.databinding.PurchaseServiceDetailFragmentBinding
import app.binding2.getLocalizedString
import app.binding2.openCustomTab
import app.purchase.PurchaseServiceDetailFragmentArgs
import navigation.safeNavigate
import app.chars.NavAnimMethod
import app.chars.buildSpec
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import apierror.ErrorDialogHandler
import apierror.MyTripViewModel
import app.util.orZero

class PurchaseServiceDetailFragment :
    BaseFragment<PurchaseServiceDetailFragmentBinding>(),
    ErrorDialogHandler {
    private val myTripViewModel: MyTripViewModel by activityViewModel()
    /**
     * Supplies the flight id and the operating airline code, which decides whether the Talva Via
     * section exists.
     */
    private val args: PurchaseServiceDetailFragmentArgs by navArgs()
    /**
     * Koin supplies these two values by position, so their order must match the constructor the
     * view model is declared with. MyTripViewModel is shared across the activity.
     */
    private val viewModel: PurchaseServiceDetailViewModel by viewModel {
        parametersOf(myTripViewModel, args.argFlightId)
    }
    /**
     * The adapters are nullable fields because setupViews creates them and the event observer
     * later updates them. talvaViaAdapter stays null unless the airline code is JX, so every call
     * on it goes through a safe call.
     */
    private var purchaseAdapter: PurchaseServiceDetailAdapter? = null
    private var talvaViaAdapter: TalvaViaAdapter? = null
    private var ancillaryAdapter: AncillaryButtonAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        subPath = "my-trip/detail"
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Binding the view model first lets the layout's expressions read it before any data
        // arrives.
        binding?.viewModel = viewModel
        observeViewModel()
        setupViews()
        // Runs last, after both observer setup and view setup.
        viewModel.refresh()
    }

    private fun setupViews() {
        val vm = viewModel
        binding?.apply {
            initToolbar(includeHeader, vm.getRouteLabel(), leftVisible = true)
            // Passing clickEvents lets row clicks reach the clickEvents observer in
            // observeViewModel.
            purchaseAdapter = PurchaseServiceDetailAdapter(vm.clickEvents)
            // The Be Shopping section is only added for JX-operated bookings
            if (args.argOperatingAirlineCode == "JX") {
                talvaViaAdapter =
                    TalvaViaAdapter(vm.talvaViaItems) { _, _ ->
                        AnalyticsTracker.logEvent("appMyTripDetailToBe")
                        vm.goToObtenix()
                    }
            }
            ancillaryAdapter =
                AncillaryButtonAdapter {
                    AnalyticsTracker.logEvent("appMyTripDetailToAncillary")
                    // paxId is null when no traveler is selected, and the destination receives
                    // that null.
                    findNavController().safeNavigate(
                        PurchaseServiceDetailDirections.toAncillaryService(
                            flight = args.argFlightId,
                            paxId = vm.getSelectedTraveler()?.id,
                        ),
                        buildSpec().build(),
                    )
                }
            // The order of addAdapter sets the vertical order: service rows, then the optional
            // Talva Via section, then the ancillary button.
            recyclerView.adapter =
                ConcatAdapter().apply {
                    purchaseAdapter?.let { addAdapter(it) }
                    talvaViaAdapter?.let { addAdapter(it) }
                    ancillaryAdapter?.let { addAdapter(it) }
                }
            // A null traveler list becomes an empty list, so the passenger view still binds.
            includeContent.passengerList.bindTravelers(
                travelerList = vm.getTravelers() ?: emptyList(),
                selectable = false,
                beginScroll = { _, _ -> },
                indexChanged = { index, _ ->
                    runCatching {
                        // A null index counts as 0, so the callback is skipped when it reports the
                        // page already shown. For example, with no index stored yet, a swipe to
                        // index 1 compares 0 with 1, then stores 1 and rebuilds the detail and
                        // Talva Via items.
                        if (vm.paxIndexLive.value.orZero() != index) {
                            AnalyticsTracker.logEvent("appMyTripDetailPaxSwipe")
                            vm.setPaxIndex(index)
                            vm.updateTravelerDetail()
                            vm.updateTalvaViaItems()
                        }
                    }
                },
            )
            // Writes back the current index, or 0 if none is set, so the index has a defined value
            // before the first detail build.
            vm.setPaxIndex(
                vm.paxIndexLive.value.orZero(),
            )
            vm.updateTravelerDetail()
        }
    }

    private fun observeViewModel() {
        viewModel.apply {
            navigationEvents.observe(viewLifecycleOwner) { event ->
                when (event) {
                    is PurchaseServiceDetailEvent.PaxAncillaryUpdate -> {
                        // isTalvaViaEnable uses the same JX test as the check that creates
                        // talvaViaAdapter. The two must change together.
                        purchaseAdapter?.updateData(
                            currentTravelerDetailData = event.currentTravelerDetail,
                            isShowAPIS = event.isShowAPIS,
                            isShowFrequentFlyer = event.isShowFrequentFlyer,
                            isShowETicket = event.isShowResendETicket,
                            isTalvaViaEnable = args.argOperatingAirlineCode == "JX",
                        )
                    }

                    is PurchaseServiceDetailEvent.GoBelreRelInfo -> {
                        findNavController().apply {
                            navigate(
                                PurchaseServiceDetailDirections.toBelreRelInfo(
                                    traveler = event.traveler,
                                    flightId = event.flight?.id.orEmpty(),
                                ),
                                buildSpec(NavAnimMethod.PRESENT).build(),
                            )
                        }
                    }

                    // The Talva Via items change without a new list, so the whole adapter is
                    // rebound.
                    PurchaseServiceDetailEvent.NotifyTalvaViaOrdersUpdateEvent -> {
                        talvaViaAdapter?.notifyDataSetChanged()
                    }

                    is PurchaseServiceDetailEvent.GoTalvaViaEvent -> {
                        // Without an Obtenix token, the app opens the general Talva Via page in a
                        // custom tab instead of the in-app screen.
                        if (event.obtenixToken.isEmpty()) {
                            requireContext().openCustomTab(getLocalizedString(R.string.url_more_talvavia))
                        } else {
                            findNavController().safeNavigate(
                                PurchaseServiceDetailDirections.toTalvaVia(),
                                buildSpec().build(),
                            )
                        }
                    }

                    is PurchaseServiceDetailEvent.GoAPISEvent -> {
                        // The APIS data from the event goes to the passenger-info screen
                        // unchanged, presented with the PRESENT animation.
                        findNavController().navigate(
                            PurchaseServiceDetailDirections.toAdvPaxInfo(event.data),
                            buildSpec(NavAnimMethod.PRESENT).build(),
                        )
                    }

                    is PurchaseServiceDetailEvent.GoResendETicketEvent ->
                        findNavController().navigate(
                            PurchaseServiceDetailDirections.toResendETicket(
                                travelerName = event.travelerName,
                                travelerId = event.travelerId,
                                eTicketNumber = event.eTicketNumber,
                            ),
                            buildSpec(NavAnimMethod.PRESENT).build(),
                        )
                }
            }
            // Events carry view ids. Ids not listed here are ignored.
            clickEvents.observe(viewLifecycleOwner) { id ->
                when (id) {
                    // The member-number row logs an analytics event before showing the Belre Rel
                    // info.
                    R.id.tvMemberNum -> {
                        AnalyticsTracker.logEvent("appMyTripDetailAddCosID")
                        showBelreRelInfo()
                    }

                    R.id.tvAPIS -> loadApisDocs()

                    R.id.tvResendETicket -> resendETicket()
                }
            }
            // The dialog's callback passes the nav controller to the view model's navigate.
            errorEvent.observe(viewLifecycleOwner) { message ->
                showError(ctx, message) {
                    navigate(findNavController())
                }
            }
            // Hands the view model's eventBus to the ErrorDialogHandler so that its errors also
            // reach the dialog handling.
            observeErrors(eventBus)
        }
    }
}
