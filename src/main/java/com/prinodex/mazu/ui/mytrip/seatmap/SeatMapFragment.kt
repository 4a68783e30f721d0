/*
 * Shows the seat map for one flight, lets the user choose a seat for each passenger, and turns the
 * seat view model's events into dialogs and navigation. The seat view model is built from the
 * activity-wide order view model's seat map data for the nav argument's flightId, and it also gets
 * that order view model. onViewCreated sets the binding's view model first, then wires the views,
 * then subscribes to events, then adds the back handler. Seat taps reach the view model through
 * the adapter's click lambda. Results come back as events that redraw the list, open dialogs, or
 * leave the screen.
 */
package com.prinodex.mazu.ui.mytrip.seatmap

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.chars.NavAnimMethod
import app.chars.buildSpec
import apierror.ErrorDialogHandler
import apierror.MyTripViewModel
import app.base.BaseFragment
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.CabinType
import com.prinodex.mazu.core.model.ChannelCode
import com.prinodex.mazu.core.model.JXAircraft
import com.prinodex.mazu.core.model.ServiceDetailType
import com.prinodex.mazu.core.model.local.mytrip.seatmap.SeatIntroEnum
import com.prinodex.mazu.core.model.local.mytrip.seatmap.SeatMapItemSeatData
import com.prinodex.mazu.ui.common.bindWidget
import app.databinding.SeatIntroBinding
import app.databinding.DialogSeatIntroBinding
import app.databinding.SeatMapBindingBase
import com.prinodex.mazu.core.model.local.api.ErrorMessage
import app.binding2.getTransformedString
import app.binding2.openCustomTab
import app.binding2.setVisibleOrGone
import kotlinx.coroutines.launch
import logging.Logger2
import navigation.safeNavigate
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.recycler.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import seatmap.SeatMapAdapter
import seatmap.SeatMapFragmentArgs
import seatmap.SeatMapViewModel
import app.tracking.AnalyticsTracker
import app.util.dpToPx

class SeatMapFragment : BaseFragment<SeatMapBindingBase>(), ErrorDialogHandler {

    /**
     * Navigation arguments; only flightId is read, to choose which seat map data the seat view
     * model starts from.
     */
    private val argsViewModel: SeatMapFragmentArgs by navArgs()
    /**
     * Scoped to the activity, so the order state it holds is shared with the other trip screens
     * and outlives this fragment.
     */
    private val orderViewModel: MyTripViewModel by activityViewModel()
    /**
     * Lazy delegate, so the factory first runs when onViewCreated reads it. The parametersOf order
     * (seat map data, then order view model) must match what the view model's definition expects.
     */
    private val seatViewModel: SeatMapViewModel by viewModel {
        parametersOf(orderViewModel.getSeatMapData(argsViewModel.flightId), orderViewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        subPath = "my-trip/ancillary/seat-selection"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before bindViews so the layout's binding expressions already see the view model when
        // the views are wired.
        binding?.viewModel = seatViewModel
        bindViews()
        observeViewModel()

        // Bound to the view lifecycle, so it is removed when the view is destroyed. The toolbar's
        // back button also dispatches a back press, so both paths ask before discarding pending
        // changes.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, true) {
            if (seatViewModel.hasPendingChanges) {
                showLeaveDialog()
            } else {
                findNavController().popBackStack()
            }
        }
    }

    private fun bindViews() {
        // Returns silently when the view binding is already gone.
        val binding = binding ?: return
        val vm = seatViewModel

        initToolbar(binding.appbar, appbarTitle = vm.routeLabel, leftVisible = true, leftCallback = {
            AnalyticsTracker.logClick("appBackBtn", screenPath.orEmpty())
            baseActivity?.onBackPressedDispatcher?.onBackPressed()
        })
        // beginScroll is a no-op. indexChanged only selects when the index differs, so a repeated
        // callback for the current passenger is skipped. Analytics gets a 1-based position: i = 0
        // logs "1".
        binding.includePassengerTop.passengerList.bindTravelers(
            vm.travelers, true,
            beginScroll = { _, _ -> },
            indexChanged = { i, _ ->
                if (vm.currentPassengerIndex != i) {
                    vm.selectPassenger(i)
                    AnalyticsTracker.logClick("appAncillarySeatPaxSwipe", (i+1).toString())
                }
                Logger2.debug("$i///${vm.currentPassengerIndex}")
            }
        )
        binding.btnNextStep.bindWidget(vm.confirmButton)
        // Each pair gives a passenger index and the infant travelling with that adult; the
        // infant's name is written onto that passenger's card.
        for ((index, traveler) in vm.getAdultInfantPairs()) {
            binding.includePassengerTop.passengerList.setInfantNameAt(index, traveler)
        }

        binding.recyclerView.apply {
            // Seats are laid out as flex items in a row starting from the left; each item is sized
            // by the adapter from containerWidth.
            layoutManager = FlexboxLayoutManager(ctx).apply {
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.FLEX_START
            }
            // Available width: screen width minus 16dp padding on each side
            adapter = SeatMapAdapter(
                vm.seats,
                containerWidth = context.resources.displayMetrics.widthPixels - 16 * context.resources.displayMetrics.density * 2
            ) { view, i ->
                viewLifecycleOwner.lifecycleScope.launch {
                    if (!isAdded) return@launch
                    when (view.id) {
                        R.id.seatFrame -> {
                            vm.onSeatClicked(i)
                            // Checked after onSeatClicked, so it reads the item as the view model
                            // left it. The dim overlay is shown only for an available seat item.
                            if (vm.seats[i] is SeatMapItemSeatData &&
                                (vm.seats[i] as SeatMapItemSeatData).isAvailable) {
                                this@SeatMapFragment.binding?.dimmedLayout?.setVisibleOrGone(true)
                            }
                        }
                        // The cabin intro opens only when the view model has a cabin type; the
                        // aircraft may be null.
                        R.id.headerTextView -> vm.cabinType?.let {
                            showSeatIntroDialog(vm.aircraft, it)
                        }
                    }
                }
            }
            // With a change duration of 0, items rebound by the full-list refresh appear without a
            // cross-fade.
            itemAnimator?.changeDuration = 0
            // Tells RecyclerView that adapter changes do not alter its own size, so updates skip a
            // full re-measure.
            setHasFixedSize(true)
            addOnScrollListener(object: RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // The overlay is visible only while the list is idle and is hidden during
                    // dragging or settling.
                    this@SeatMapFragment.binding?.dimmedLayout?.setVisibleOrGone(newState == RecyclerView.SCROLL_STATE_IDLE)
                }
            })
        }
        // The fragment-scoped view model keeps its seats when the view is recreated, so loading
        // happens only while the list is still empty.
        if (vm.seats.isEmpty()) {
            vm.loadSeatMap()
        }
    }

    private fun observeViewModel() {
        val binding = binding ?: return
        val vm = seatViewModel

        vm.seatsUpdatedEvent.observe(viewLifecycleOwner) {
            // Every update rebinds the whole list rather than single items.
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }
        vm.seatChangedEvent.observe(viewLifecycleOwner) {
            // Seat changes do not navigate directly. They go through triggerRefresh, whose
            // refreshEvent below opens the service detail screen.
            vm.triggerRefresh()
        }
        vm.refreshEvent.observe(viewLifecycleOwner) {
            AnalyticsTracker.logClick("appAncillarySeatDetail")
            // A group-channel order gets the group seat detail type; any other channel, or an
            // order that has not loaded yet (null), gets DEFAULT.
            val type = if (orderViewModel.orderRespLive.value?.channel == ChannelCode.GROUP.code) {
                ServiceDetailType.GROUP_SEAT
            } else {
                ServiceDetailType.DEFAULT
            }
            findNavController().safeNavigate(
                SeatMapFragmentDirections.actionToServiceDetail(
                    vm.getServicesDetails(),
                    vm.currencies.toTypedArray(),
                    type
                ),
                buildSpec(NavAnimMethod.PRESENT).build()
            )
        }
        vm.saveEvent.observe(viewLifecycleOwner) {
            if (isAdded) {
                // A saved selection closes the screen. If the fragment is detached, a non-fatal
                // report is recorded instead of navigating.
                findNavController().popBackStack()
            } else {
                reportMissingFragmentManager()
            }
        }
        // Fired for a seat that needs a no-window confirmation; the index and seat are kept so
        // confirming can select it.
        vm.seatPickEvent.observe(viewLifecycleOwner) { (i, seat) ->
            showNoWindowSeatDialog(i, seat)
        }
        // The first value decides whether the exit-row dialog offers a choice or only informs.
        vm.nearExitEvent.observe(viewLifecycleOwner) { (pick, i, seat) ->
            showEmergencyExitDialog(pick, i, seat)
        }
        // The count of passengers still without a seat is shown; confirming saves anyway.
        vm.unselectedCountEvent.observe(viewLifecycleOwner) { unselectedCount ->
            showIncompleteLeaveDialog(unselectedCount)
        }
        vm.checkedInWarningEvent.observe(viewLifecycleOwner) {
            AnalyticsTracker.logClick("appAncillarySeatInfo")
            // The URL comes from a string resource passed through getTransformedString before
            // opening in a custom tab.
            requireContext().openCustomTab(getTransformedString(R.string.url_seat_information))
        }
        vm.errorEvent.observe(viewLifecycleOwner) { errorMsg ->
            showError(ctx, errorMsg) {
                if (isAdded) {
                    // The dismiss callback navigates only while the fragment is still added.
                    navigate(findNavController())
                } else {
                    reportMissingFragmentManager()
                }
            }
        }
        vm.generalErrors.observe(viewLifecycleOwner) { apiError ->
            val d = MaterialDialog(ctx)
            // Not cancelable, so the only way out is the confirm button, which pops back.
            d.cancelable(false)
            d.message(text = ErrorMessage.newInstance(apiError).message(ctx))
            d.show()
            d.positiveButton(R.string.btn_confirm) {
                if (isAdded) {
                    findNavController().popBackStack()
                } else {
                    reportMissingFragmentManager()
                }
            }
        }
    }

    private fun reportMissingFragmentManager() {
        // runCatching keeps a failure inside crash reporting from taking down the app.
        runCatching {
            FirebaseCrashlytics.getInstance()
                .recordException(Throwable("SeatMapFragment not associated with a fragment manager"))
        }
    }

    private fun showLeaveDialog() {
        val d = MaterialDialog(requireContext()).lifecycleOwner(viewLifecycleOwner)
        d.title(R.string.alert_leaving_service_title)
            .message(R.string.alert_leaving_service_content)
            .cancelable(true)
            .negativeButton(R.string.alert_cancel) { it.dismiss() }
            .positiveButton(R.string.alert_confirm) {
                // Leaving discards any pending seat changes without saving.
                findNavController().popBackStack()
            }
            .show()
    }

    private fun showEmergencyExitDialog(shouldPick: Boolean, index: Int, seat: SeatMapItemSeatData) {
        val d = MaterialDialog(requireContext()).lifecycleOwner(viewLifecycleOwner)
        d.title(R.string.alert_emergency_exit_seat_title)
            .message(R.string.alert_emergency_exit_seat_content)
            .cancelable(true)
            .apply {
                // Without shouldPick the dialog has no buttons and is closed only by cancelling;
                // with it, confirming selects the seat.
                if (shouldPick) {
                    positiveButton(R.string.alert_confirm) { seatViewModel.selectSeat(index, seat) }
                        .negativeButton(R.string.alert_cancel)
                }
            }.show()
    }

    private fun showIncompleteLeaveDialog(unselectedCount: Int) {
        MaterialDialog(requireContext()).lifecycleOwner(viewLifecycleOwner)
            .title(R.string.alert_seat_leave_without_complete_title)
            .message(
                text = String.format(
                    getString(R.string.alert_seat_leave_without_complete_content),
                    unselectedCount.toString()
                )
            )
            .cancelable(true)
            .negativeButton(R.string.alert_cancel) { it.dismiss() }
            .positiveButton(R.string.alert_confirm) { seatViewModel.saveSeats() }
            .show()
    }

    private fun showSeatIntroDialog(aircraft: JXAircraft?, type: CabinType) {
        // A fresh dialog binding is inflated on every tap, so no view state carries over between
        // dialogs.
        val binding = DialogSeatIntroBinding.inflate(layoutInflater)

        val d = MaterialDialog(requireContext()).apply {
            customView(view = binding.root, noVerticalPadding = true)
            show()
        }
        AnalyticsTracker.logClick("appAncillarySeatIconInfo", aircraft?.value.orEmpty())
        binding.iconImage.setOnClickListener {
            d.dismiss()
        }

        // The intro list depends on both aircraft and cabin; aircraft may be null here.
        val intros = SeatIntroEnum.getIntrosByAircraftAndCabin(aircraft, type)
        binding.recyclerView.adapter = BindingAdapter(
            intros,
            R.layout.item_seat_intro,
            null
        ) { i: Int ->
            val item = this as SeatIntroBinding
            item.introText.text = getString(intros[i].stringResId)
            ContextCompat.getDrawable(ctx, intros[i].drawableResId)?.apply {
                // setCompoundDrawables draws nothing unless bounds are set; the intrinsic size is
                // already in pixels and is used as is.
                setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                item.introText.setCompoundDrawables(this, null, null, null)
            }
        }
    }

    private fun showNoWindowSeatDialog(i: Int, seat: SeatMapItemSeatData) {
        MaterialDialog(requireContext()).lifecycleOwner(viewLifecycleOwner)
            .title(R.string.alert_no_window_seat_title)
            .message(R.string.alert_no_window_seat_content)
            .cancelable(true)
            .positiveButton(R.string.alert_confirm) { seatViewModel.selectSeat(i, seat) }
            .negativeButton(R.string.alert_cancel)
            .show()
    }

}
