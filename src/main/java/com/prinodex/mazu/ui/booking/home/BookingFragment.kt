/*
 * Drives a flight search screen with three trip-way tabs, a header form and a list of multi-city
 * segments, all backed by BookingSearchViewModel. View clicks and adapter item clicks go to the
 * view model. Its LiveData events then lead to airport, calendar, cabin and passenger,
 * flight-result and bank-discount screens, and those pickers return their choices through fragment
 * result listeners keyed by strings. The view model holds the shared state: trip way, airports,
 * dates, segments and tripViewHeight, which this fragment fills from rootLayout's measured height
 * to collapse or expand the single-trip part. An activity-scoped BookingFlowViewModel can push a
 * round-trip timetable preset or segment check flags from outside. Airport changes that would make
 * the selected co-brand invalid ask the user to confirm before they are applied.
 */
package com.prinodex.mazu.ui.booking.home

import android.animation.ValueAnimator
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.cale.checkable.bindPlainEditBehavior
import app.booking.multi.BookingSearchViewModel
import app.booking.multi.MultiItemAdapter
import bookinghome.MultiItemClickType
import app.obtenix.auth.ObtenixSessionViewModel
import calendar.CalendarNavArgs
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.tabs.TabLayout
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.BookingTripViewType
import com.prinodex.mazu.core.model.TripWay
import com.prinodex.mazu.core.model.local.booking.home.Cabin
import com.prinodex.mazu.core.model.local.booking.home.PaxCount
import com.prinodex.mazu.core.model.local.selectlist.airport.SelectAirportFragData
import com.prinodex.mazu.core.model.local.selectlist.airport.SelectAirportResultData
import com.prinodex.mazu.core.model.remote.utilities.CoBrandsResp
import com.prinodex.mazu.data.repository.UtilitiesRepository
import com.prinodex.mazu.ui.common.bindWidget
import app.databinding.BookingBinding
import app.core2.hideKeyboard
import app.core2.whenAllNonNull
import trip.format.toShortCode
import bookingflow.BookingFlowViewModel
import logging.Logger2
import navigation.safeNavigate
import app.chars.NavAnimMethod
import app.chars.buildSpec
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.threeten.bp.LocalDate
import qualalio.QualaLioNavArgs
import app.tracking.AnalyticsTracker

class BookingFragment : BaseFragment<BookingBinding>() {
    private val promoViewModel: BookingFlowViewModel by activityViewModels()
    private val bookingViewModel: ObtenixSessionViewModel by activityViewModel()
    /**
     * The fragment-scoped search view model gets the activity-scoped session view model as a
     * parameter, so bookingViewModel is resolved first, the first time homeViewModel is read.
     */
    private val homeViewModel: BookingSearchViewModel by viewModel { parametersOf(bookingViewModel) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // subPath is set in onCreate, before any view exists.
        subPath = "booking"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            // Hands the search view model to the layout's data binding so its expressions can read
            // view-model state.
            setBookingViewModel(this@BookingFragment.homeViewModel)

            footerBinding.recyclerView.layoutManager = LinearLayoutManager(context)
            footerBinding.recyclerView.adapter = createAdapter()
            // With no item animator, the notifyItemChanged and notifyDataSetChanged calls below
            // redraw rows without change animations.
            footerBinding.recyclerView.itemAnimator = null

            // Tabs must be added in the same order as the TripWay entries, because onTabSelected
            // maps a tab position straight to TripWay.entries[position]. They are added before any
            // listener exists, so the automatic selection of the first tab raises no callback.
            tabLayout.newTab().apply { text = requireContext().getText(R.string.lb_one_way) }.also { tabLayout.addTab(it) }
            tabLayout.newTab().apply { text = requireContext().getText(R.string.lb_round_trip) }.also { tabLayout.addTab(it) }
            tabLayout.newTab().apply { text = requireContext().getText(R.string.lb_multi_city) }.also { tabLayout.addTab(it) }

            // If tripWay has no value yet, no tab is restored, no selection listener is attached
            // and no height is written.
            homeViewModel.tripWay.value?.let { initialTripWay ->
                tabLayout.selectTab(tabLayout.getTabAt(initialTripWay.ordinal))
                tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        this@BookingFragment.onTabSelected(tab)
                    }
                    override fun onTabUnselected(tab: TabLayout.Tab?) {}
                    override fun onTabReselected(tab: TabLayout.Tab?) {}
                })
                // rootLayout has no measured height until laid out. This one-shot listener sets the
                // height after the first layout, then removes itself.
                rootLayout.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                        v.removeOnLayoutChangeListener(this)
                        updateTripViewHeight(initialTripWay.viewType)
                    }
                })
            }

            headerBinding.dateInput.bindPlainEditBehavior(homeViewModel.promoCodeField)
            headerBinding.buttonInclude.bindWidget(homeViewModel.submitEnabled)
        }

        observeErrors(homeViewModel.errorEvent)

        // Every click event hides the keyboard, including events for ids that none of these
        // branches handle.
        homeViewModel.viewClickEvent.observe(viewLifecycleOwner) { id ->
            when (id) {
                // An airport swap goes through checkAirportSwitch so that a co-brand that would
                // become invalid is confirmed first.
                R.id.airportCenterSpace -> checkAirportSwitch()
                R.id.btnSubmit -> homeViewModel.onSearchClicked()
                R.id.clBookingDate -> homeViewModel.onDateClicked()
                R.id.clBookingQualaLio -> homeViewModel.onQualaLioClicked()
                R.id.llFromAirport -> homeViewModel.openDepAirportList()
                R.id.llToAirport -> homeViewModel.openArrivalAirportPicker()
            }
            binding?.root?.let { root ->
                hideKeyboard(root)
            }
        }

        // Both airport observers check the full pair whenever either side changes. Because
        // LiveData also delivers the current value on start, each check also runs once when the
        // view is created.
        homeViewModel.depAirport.observe(viewLifecycleOwner) { dep ->
            val arr = homeViewModel.arrAirport.value
            if (homeViewModel.isCobrandInvalid(dep, arr)) {
                homeViewModel.reapplyQualaLio()
            }
        }
        homeViewModel.arrAirport.observe(viewLifecycleOwner) { arr ->
            val dep = homeViewModel.depAirport.value
            if (homeViewModel.isCobrandInvalid(dep, arr)) {
                homeViewModel.reapplyQualaLio()
            }
        }

        homeViewModel.itemChangedEvent.observe(viewLifecycleOwner) { index ->
            val binding = binding
            // An index inside the segment list refreshes that one row. Any other value, such as
            // -1, rebinds the whole list.
            if (index in 0 until homeViewModel.segments.size) {
                binding?.footerBinding?.recyclerView?.adapter?.notifyItemChanged(index)
            } else {
                binding?.footerBinding?.recyclerView?.adapter?.notifyDataSetChanged()
            }
        }

        observeViewModel()
        registerResultListeners()
    }

    /**
     * The adapter shares the view model's segments list itself, so the click handler can change a
     * segment in place and then notify the matching row. Each branch looks the index up with
     * getOrNull, so an index with no segment is ignored.
     */
    private fun createAdapter(): MultiItemAdapter {
        val viewModel = homeViewModel
        return MultiItemAdapter(
            viewModel.segments,
            viewModel.qualaLioState,
            get<UtilitiesRepository>(),
        ) { type, index, adapter ->
            when (type) {
                MultiItemClickType.MULTI_ARR_AIRPORT -> {
                    // The arrival picker for a segment gets that segment's current departure
                    // airport.
                    viewModel.segments.getOrNull(index)?.let { viewModel.openMultiArrAirport(index, it.depAirport) }
                }
                MultiItemClickType.MULTI_DEP_AIRPORT -> {
                    if (viewModel.segments.getOrNull(index) != null) {
                        viewModel.openMultiDepAirport(index)
                    }
                }
                MultiItemClickType.MULTI_CALENDAR -> {
                    viewModel.segments.getOrNull(index)?.let {
                        viewModel.openCalendar(index, it.date, null, TripWay.MULTI_CITY)
                    }
                }
                MultiItemClickType.MULTI_PAX_CABIN -> viewModel.onQualaLioClicked()
                MultiItemClickType.MULTI_SWITCH_AIRPORT -> {
                    // The swap changes the segment object in place and only happens when both
                    // airports are set. If either is null, the row is left as it is.
                    homeViewModel.segments.getOrNull(index)?.let { item ->
                        // Swap departure and arrival of this segment
                        whenAllNonNull(item.depAirport, item.arrAirport) { dep, arr ->
                            item.depAirport = arr
                            item.arrAirport = dep
                            adapter.notifyItemChanged(index)
                        }
                    }
                }
                MultiItemClickType.MULTI_SUBMIT -> {
                    // When submitMultiCity returns false, every row is rebound so the list shows
                    // whatever the view model changed on the segments.
                    if (!viewModel.submitMultiCity()) {
                        adapter.notifyDataSetChanged()
                    }
                }
                else -> {}
            }
            binding?.root?.let { root ->
                hideKeyboard(root)
            }
        }
    }

    private fun navigateToSelectAirport(data: SelectAirportFragData) {
        // Each picker screen opens with the PRESENT navigation animation.
        findNavController().safeNavigate(
            BookingHomeDirections.selectAirportAction(data),
            buildSpec(NavAnimMethod.PRESENT).build()
        )
    }

    private fun navigateToQualaLio(args: QualaLioNavArgs) {
        findNavController().safeNavigate(
            BookingHomeDirections.selectQualaLioAction(args.cabinList.toTypedArray(), args.coBrandList.toTypedArray(), args.cabin, args.paxCount, args.coBrand),
            buildSpec(NavAnimMethod.PRESENT).build()
        )
    }

    private fun navigateToCalendar(args: CalendarNavArgs) {
        findNavController().safeNavigate(
            BookingHomeDirections.calendarAction(args.tripWay, args.outBoundDate, args.inBoundDate, args.minDate),
            buildSpec(NavAnimMethod.PRESENT).build()
        )
    }

    /**
     * Each key here must match the key the target screen uses when it sets its result. The
     * listeners are registered on parentFragmentManager with this fragment as the lifecycle owner.
     */
    private fun registerResultListeners() {
        listenForResult("resultAirport") { bundle ->
            val result = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable("resultAirport", SelectAirportResultData::class.java)
            } else {
                bundle.getParcelable<Parcelable>("resultAirport") as? SelectAirportResultData
            }

            with(homeViewModel) {
                // In multi-city mode the picked airports are applied directly, with no co-brand
                // check.
                if (tripWay.value == TripWay.MULTI_CITY) {
                    updateSelectedAirports(result?.depAirport, result?.arrAirport)
                } else {
                    // Builds the pair that would result. With no arrival in the result, dep is the
                    // returned departure alone. Otherwise the returned departure is used, or the
                    // current one if none came back. Example: current dep A, result with arrival X
                    // only, so the check runs on (A, X). If only a departure comes back, arr is
                    // null, so the check is skipped and the result is applied.
                    val dep = if (result?.arrAirport == null) result?.depAirport else (result.depAirport ?: depAirport.value)
                    val arr = result?.arrAirport

                    if (dep != null && arr != null && isCobrandInvalid(dep, arr)) {
                        // Cancelling the dialog leaves both airports unchanged.
                        showCobrandClearAlert {
                            updateSelectedAirports(result?.depAirport, result?.arrAirport)
                        }
                    } else {
                        updateSelectedAirports(result?.depAirport, result?.arrAirport)
                    }
                }
            }
        }

        // Both dates are read as Serializable LocalDate values. A missing or mistyped return date
        // reaches updateSelectedDates as null.
        listenForResult("calendarResultKey") { bundle ->
            homeViewModel.updateSelectedDates(
                outBound = if (Build.VERSION.SDK_INT >= 33) {
                    bundle.getSerializable("resultOutBound", LocalDate::class.java)
                } else {
                    bundle.getSerializable("resultOutBound") as? LocalDate
                },
                inBound = if (Build.VERSION.SDK_INT >= 33) {
                    bundle.getSerializable("resultInBound", LocalDate::class.java)
                } else {
                    bundle.getSerializable("resultInBound") as? LocalDate
                }
            )
        }

        // Passenger count, cabin and co-brand come back under three separate keys, and each one
        // may be null on its own.
        listenForResult("qualaLioResult") { bundle ->
            homeViewModel.updateCabinSelection(
                paxCount = if (Build.VERSION.SDK_INT >= 33) {
                    bundle.getParcelable("resultPaxCount", PaxCount::class.java)
                } else {
                    bundle.getParcelable<Parcelable>("resultPaxCount") as? PaxCount
                },
                cabin = if (Build.VERSION.SDK_INT >= 33) {
                    bundle.getParcelable("resultCabin", Cabin::class.java)
                } else {
                    bundle.getParcelable<Parcelable>("resultCabin") as? Cabin
                },
                coBrand = if (Build.VERSION.SDK_INT >= 33) {
                    bundle.getParcelable("resultDiscount", CoBrandsResp.CoBrandResp::class.java)
                } else {
                    bundle.getParcelable<Parcelable>("resultDiscount") as? CoBrandsResp.CoBrandResp
                }
            )
        }
    }

    private fun observeViewModel() {
        homeViewModel.clickEvents.observe(viewLifecycleOwner) { navigateToSelectAirport(it) }
        homeViewModel.dateSearchNavigation.observe(viewLifecycleOwner) { navigateToCalendar(it) }
        homeViewModel.cabinNavigation.observe(viewLifecycleOwner) { navigateToQualaLio(it) }
        // Multi-city searches go to the fare-family itinerary screen. Every other trip way goes to
        // flight selection with the same search data.
        homeViewModel.flightResultsNavigation.observe(viewLifecycleOwner) { searchFlightData ->
            // A multi-city search goes on to the fare-family itinerary flow.
            if (homeViewModel.tripWay.value == TripWay.MULTI_CITY) {
                findNavController().safeNavigate(
                    BookingHomeDirections.itinFareFamilyAction(searchFlightData),
                    buildSpec().build()
                )
                return@observe
            }
            // The flight selection reads the corporate and promotion codes from the search.
            findNavController().safeNavigate(
                BookingHomeDirections.selectFlightAction(searchFlightData),
                buildSpec().build()
            )
        }
        homeViewModel.bankResultsNavigation.observe(viewLifecycleOwner) {
            findNavController().safeNavigate(
                BookingHomeDirections.bankDiscountInfoAction(it),
                buildSpec().build()
            )
        }
        // An empty warning list shows no dialog.
        homeViewModel.warningsNavigation.observe(viewLifecycleOwner) { if (it.isNotEmpty()) showOutOfRangeAlert(it) }

        promoViewModel.navigateUp.observe(viewLifecycleOwner) { findNavController().navigateUp() }
        // Selecting the round-trip tab runs the tab listener, which switches the view model's trip
        // way and may animate the height. Selecting a tab that is already selected only counts as
        // a reselection, which does nothing. The outbound date and airports are then taken from
        // the timetable and the return date is cleared.
        promoViewModel.timetable.observe(viewLifecycleOwner) {
            val binding = binding ?: return@observe
            binding.tabLayout.selectTab(binding.tabLayout.getTabAt(TripWay.ROUND_TRIP.ordinal))
            homeViewModel.outBoundDate.value = it.date
            homeViewModel.inBoundDate.value = null
            homeViewModel.depAirport.value = it.depAirport
            homeViewModel.arrAirport.value = it.arrAirport
            // The height is set after the next layout, once rootLayout reflects the round-trip
            // content.
            binding.rootLayout.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    v.removeOnLayoutChangeListener(this)
                    updateTripViewHeight(TripWay.ROUND_TRIP.viewType)
                }
            })
        }
        // The flags follow the order of the segments. An unchecked segment is reset and its error
        // cleared, a checked one is left as it is, and flags beyond the segment count are ignored.
        promoViewModel.checkedChanges.observe(viewLifecycleOwner) { flags ->
            if (binding == null) return@observe
            flags.forEachIndexed { index, isChecked ->
                homeViewModel.segments.getOrNull(index)?.also {
                    if (!isChecked) {
                        it.reset()
                        it.errorMessage = null
                    }
                }
            }
            binding?.footerBinding?.recyclerView?.adapter?.notifyDataSetChanged()
        }
    }

    private fun listenForResult(
        key: String,
        onResult: (bundle: Bundle) -> Unit,
    ) {
        // A listener set for the same key on this FragmentManager takes the place of an earlier
        // one.
        parentFragmentManager.setFragmentResultListener(key, this) { _, bundle -> onResult(bundle) }
    }

    private fun showOutOfRangeAlert(outOfRangeAirports: List<String>) {
        MaterialDialog(requireContext()).apply {
            title(R.string.alert_out_of_airport_available_date_range_title)
            // Each out-of-range airport entry appears on its own line of the message.
            message(text = outOfRangeAirports.joinToString("\n"))
            show()
            positiveButton(R.string.alert_confirm) {}
        }
    }

    /**
     * On confirm, the caller's change runs first and then reapplyQualaLio, so the cabin and
     * co-brand state is rebuilt for the new airports. The negative button only closes the dialog.
     */
    private fun showCobrandClearAlert(onConfirm: () -> Unit) {
        MaterialDialog(requireContext()).apply {
            title(R.string.alert_cobrandcard_clear_title)
            message(R.string.alert_cobrandcard_clear_message)
            show()
            positiveButton(R.string.alert_confirm) {
                onConfirm()
                homeViewModel.reapplyQualaLio()
            }
            negativeButton(R.string.alert_cancel)
        }
    }

    private fun checkAirportSwitch() {
        // The pair is taken in reverse to check the airports as they will be after the swap.
        // Example: dep A and arr B are checked as (B, A).
        val dep = homeViewModel.arrAirport.value
        val arr = homeViewModel.depAirport.value
        if (homeViewModel.isCobrandInvalid(dep, arr)) {
            showCobrandClearAlert { performAirportSwitch() }
        } else {
            performAirportSwitch()
        }
    }

    private fun performAirportSwitch() {
        // The analytics event is sent only when the swap actually happens, so a cancelled
        // confirmation is not tracked.
        AnalyticsTracker.trackEvent("appBkgSwitch")
        homeViewModel.switchAirports()
    }

    /**
     * Entering multi-city animates rootLayout's measured height down to 0; any other view type
     * animates from 0 up to it. Example: with a measured height of 240, leaving multi-city
     * animates 0 to 240 over 300 ms. If both ends are equal, as with a height of 0, the height is
     * set to 0 with no animation.
     */
    private fun animateTripViewHeight(tripViewType: BookingTripViewType) = binding?.apply {
        // The expression gives back the binding, or Unit when there is no view, and in that case
        // nothing is animated or written.
        val startHeight = if (tripViewType == BookingTripViewType.MULTI_CITY) rootLayout.measuredHeight else 0
        val endHeight = if (tripViewType == BookingTripViewType.MULTI_CITY) 0 else rootLayout.measuredHeight
        if (startHeight == endHeight) {
            homeViewModel.tripViewHeight.value = 0
        } else {
            ValueAnimator.ofInt(startHeight, endHeight).apply {
                duration = 300L
                // Each animation frame writes the current value to tripViewHeight.
                addUpdateListener { it.onHeightAnimationUpdate() }
                start()
            }
        }
    } ?: Unit

    private fun ValueAnimator.onHeightAnimationUpdate() {
        // The cast holds because the animator is made with ValueAnimator.ofInt.
        homeViewModel.tripViewHeight.value = animatedValue as Int
    }

    /**
     * This sets the height at once with no animation, and it is meant to run after layout, when
     * measuredHeight has a value. Multi-city gets 0, and every other view type gets rootLayout's
     * full measured height.
     */
    private fun updateTripViewHeight(tripViewType: BookingTripViewType) = binding?.apply {
        val height = if (tripViewType == BookingTripViewType.MULTI_CITY) 0 else rootLayout.measuredHeight
        homeViewModel.tripViewHeight.value = height
    } ?: Unit

    private fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.parent?.let { hideKeyboard(it) }

        // The tab position picks the TripWay entry with the same ordinal.
        tab?.position?.let { TripWay.entries[it] }?.also { newWay ->
            Logger2.log(newWay.viewType)
            // The old trip way is read before onTripWayChanged replaces it. The height only
            // animates when the view type changes, so two trip ways with the same view type switch
            // without animation.
            val prevWay = homeViewModel.tripWay.value
            if (prevWay?.viewType != newWay.viewType) animateTripViewHeight(newWay.viewType)
            homeViewModel.onTripWayChanged(newWay)
            AnalyticsTracker.trackValue("appBkgTripType", newWay.toShortCode())

            // The scroll position is reset after the next layout, so it applies to the content of
            // the new trip way. The listener removes itself and runs once per tab change.
            binding?.scrollView?.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    v.removeOnLayoutChangeListener(this)
                    binding?.scrollView?.scrollTo(0, 0)
                }
            })
        }
    }
}
