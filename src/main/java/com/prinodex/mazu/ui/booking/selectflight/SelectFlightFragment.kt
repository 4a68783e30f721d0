/*
 * Shows the flight options for one leg of a trip: a horizontal fare calendar above a paged list of
 * flight cards, each with cabins and fare products. The Koin view model is built from the
 * navigation's flight data and owns both lists. The fragment puts adapters over those lists and
 * redraws them when the view model's flows emit. Choosing a fare sends analytics, then navigates
 * either to flight confirmation or to a new instance of this screen for the next leg. onCreate
 * sets subPath before any view exists; onViewCreated then binds the view model, observes errors,
 * collects the flows and builds the views, in that order.
 */
package com.prinodex.mazu.ui.booking.selectflight

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import app.tracking.AnalyticsTracker
import app.booking.aircalendar.AirCalendarAdapter
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.CabinType
import com.prinodex.mazu.core.model.local.api.ErrorMessage
import com.prinodex.mazu.core.model.local.booking.bookingdetails.BookingDetailsFragData
import com.prinodex.mazu.core.model.local.booking.bookingdetails.BookingDetailsViewType
import com.prinodex.mazu.core.model.local.booking.selectflight.ItemFareProductData
import com.prinodex.mazu.core.model.local.booking.selectflight.ItemFlightCardData
import com.prinodex.mazu.core.model.local.booking.selectflight.SearchFlightData
import com.prinodex.mazu.core.model.local.common.FlightCarbonEmissionsFragData
import com.prinodex.mazu.core.model.local.flightdetails.FlightDetailsFragData
import com.prinodex.mazu.ui.common.bindWidget
import databinding.DialogInfoBinding
import app.databinding.SelectFlightFragmentBinding
import app.util.normalizeCode
import app.booking.flightcards.FlightCardAdapter
import app.chars.NavAnimMethod
import app.chars.buildSpec
import navigation.safeNavigate
import booking.navigation.BookingDialogNavigator
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.binding2.collectWhenStarted
import app.pelmenex.SelectFlightFragmentArgs
import app.pelmenex.SelectFlightViewModel

/**
 * Also implements BookingDialogNavigator; showCloseFlowDialog is called with this fragment's
 * NavController from both the toolbar close button and the refreshEvents flow.
 */
class SelectFlightFragment() : BaseFragment<SelectFlightFragmentBinding>(),
    BookingDialogNavigator {
    /**
     * Navigation arguments are read lazily; argFlightData supplies the itineraries and
     * itineraryIndex behind the trip-type code and the 1-based page index.
     */
    private val args by navArgs<SelectFlightFragmentArgs>()
    /**
     * Koin builds the view model with argFlightData as its parameter, so the first access to
     * viewModel (in onCreate) also reads the navigation arguments.
     */
    private val viewModel: SelectFlightViewModel by viewModel {
        parametersOf(args.argFlightData)
    }
    /**
     * Lives in the fragment, not the view, so setupView reuses the same adapter and callbacks when
     * the view is recreated instead of building a new one.
     */
    private var flightCardAdapter: FlightCardAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before any view exists, so back/close tracking can read it. Those
        // handlers still fall back to "" if screenPath is null.
        subPath = viewModel.searchResultRoute
    }

    /**
     * Setting each RecyclerView adapter to null unregisters the RecyclerView from it, so the
     * flightCardAdapter kept in the field does not hold on to the destroyed view.
     */
    override fun onDestroyView() {
        binding?.snapFlightList?.adapter = null
        binding?.flightList?.adapter = null
        super.onDestroyView()
    }

    /**
     * Forces both lists to redraw in full on every resume, so changes made to the view model's
     * lists while another screen was on top show up.
     */
    override fun onResume() {
        super.onResume()
        binding?.flightList?.adapter?.notifyDataSetChanged()
        binding?.snapFlightList?.adapter?.notifyDataSetChanged()
    }

    /**
     * observeErrors and bindViewModelFlows run before setupView, so the observers exist before the
     * adapters are attached.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.viewModel = viewModel
        observeErrors()
        bindViewModelFlows()
        setupView()
    }

    private fun bindViewModelFlows() {
        val vm = viewModel
        val binding = binding ?: return
        // Emits an (oldIndex, newIndex) pair where -1 means no cell; for (2, 5) only calendar
        // cells 2 and 5 are redrawn, and for (-1, 0) only cell 0.
        binding.collectWhenStarted(vm.calendarSelectionFlow) { (oldIndex, newIndex) ->
            if (oldIndex > -1) {
                binding.snapFlightList.adapter?.notifyItemChanged(oldIndex)
            }
            if (newIndex > -1) {
                binding.snapFlightList.adapter?.notifyItemChanged(newIndex)
            }
            // After a date change the cards are rebuilt, and then the whole card list is redrawn.
            vm.refreshFlights()
            // refreshFlights runs before this redraw, so the card list is redrawn from the rebuilt
            // cards for the new date.
            binding.flightList.adapter?.notifyDataSetChanged()
        }
        binding.collectWhenStarted(vm.calendarSelectionEvents) {
            binding.snapFlightList.adapter?.notifyDataSetChanged()
            // post waits until the full redraw has been laid out before smooth-scrolling to the
            // selected calendar index.
            binding.snapFlightList.post {
                binding.snapFlightList.smoothScrollToPosition(vm.selectedCalendarIndex)
            }
        }
        // Opens booking details in BOOKING_DETAILS mode with the emitted booking data, an empty
        // string and false, using the PRESENT animation.
        binding.collectWhenStarted(vm.goAmountEvents) { bookingData ->
            val action = SelectFlightFragmentDirections.actionToBookingDetailsFragment(
                BookingDetailsFragData(BookingDetailsViewType.BOOKING_DETAILS, "", bookingData, false)
            )
            findNavController().safeNavigate(action, buildSpec(NavAnimMethod.PRESENT).build())
        }
        // A new result set redraws every card and jumps back to the first one, so an old scroll
        // position is not kept.
        binding.collectWhenStarted(vm.searchEventsFlow) {
            binding.flightList.adapter?.notifyDataSetChanged()
            binding.flightList.scrollToPosition(0)
        }

        // A failed cabin upgrade shows a non-cancelable error; confirming it pops this screen.
        binding.collectWhenStarted(vm.cabinUpgradeEvents) { error ->
            showErrorDialog2(error)
        }

        // Offers the same close-flow dialog as the toolbar close button.
        binding.collectWhenStarted(vm.refreshEvents) {
            showCloseFlowDialog(findNavController())
        }

        // Each emission opens the promotion info screen.
        binding.collectWhenStarted(vm.cabinSelectionFlow) {
            navigateToHelp()
        }
    }

    private fun setupView() {
        val vm = viewModel
        val binding = binding ?: return
        val appbar = binding.appbar
        // screenPath may be null, so both toolbar callbacks send an empty event detail in that
        // case.
        val onBackPressed: () -> Unit = {
            AnalyticsTracker.trackEvent("appBackBtn", screenPath ?: "")
            findNavController().popBackStack()
        }

        val onClosePressed: () -> Unit = {
            AnalyticsTracker.trackEvent("appCloseBtn", screenPath ?: "")
            showCloseFlowDialog(findNavController())
        }
        // The title is read once from routeTitle.value, so later changes to routeTitle do not
        // change the toolbar.
        initToolbar(
            appbar,
            appbarTitle = vm.routeTitle.value,
            leftVisible = true,
            rightVisible = true,
            leftCallback = onBackPressed,
            rightCallback = onClosePressed
        )

        // Calendar
        binding.snapFlightList.adapter = AirCalendarAdapter(vm.airCalendarList, vm.cardClickHandler)
        // Only a finger drag gives SCROLL_STATE_DRAGGING; the programmatic smoothScrollToPosition
        // after a selection only settles, so it is not tracked as a swipe.
        binding.snapFlightList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    AnalyticsTracker.trackEvent("appBkgFareCalendar", "Swipe")
                }
            }
        })


        // Flight Card
        if (flightCardAdapter == null) {
            // Built only the first time; later calls to setupView attach the retained instance
            // again.
            flightCardAdapter = FlightCardAdapter(
                flightCardList = vm.flightCardList,
                onFlightNoClick = { flightNoList ->
                    val action = SelectFlightFragmentDirections.actionGoFlightDetailsFragment(
                        FlightDetailsFragData(flightNoList)
                    )
                    findNavController().safeNavigate(
                        action,
                        buildSpec(NavAnimMethod.PRESENT).build()
                    )
                },
                onLorneVelClick = { lorneVelData ->
                    AnalyticsTracker.trackAction("appBkgFareCompare")
                    findNavController().safeNavigate(
                        R.id.actionSelectFlightFragmentToLorneVelFragment,
                        bundleOf("lorneVelData" to lorneVelData.lorneVelData),
                        buildSpec(NavAnimMethod.PUSH).build()
                    )
                },
                onCabinSelect = { cabinList, index, flightNoList, callback ->
                    // 記錄展開 Cabin
                    val curExpandedIndex = cabinList.indexOfFirst { it.isExpanded }
                    if (index != curExpandedIndex) {
                        // Tracks a peek only when the tapped cabin is not already the expanded
                        // one; with two itineraries, itineraryIndex 0, flights X1 and X2, the
                        // detail is "RT1_X1_X2_" plus the cabin's tracking code.
                        val eventDetail =
                            "%s_%s_%s".format(
                                getTripTypeCode(args.argFlightData),
                                flightNoList.joinToString("_"),
                                cabinList[index].cabinType.codeForTracking
                            )
                        AnalyticsTracker.trackEvent("appBkgFarePeek", eventDetail)
                    }
                    // 更新展開的 Fare Product
                    viewModel.toggleCabinExpanded(cabinList, index)
                    if (viewModel.isCabinHasFareProducts(cabinList, index)) {
                        // callback(true) runs only when upgradeCabin invokes the given block; a
                        // cabin without fare products answers the adapter at once with
                        // callback(false).
                        viewModel.upgradeCabin(cabinList[index].cabinType) {
                            callback(true)
                        }
                    } else {
                        callback(false)
                    }
                },
                onUpgradeClick = { cabinList, index, flightNoList, callback ->
                    val eventDetail =
                        "%s_%s_%s".format(
                            getTripTypeCode(args.argFlightData),
                            flightNoList.joinToString("_"),
                            cabinList[index].cabinType.codeForTracking
                        )
                    AnalyticsTracker.trackEvent("appBkgFareUpsell", eventDetail)

                    // 更新展開的 Fare Product
                    viewModel.toggleCabinExpanded(cabinList, index)
                    if (viewModel.isCabinHasFareProducts(cabinList, index)) {
                        // Same expand and upgrade steps as onCabinSelect, but the upsell event is
                        // tracked on every tap, whether or not the cabin was already expanded.
                        viewModel.upgradeCabin(cabinList[index].cabinType) {
                            callback(true)
                        }
                    } else {
                        callback(false)
                    }
                },
                onFareProductAction = { clickedView, flightCard, fareProduct ->
                    // handle mix fare product
                    val mixProductData = fareProduct.mixProductData
                    when (clickedView) {
                        // Tapping either the mileage icon or its text opens the same bottom-sheet
                        // info.
                        R.id.ivMileageInfo, R.id.tvMileage -> {

                            val value = mixProductData.mileageAccumulate
                            // Only an exact 0.0 gets the zero-mileage text; any other value, even
                            // a tiny one, gets the general reminder.
                            val message = if (value == 0.0) {
                                getString(R.string.lb_mileage_accumulate_fare_product_is_zero)
                            } else {
                                getString(R.string.lb_mileage_accumulate_fare_product_reminder)
                            }

                            showInfoDialog(
                                title = getString(R.string.lb_fare_product_mileage_accumulate),
                                content = message
                            )
                        }

                        R.id.ivCheckBaggageInfo -> {
                            showInfoDialog(
                                title = getString(R.string.lb_fare_product_checked_baggage),
                                content = getString(R.string.lb_booking_dot_checked_baggage_info)
                            )
                        }

                        // A mixed product shows the base seat-selection text, a blank line, then
                        // one formatted line per segment; otherwise only the base text is shown.
                        R.id.ivSeatSelectionInfo, R.id.tvSeatSelection -> {
                            var content = ""
                            if (mixProductData.isShowMixProduct) {
                                val seatText = getString(R.string.lb_booking_dot_seat_selection_info)
                                val seatSelection =
                                    formatMixProductDescription(fareProduct.mixProductData.mixSeatSelections)
                                content = "$seatText\n\n$seatSelection"
                            } else {
                                content += getString(R.string.lb_booking_dot_seat_selection_info)
                            }

                            showInfoDialog(
                                title = getString(R.string.lb_fare_product_seat_selection),
                                content = content
                            )
                        }

                        // The price area is what selects a fare; every departure on the card is
                        // checked against the 24-hour rule.
                        R.id.lPrice -> {

                            // 檢查是否有班機起飛時間小於24小時
                            val hasLessThan24 = flightCard.depInfoList.any { depInfo ->
                                viewModel.checkDepartureIn24H(
                                    depInfo.depAirport,
                                    depInfo.depZoneDateTime
                                )
                            }

                            if (hasLessThan24) {
                                // The user must choose in this non-cancelable dialog: confirm
                                // continues to selectFare, and cancel leaves the user on this
                                // screen with nothing selected.
                                val alert = MaterialDialog(requireContext())
                                alert.cancelable(false)
                                    .title(
                                        text = getString(R.string.alert_departure_less_than_24_hours_title)
                                    )
                                    .message(
                                        text = getString(R.string.alert_departure_less_than_24_hours_content)
                                    ).show()
                                alert.negativeButton(R.string.alert_cancel) {}
                                    .positiveButton(R.string.alert_confirm) {
                                        selectFare(flightCard, fareProduct)
                                    }
                            } else {
                                selectFare(flightCard, fareProduct)
                            }
                        }
                    }
                },
                onEmissionsClick = { data ->
                    goCabinEmissionsFragment(data)
                },
                onPageSelected = { position ->
                    viewModel.updateCardScrollPosition(position)
                }
            )
        }
        binding.flightList.adapter = flightCardAdapter
        // On ACTION_DOWN during a fling, the list is stopped at once so the touch halts it; false
        // is still returned, so the event is not taken from the child views.
        binding.flightList.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(
                rv: RecyclerView,
                e: MotionEvent
            ): Boolean {
                // 只在觸摸事件開始時處理（ACTION_DOWN）
                if (e.action == MotionEvent.ACTION_DOWN) {
                    // 檢查是否正在滾動
                    if (rv.scrollState == RecyclerView.SCROLL_STATE_SETTLING) {
                        // 停止滾動
                        rv.stopScroll()
                        return false
                    }
                }
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
        })
        // The search button's state and behaviour come from the view model's startNewSearchButton.
        binding.btnSearch.bindWidget(vm.startNewSearchButton)

    }

    /**
     * Sends the select-flight analytics, then navigates to confirmation when the view model
     * reports the last itinerary, or else to this screen again for the next leg with the chosen
     * flights.
     */
    private fun selectFare(flightCard: ItemFlightCardData, fareProduct: ItemFareProductData) {
        val airOffer = fareProduct.airOffer
        val fareFamilyCode = airOffer.fareFamilyCode
        // Codes longer than 3 characters are cut to their first two ("ABCD" becomes "AB"); shorter
        // ones stay as they are, and null stays null. Only the pick event gets the shortened code;
        // trackSelectFlight gets the full one.
        val fareFamilyCodeT = fareFamilyCode?.takeIf { it.length > 3 }
            ?.slice(0..1) ?: fareFamilyCode
        // Page index is 1-based: itineraryIndex 0 is reported as page 1.
        val pageIndex = args.argFlightData.itineraryIndex + 1
        // Operating carrier code plus normalised operating flight number, one per segment,
        // comma-joined; the next list does the same with marketing values.
        val opCarrieCodeList = flightCard.flightDetails.joinToString(",") {
            "${it.flightInfo.operatingAirlineCode}${it.flightInfo.operatingAirlineFlightNumber.normalizeCode()}"
        }
        val flightNoList = flightCard.flightDetails.joinToString(",") {
            "${it.flightInfo.marketingAirlineCode}${it.flightInfo.marketingFlightNumber.normalizeCode()}"
        }
        val betweenCodeList =
            flightCard.transAirportList?.joinToString(",")
        // A segment without a booking class adds an empty entry, so positions still line up with
        // the segments; with no flights on the offer, the list is null.
        val fareBasisList = airOffer.flights?.map { it.bookingClass ?: "" }?.joinToString(",")
        // Each segment's cabin code is matched by code to a CabinType entry to get its tracking
        // code.
        val cabinList = airOffer.flights
            ?.map { fareBasisBean -> CabinType.entries.find { it.code == fareBasisBean.cabin }?.codeForMinevelTracking }
            ?.joinToString(",")
        AnalyticsTracker.trackSelectFlight(
            interLine = args.argFlightData.itineraries.size,
            pageIndex = pageIndex, // 當前頁面次序
            fromAirportCode = flightCard.depAirport,
            toAirportCode = flightCard.arrAirport,
            depDate = flightCard.depDateTime?.toLocalDate().toString(),
            airline = opCarrieCodeList,
            flight = flightNoList,
            ori = betweenCodeList,
            cabin = cabinList,
            fareCodeList = fareBasisList,
            fareClass = fareFamilyCode
        )
        // Detail is trip type, underscore-joined flight numbers, cabin tracking code and the
        // shortened fare family code, e.g. "OW_X1_" plus the cabin code, then "_AB".
        val eventDetail =
            "%s_%s_%s_%s".format(
                getTripTypeCode(args.argFlightData),
                flightCard.flightNoList.joinToString("_"),
                fareProduct.cabinType.codeForTracking,
                fareFamilyCodeT
            )
        AnalyticsTracker.trackEvent("appBkgFarePick", eventDetail)

        val action = if (viewModel.isLastItineraryWithFareFamily()) {
            SelectFlightFragmentDirections.actionConfirmFlightFragment(
                viewModel.buildConfirmFlightData(
                    airOffer.id.orEmpty(),
                    viewModel.searchResultRoute
                )
            )
        } else {
            // For each flight on the card, the cabin comes from the offer flight with the same id,
            // or "" when there is none. This way the next leg's search carries the cabins chosen
            // for this leg.
            val flightDetails =
                flightCard.flightDetails.map { flightDetail ->
                    flightDetail.copy(
                        cabin = airOffer.flights
                            ?.firstOrNull { fareBasis -> fareBasis.id == flightDetail.flightId }?.cabin
                            ?: ""
                    )
                }
            SelectFlightFragmentDirections.actionGoSelectFlightFragment(
                viewModel.buildSearchFlightData(
                    fareFamilyCode = fareFamilyCode.orEmpty(),
                    goFlights = flightDetails,
                    goPriceInfo = fareProduct.priceInfo,
                    showCoBrandDiscountLabel = fareProduct.showCoBrandDiscountIcon
                )
            )
        }
        // Both branches use the default animation spec, unlike the PRESENT spec used for the
        // detail screens.
        findNavController().safeNavigate(
            action,
            buildSpec().build()
        )
    }

    /**
     * A null entry becomes an empty line, and a getString call that throws also yields an empty
     * line, so one bad segment does not stop the dialog.
     */
    private fun formatMixProductDescription(data: List<ItemFareProductData.MixProductData.MixedCabinData?>): String {
        val description = data.joinToString("\n") {
            if (it == null) "" else try {
                // isJXOperate entries get the per-flight seat-selection line with airports and
                // value; the others get the codeshare not-eligible line with airports only.
                if (it.isJXOperate) {
                    getString(
                        R.string.cp_seat_selection_fare_product_mix_by_flight,
                        it.depAirport,
                        it.arrAirport,
                        it.value,
                    )
                } else {
                    getString(
                        R.string.cp_codeshare_mixed_cabin_not_eligible,
                        it.depAirport,
                        it.arrAirport
                    )
                }
            } catch (_: Throwable) {
                ""
            }
        }
        // The newline-joined segment lines are put into the description template with
        // String.format.
        return getString(R.string.cp_seat_selection_fare_product_mix_description).format(description)
    }

    /**
     * One itinerary gives "OW"; two give "RT1" or "RT2" from the 0-based itineraryIndex; any other
     * count gives "", which leaves an empty first field in event details.
     */
    private fun getTripTypeCode(args: SearchFlightData): String {
        return when (args.itineraries.size) {
            1 -> "OW"
            2 -> "RT${args.itineraryIndex + 1}"
            else -> {
                ""
            }
        }
    }

    /**
     * Opens the carbon-emissions screen for the tapped card's data with the PRESENT animation.
     */
    private fun goCabinEmissionsFragment(data: FlightCarbonEmissionsFragData) {
        findNavController().safeNavigate(
            SelectFlightFragmentDirections.actionToFlightCarbonEmissionsFragment(
                data
            ),
            buildSpec(NavAnimMethod.PRESENT).build()
        )
    }

    private fun navigateToHelp() {
        findNavController().safeNavigate(
            SelectFlightFragmentDirections.actionSelectFlightFragmentToPromotionInfoFragment(),
            buildSpec(NavAnimMethod.PRESENT).build()
        )
    }

    /**
     * LiveData observed with viewLifecycleOwner, so it stops with the view; each error shows a
     * non-cancelable dialog whose confirm button pops this screen.
     */
    private fun observeErrors() {
        viewModel.errorEvent.observe(viewLifecycleOwner) { error ->
            // 顯示錯誤訊息
            val alert = MaterialDialog(requireContext())
            alert.cancelable(false)
                .message(text = error.message(requireContext()))
                .show()
            alert.positiveButton(R.string.btn_confirm) {
                findNavController().popBackStack()
            }
        }
    }

    private fun showInfoDialog(title: String, content: String) {
        // Uses a bottom sheet that wraps its content, filled from DialogInfoBinding, so it is only
        // as tall as the text needs.
        val alert = MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT))
        val bindingDialog = DialogInfoBinding.inflate(alert.layoutInflater).apply {
            this.title = title
            this.message = content
        }
        // The sheet's own close button dismisses it; it does not navigate.
        bindingDialog.closeButton.setOnClickListener {
            alert.dismiss()
        }
        alert.customView(
            view = bindingDialog.root,
            noVerticalPadding = true,
            dialogWrapContent = true
        )
        alert.show()
    }

    /**
     * 顯示錯誤對話框
     */
    private fun showErrorDialog2(errorMessage: ErrorMessage) {
        // Works like the observeErrors dialog, but is used for cabin-upgrade errors; confirm also
        // pops this screen.
        MaterialDialog(requireContext())
            .message(text = errorMessage.message(requireContext()))
            .cancelable(false)
            .positiveButton(R.string.btn_confirm) {
                findNavController().popBackStack()
            }
            .show()
    }

}
