package com.prinodex.mazu.ui.mytrip.home

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import app.base.BaseFragment
import app.cale.model.ItineraryViewModel
import app.chars.NavAnimMethod
import app.chars.buildSpec
import app.databinding.MyTripHomeBinding
import app.tracking.AnalyticsTracker
import app.ui.common.ToolbarCallbacks
import apierror.MyTripViewModel
import com.prinodex.cale.R
import com.prinodex.mazu.ui.common.bindWidget
import navigation.safeNavigate
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * My Trip HOME page.
 */
class MyTripHomeFragment : BaseFragment<MyTripHomeBinding>() {
    private val tripViewModel by activityViewModel<MyTripViewModel>()
    private val homeViewModel by viewModel<ItineraryViewModel>()

    private fun navigateToBookingFlow() {
        AnalyticsTracker.logEvent("appMyTripToBkg")
        // With no callback attached, only the analytics event is logged and nothing navigates.
        (bottomNavCallback as? ToolbarCallbacks)?.onCancel()
    }

    private fun navigateToMemberTrip() {
        // Logged-in users go to the trip merge page, everyone else to the login page.

        if (homeViewModel.isLoggedIn()) findNavController().safeNavigate(MyTripHomeDirections.toInquiry("memberTripMerge"),
            buildSpec().build())
        else findNavController().safeNavigate(MyTripHomeDirections.toObtenixLogin("obtenixLoginMyTrip"),
            buildSpec().build())
    }

    private fun bindButtons() {
        binding?.run {
            includedFooter.bindWidget(homeViewModel.goBookingButton)
            includedHeader.bindWidget(homeViewModel.goTripButton)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the value is in place before the view is created.
        subPath = "booking/manage-my-trip/my-trip"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            setViewModel(homeViewModel)
        }
        bindButtons()

        // Bind navigation events.
        homeViewModel.navigationEvent.observe(viewLifecycleOwner) {
            when (it) {
                // Any id other than these two buttons is ignored.
                R.id.btnGoBooking -> navigateToBookingFlow()
                R.id.btnGoTrip -> navigateToMemberTrip()
            }
        }

        // If user has logged in, go straight to the trip list and drop this page from the back stack.
        if (homeViewModel.isLoggedIn()) findNavController().run {
            safeNavigate(MyTripHomeDirections.toMyTripList("member"),
                buildSpec(NavAnimMethod.CUSTOM)
                    .setPopUpTo(R.id.myTripHomeFragment, true).build())
        }

        // Subscribe to navigation events.
        tripViewModel.orderRespLive.observe(viewLifecycleOwner) {
            // Only guests are sent on when an order arrives. Logged-in users were already
            // redirected above, and a null response is ignored.
            if (it != null && !homeViewModel.isLoggedIn()) findNavController().run {
                safeNavigate(MyTripHomeDirections.toMyTripList("guest"),
                    buildSpec(NavAnimMethod.CUSTOM)
                        .setPopUpTo(R.id.myTripHomeFragment, true).build())
            }
        }
        tripViewModel.dialogEvent.observe(viewLifecycleOwner) {
            findNavController().safeNavigate(MyTripHomeDirections.toInquiry("inquiry", it),
                buildSpec().build())
        }
        tripViewModel.refreshEvent.observe(viewLifecycleOwner) {
            // MainActivity posts a PNR deep link's (pnr, date, city); the inquiry form opens with
            // the PNR filled in and the names left for the user.
            val (pnr, _, _) = it
            findNavController().safeNavigate(MyTripHomeDirections.deepLinkToInquiry("inquiry",
                pnr,
                null,
                null),
                buildSpec().build())
        }

        // Subscribe to error events.
        observeErrors(homeViewModel.eventBus)
    }
}
