/*
 * Shows the user's booked trips as a list for either a member or a guest, and turns taps on each
 * card into actions and screen changes. onViewCreated reads the login type from the navigation
 * arguments, picks a matching MyTripEvents handler from Koin, builds the list and then subscribes
 * to view-model events. onResume reloads orders through that handler each time the screen comes
 * back. Taps go from the adapter callbacks to the handler, which drives MyTripViewModel, and the
 * view model's events come back here as navigation, dialogs or a check-in launch.
 */
package com.prinodex.mazu.ui.mytrip.list

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DividerItemDecoration
import app.base.BaseFragment
import app.binding2.openCheckIn
import com.afollestad.materialdialogs.MaterialDialog
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.checkin.CheckInData
import com.prinodex.mazu.core.model.local.mytrip.list.ItineraryListData
import app.databinding.MyTripListBinding
import app.util.orZero
import app.core2.LocaleManager
import apierror.MyTripViewModel as MemberViewModel
import app.mytrip3.AddMoreAdapter
import app.mytrip3.HeaderAdapter
import app.mytrip3.ItineraryAdapter
import app.mytrip3.MyTripEvents
import app.mytrip3.MyTripListFragmentArgs
import app.mytrip3.MyTripViewModel
import navigation.findNavControllerOrNull
import navigation.safeNavigate
import app.chars.NavAnimMethod
import app.chars.buildSpec
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import app.obtenix.auth.ObtenixSessionViewModel
import app.tracking.AnalyticsTracker

class MyTripListFragment : BaseFragment<MyTripListBinding>() {
    private val appViewModel: ObtenixSessionViewModel by activityViewModel()
    private val memberViewModel: MemberViewModel by activityViewModel()
    private val navArgs by navArgs<MyTripListFragmentArgs>()
    /**
     * Scoped to this fragment, but built with the two activity-scoped view models, so it works on
     * the same session and member state that other screens of the activity see.
     */
    private val tripViewModel by viewModel<MyTripViewModel> {
        parametersOf(appViewModel, memberViewModel)
    }
    /**
     * Assigned in onViewCreated, which runs before onResume, so loadOrders and every click handler
     * find it initialised.
     */
    private lateinit var manager: MyTripEvents
    /**
     * Stays false until onViewCreated reads the navigation argument, so nothing that depends on it
     * should run earlier.
     */
    private var isMember = false
    /**
     * Kept so the skeletonEvent observer can push a fresh list into the same adapter instance that
     * the ConcatAdapter holds.
     */
    private var adapter: ItineraryAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        subPath = "my-trip/manage"
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just the first, so the list is reloaded after returning from
        // detail, ancillary or check-in screens; it goes through loadOrders so the member login
        // check is applied each time.
        loadOrders()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any value other than exactly "member", including null, is handled as a guest.
        isMember = navArgs.loginType == "member"
        // Members and guests get different trip handlers from Koin
        manager = if (isMember) {
            get<MyTripEvents>(named("member")) { parametersOf(tripViewModel, memberViewModel) }
        } else {
            get<MyTripEvents>(named("guest")) { parametersOf(tripViewModel) }
        }
        // The list and its adapter are set up before the observers are attached, so adapter is
        // already set if skeletonEvent delivers a value as soon as it is observed.
        setupList()
        observeViewModel()
    }

    private fun startCheckIn(data: CheckInData) {
        val context = requireContext()
        context.openCheckIn(data)
    }

    private fun setupList() {
        binding?.let {
            it.setTripViewModel(tripViewModel)
            val appbar = it.toolbar
            initToolbar(appbar, titleResId = R.string.lb_my_trip, leftVisible = false)
            val itineraryAdapter = ItineraryAdapter(
                isMember
            ) { v, pos ->
                when (v.id) {
                    R.id.btnManageAnotherTrip -> {
                        AnalyticsTracker.logEvent("appMyTripAddTrip")
                        manager.postAction()
                    }
                    R.id.btnAddPassenger -> {
                        // Only looks up an order when the list already has entries.
                        if (!tripViewModel.itineraryList.value.orEmpty()
                                .isEmpty()
                        ) {
                            val data = tripViewModel.getItineraryOrderToken(pos)
                            // For a group booking the old group token is sent to postOriginToken,
                            // or an empty string if it is null; otherwise the plain order token
                            // goes to postToken.
                            if (data.groupPnrOrderToken != null) {
                                manager.postOriginToken(data.groupPnrOldOrderToken.orEmpty())
                            } else {
                                manager.postToken(data.orderToken)
                            }
                        }
                    }
                    R.id.flightCard -> {
                        AnalyticsTracker.logEvent("appMyTripToDetail")
                        if (!tripViewModel.itineraryList.value.orEmpty()
                                .isEmpty()
                        ) {
                            val data = tripViewModel.getItineraryOrderToken(pos)
                            val groupPnrOrderToken = data.groupPnrOrderToken
                            // The group token, when present, takes the place of the order token;
                            // orderId is sent in both cases.
                            if (groupPnrOrderToken != null) {
                                manager.submitTokenWithPnr(groupPnrOrderToken, data.orderId)
                            } else {
                                manager.submitTokenWithPnr(data.orderToken, data.orderId)
                            }
                        }
                    }
                    R.id.btnAncillaryService -> {
                        AnalyticsTracker.logEvent("appMyTripToAncillary")
                        if (!tripViewModel.itineraryList.value.orEmpty()
                                .isEmpty()
                        ) {
                            val data = tripViewModel.getItineraryOrderToken(pos)
                            val groupPnrOrderToken = data.groupPnrOrderToken
                            if (groupPnrOrderToken != null) {
                                // Same token choice as the detail card, but routed through the
                                // alternate handler method for ancillary services.
                                manager.submitTokenWithPnrAlt(
                                    groupPnrOrderToken, data.orderId
                                )
                            } else {
                                manager.submitTokenWithPnrAlt(data.orderToken, data.orderId)
                            }
                        }
                    }
                    R.id.btnCheckIn -> {
                        AnalyticsTracker.logEvent("appMyTripToCheckIn")
                        // A language tag from the current locale, such as "en-US", is passed on to
                        // build the check-in data.
                        val language = LocaleManager.getCurrentLocale().toLanguageTag()
                        val item = tripViewModel.itineraryList.value?.get(pos) as ItineraryListData?
                        val pnr = item?.pnr.orEmpty()
                        manager.postCheckInData(tripViewModel.buildCheckInData(isMember, language, pnr))
                    }
                }
            }
            // Seeds the adapter with whatever is already loaded, which is an empty list before the
            // first load.
            itineraryAdapter.items = tripViewModel.itineraryList.value.orEmpty()
            adapter = itineraryAdapter
            val headerAdapter = HeaderAdapter()
            val addMoreAdapter = AddMoreAdapter {
                AnalyticsTracker.logEvent("appMyTripAddTrip")
                manager.postAction()
            }
            // Rows come in the order header, itineraries, then the add-more row, which is appended
            // only for members.
            val concatAdapter = ConcatAdapter(headerAdapter, itineraryAdapter)
            if (isMember) {
                concatAdapter.addAdapter(addMoreAdapter)
            }
            val divider =
                DividerItemDecoration(ctx, DividerItemDecoration.VERTICAL).apply {
                    val divider = ContextCompat.getDrawable(
                        ctx,
                        R.drawable.shape_rect_dark_navy_14dp
                    )
                    divider?.let { setDrawable(it) }
                }
            it.tripList.addItemDecoration(divider)
            it.tripList.adapter = concatAdapter
        }
    }

    private fun observeViewModel() {
        // Treated as the signal that loading finished: the adapter is given the current list and
        // fully redrawn, then the count or the exit route is chosen from the same list.
        tripViewModel.skeletonEvent.observe(viewLifecycleOwner) {
            adapter?.let {
                it.items = tripViewModel.itineraryList.value.orEmpty()
                it.notifyDataSetChanged()
            }
            val itineraryList = tripViewModel.itineraryList.value.orEmpty()
            if (itineraryList.isNotEmpty()) {
                // For example, three loaded trips set the count to 3; an empty list leaves the
                // previous count as it was.
                tripViewModel.itineraryCount.value =
                    tripViewModel.itineraryList.value?.size.orZero()
            } else {
                // A guest with no trips is sent back to the trip home, while a member with no
                // trips stays on the empty list.
                if (!isMember) {
                    navigateToMyTrip()
                }
            }
        }
        tripViewModel.flightDetailEvent.observe(viewLifecycleOwner) {
            // The event value is ignored; the detail screen takes no arguments here.
            findNavController().safeNavigate(
                MyTripListFragmentDirections
                    .actionToTripFlightDetailFragment(),
                buildSpec().build()
            )
        }
        tripViewModel.ancillaryEvent.observe(viewLifecycleOwner) {
            findNavController().safeNavigate(
                MyTripListFragmentDirections
                    .actionToAncillaryServiceFragment(),
                buildSpec().build()
            )
        }
        tripViewModel.checkInEvent.observe(viewLifecycleOwner) {
            startCheckIn(it)
        }
        tripViewModel.tripMergeEvent.observe(viewLifecycleOwner) {
            findNavController().safeNavigate(
                MyTripListFragmentDirections
                    .actionToMyTripInquiryFragment("memberTripMerge"),
                buildSpec().build()
            )
        }
        tripViewModel.inquiryEvent.observe(viewLifecycleOwner) {
            findNavController().safeNavigate(
                MyTripListFragmentDirections
                    .actionToMyTripInquiryFragment("inquiry"),
                buildSpec().build()
            )
        }
        tripViewModel.addPassengerEvent.observe(viewLifecycleOwner) {
            findNavController().safeNavigate(
                MyTripListFragmentDirections
                    .actionToAddPassengerListFragment(it),
                buildSpec().build()
            )
        }
        tripViewModel.presentTripEvent.observe(viewLifecycleOwner) {
            findNavController().safeNavigate(
                MyTripListFragmentDirections
                    .actionToAddPassengerNoticeFragment(it),
                buildSpec(NavAnimMethod.PRESENT).build()
            )
        }
        tripViewModel.loginRequiredEvent.observe(viewLifecycleOwner) {
            navigateToMyTrip()
        }
        tripViewModel.obtenixErrorEvent.observe(viewLifecycleOwner) { error ->
            MaterialDialog(ctx).apply {
                cancelable(false)
                message(text = error.message(ctx))
                show()
                positiveButton(R.string.btn_confirm) {
                    mainActivity?.clearObtenixSession()
                    navigateToMyTrip()
                }
            }
        }
        tripViewModel.forbiddenErrorEvent.observe(viewLifecycleOwner) { error ->
            MaterialDialog(ctx).apply {
                cancelable(false)
                message(text = error.message(ctx))
                show()
                positiveButton(R.string.btn_confirm) {
                    // Confirming reruns loadOrders, with its member login check, rather than
                    // leaving the screen.
                    loadOrders()
                }
            }
        }
        // Errors not handled by the observers above are routed through the view model's event bus
        // into the base fragment's error handling.
        observeErrors(tripViewModel.eventBus)
        memberViewModel.dialogEvent.observe(viewLifecycleOwner) {
            findNavController().safeNavigate(
                MyTripListFragmentDirections
                    .actionToMyTripInquiryFragment("inquiry", it),
                buildSpec().build()
            )
        }
        appViewModel.loginEvent.observe(viewLifecycleOwner) {
            // A login while on the guest list sends the user back to the trip home; on the member
            // list the event changes nothing.
            if (!isMember) {
                navigateToMyTrip()
            }
        }
    }

    private fun navigateToMyTrip() {
        // Pops this list off the back stack inclusively, so Back from the home screen does not
        // return here; the null-safe lookup turns the call into a no-op when no nav controller is
        // found.
        findNavControllerOrNull()?.safeNavigate(
            MyTripListFragmentDirections
                .actionToMyTripHomeFragment(),
            buildSpec()
                .setPopUpTo(R.id.myTripListFragment, true)
                .build()
        )
    }

    private fun loadOrders() {
        // A member whose session is no longer logged in is sent home instead of loading; guests
        // always load.
        if (isMember && !tripViewModel.isLoggedIn) {
            navigateToMyTrip()
            return
        }
        manager.getOrder()
    }

    companion object
}
