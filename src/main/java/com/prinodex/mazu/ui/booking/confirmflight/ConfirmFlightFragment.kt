/*
 * Shows a flight offer for the user to confirm, then sends them on to the passenger-details step.
 * When the view is created, the fragment sets up the toolbar and a skeleton list, binds the next
 * button and attaches its observers. Only then does it ask the view model for the offer, using the
 * navigation arguments. When the offer arrives, the skeleton list is replaced by real cards. The
 * next-step event, and a completion result from the first class reservation screen, both end in
 * proceedToNext, which chooses between the passenger-info screen and login.
 */
package com.prinodex.mazu.ui.booking.confirmflight

import app.tracking.AnalyticsTracker
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base.BaseFragment
import app.booking.confirm.ConfirmFlightFragmentArgs
import app.booking.confirm.ConfirmFlightViewModel
import app.booking.confirm.ConfirmFlightItemViewModel
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.booking.paxinfo.BookingPaxInfoFragData
import com.prinodex.mazu.core.model.local.common.firstclassreservation.FirstClassReservationFragData
import com.prinodex.mazu.data.local.booking.passengerinfo.PassengerInfoFragData
import com.prinodex.mazu.ui.common.bindWidget
import config.FeatureFlags
import app.databinding.FragmentConfirmFlightBinding
import app.databinding.ItemConfirmFlightCardBinding
import com.afollestad.materialdialogs.MaterialDialog
import app.binding2.collectWhenStarted
import app.binding2.observeBackStackEvent
import navigation.NavigationUtils
import booking.navigation.BookingDialogNavigator
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.recycler.BindingAdapter
import app.chars.NavAnimMethod
import app.chars.buildSpec

class ConfirmFlightFragment : BaseFragment<FragmentConfirmFlightBinding>(), BookingDialogNavigator {

    private val args: ConfirmFlightFragmentArgs by navArgs()

    /**
     * Koin creates the view model lazily on first access and passes argData as its parameter, so
     * both the view model and the fetch below work from the same arguments.
     */
    private val bookingViewModel: ConfirmFlightViewModel by viewModel {
        parametersOf(args.argData)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the inherited subPath holds the value before any view callback runs.
        subPath = args.argData.navigateId
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        observeViewModel()
        observeEvents()
        // Runs after the observers are attached, so the offer result and any error reach listeners
        // that already exist.
        bookingViewModel.fetchAirOffer(args.argData.airOfferId, args.argData.departure)
    }

    private fun observeEvents() {
        bookingViewModel.apply {
            // Observe navigation from ViewModel
            collectWhenStarted(getNextStepStateFlow()) {
                AnalyticsTracker.logEvent("appBkgFareNext")
                trackBounds()
                val destinations = getFirstClassDestinations()
                // A non-empty list, such as two destination codes, opens first class reservation
                // first; an empty list goes straight on to proceedToNext.
                if (destinations.isNotEmpty()) {
                    navigateToFirstClass(destinations)
                } else {
                    proceedToNext()
                }
            }

            // Message errors show the error and pop this screen off the back stack.
            collectWhenStarted(getMessageState()) { error ->
                showErrorAndCloseDialog(
                    findNavController(), errorMessage = error, isPopBackstack = true
                )
            }
            // The dialog cannot be cancelled, so the user can only leave through the confirm
            // button, which pops this screen.
            collectWhenStarted(getErrorState()) { error ->
                val dialog = MaterialDialog(requireContext())
                dialog.setCancelable(false)
                dialog.message(text = error)
                dialog.show()
                dialog.positiveButton(R.string.btn_confirm) {
                    findNavController().popBackStack()
                }
            }
            // Result set by the first class reservation screen when it completes
            observeBackStackEvent("KEY_FIRST_CLASS_RESERVATION_RESULT", false) { isDone ->
                if (isDone == true) proceedToNext()
            }

        }
    }

    /**
     * Carries the offer id and the departure and arrival airports to the legacy passenger-info
     * screen.
     */
    private fun buildPassengerInfoData(): PassengerInfoFragData {
        return PassengerInfoFragData(
            airOfferId = args.argData.airOfferId,
            depAirportCode = bookingViewModel.getDepartureAirport(),
            firstBoundArrAirportCode = bookingViewModel.getArrivalAirport(),
        )
    }

    /**
     * Holds the same three values as buildPassengerInfoData, but in the type that the pax-info
     * graph and login take.
     */
    private fun buildBookingPaxInfoData(): BookingPaxInfoFragData {
        return BookingPaxInfoFragData(
            airOfferId = args.argData.airOfferId,
            depAirportCode = bookingViewModel.getDepartureAirport(),
            firstBoundArrAirportCode = bookingViewModel.getArrivalAirport(),
        )
    }

    /**
     * Opens with the PRESENT animation; the reservation screen reports completion through the
     * back-stack key observed in observeEvents.
     */
    private fun navigateToFirstClass(firstClassDestinations: List<String>) {
        NavigationUtils.navigate(
            findNavController(),
            ConfirmFlightFragmentDirections.actionConfirmFlightFragmentToNavFirstClassReservation(
                FirstClassReservationFragData(firstClassDestinations)
            ),
            buildSpec(NavAnimMethod.PRESENT).build()
        )
    }

    private fun navigateToLogin() {
        // Login is given both payloads, so that whichever passenger screen follows has its data.
        NavigationUtils.navigate(
            findNavController(),
            ConfirmFlightFragmentDirections.actionConfirmFlightFragmentToNavObtenixLogin(
                manager = "obtenixLoginBooking",
                passengerInfoFragData = buildPassengerInfoData(),
                bookingPaxInfoFragData = buildBookingPaxInfoData()
            ),
            buildSpec().build()
        )
    }

    /**
     * Reached from the next-step event and from the first class reservation result, so every route
     * from this screen is decided here.
     */
    private fun proceedToNext() {
        if (bookingViewModel.isLoggedIn()) {
            navigateToPaxInfo()
        } else {
            navigateToLogin()
        }
    }

    private fun navigateToPaxInfo() {
        // The feature flag picks the pax-info graph when it is on and the older
        // PassengerInfoFragment when it is off.
        if (FeatureFlags.isManagerBookingPaxInfoEnabled()) {
            NavigationUtils.navigate(
                findNavController(),
                ConfirmFlightFragmentDirections.actionConfirmFlightFragmentToNavPaxInfo(
                    "managerBookingPaxInfo",
                    buildBookingPaxInfoData(),
                ),
                buildSpec().build()
            )
        } else {
            NavigationUtils.navigate(
                findNavController(),
                ConfirmFlightFragmentDirections.actionConfirmFlightFragmentToPassengerInfoFragment(buildPassengerInfoData()),
                buildSpec().build()
            )
        }
    }

    private fun setupView() {
        bookingViewModel.apply {
            binding?.apply {
                setViewModel(bookingViewModel)
                initToolbar(
                    appbarBinding = appbar,
                    leftVisible = true,
                    rightVisible = true,
                    leftCallback = {
                        AnalyticsTracker.logEvent("appBackBtn", screenPath ?: "")
                        findNavController().popBackStack()
                    },
                    rightCallback = {
                        AnalyticsTracker.logEvent("appCloseBtn", screenPath ?: "")
                        showCloseFlowDialog(findNavController())
                    },
                )
                // Until the offer loads, the routes are drawn with the skeleton card layout as
                // placeholders; the adapter is swapped when the result arrives.
                recyclerView.adapter = BindingAdapter(
                    items = getRoutes(),
                    layoutRes = R.layout.item_confirm_flight_card_skeleton
                )
                btnNextStep.bindWidget(getNextStepAction())
            }
        }
    }

    private fun observeViewModel() {
        bookingViewModel.apply {
            getRouteLiveData().observe(viewLifecycleOwner) { routeTitle ->
                binding?.appbar?.titleText?.text = routeTitle ?: ""
            }
            getAirOfferResult().observe(viewLifecycleOwner) {
                // The whole adapter is replaced. The cast in onBindItem holds only because the
                // layout is item_confirm_flight_card. Each bind reads getConfirmItems again by
                // position and wraps the item with the codeshare "operated by" text.
                binding?.recyclerView?.adapter = BindingAdapter(
                    items = getConfirmItems(),
                    layoutRes = R.layout.item_confirm_flight_card,
                    onBindItem = { position: Int ->
                        val binding = this as ItemConfirmFlightCardBinding
                        val item = getConfirmItems()[position]
                        val text = binding.root.context.getString(R.string.cp_codeshare_operate_by)
                        binding.setViewModel(ConfirmFlightItemViewModel(item, text))
                    }
                )
            }
            // Each booking-details emission logs an event and presents the details screen with the
            // emitted value.
            getBookingDetailsFlow().observe(viewLifecycleOwner) {
                AnalyticsTracker.logEvent("appBkgFareDetail")
                NavigationUtils.navigate(
                    findNavController(),
                    ConfirmFlightFragmentDirections.actionBookingDetailsFragment(it),
                    buildSpec(NavAnimMethod.PRESENT).build()
                )
            }
            // Passes the view model's errorEvent to observeErrors, as a separate channel from the
            // message and error states collected in observeEvents.
            observeErrors(errorEvent)
        }
    }
}
