/*
 * Hosts a Compose screen for the multi-city selection detail step and turns the events it emits
 * into Navigation component calls. The view model is built from the navigation arguments, and the
 * screen reports dismiss, login, first-class reservation, passenger-info and information events
 * back through one callback. A first-class reservation screen can return a result through the back
 * stack; a true result sends the user to passenger info when the view model reports a logged-in
 * user, otherwise to login. Which passenger-info destination is used is chosen by a feature flag
 * at navigation time.
 */
package com.prinodex.mazu.ui.booking.multicity.selectdonedetail

import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.chars.NavAnimMethod
import app.chars.buildSpec
import app.ui.common.BaseFragment
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.prinodex.mazu.core.model.local.booking.paxinfo.BookingPaxInfoFragData
import com.prinodex.mazu.core.model.local.common.firstclassreservation.FirstClassReservationFragData
import com.prinodex.mazu.data.local.booking.passengerinfo.PassengerInfoFragData
import databinding.DialogInfoBinding
import app.binding2.createComposeView
import app.binding2.observeBackStackEvent
import app.binding2.openCustomTab
import config.FeatureFlags
import nav.multicity.selectdonedetail.MultiCitySelectDoneDetailFragmentArgs
import nav.multicity.selectdonedetail.MultiCitySelectDoneDetailViewModel
import navigation.safeNavigate
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.ui.theme.MazuTheme

class MultiCitySelectDoneDetailFragment : BaseFragment() {
    /**
     * Despite its name, this holds the navigation arguments of this destination; every argument
     * read in the fragment comes from it.
     */
    private val bookingViewModel: MultiCitySelectDoneDetailFragmentArgs by navArgs()
    /**
     * Created lazily on first access, with five navigation arguments handed to Koin in this fixed
     * order for the view model's construction.
     */
    private val multiCityViewModel: MultiCitySelectDoneDetailViewModel by viewModel {
        parametersOf(
            bookingViewModel.airOfferId,
            bookingViewModel.depAirportCode,
            bookingViewModel.baggageMarketingAirline,
            bookingViewModel.mode,
            bookingViewModel.searchFlightData
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return createComposeView {
            MazuTheme {
                MultiCitySelectDoneDetailScreen(
                    viewModel = multiCityViewModel,
                    args = bookingViewModel.searchFlightData,
                    mode = bookingViewModel.mode,
                    navigationEvent = { nav ->
                        when (nav) {
                            // Pops this destination, returning to whatever screen opened it.
                            SelectDoneDetailNavigation.Dismiss -> findNavController().popBackStack()
                            is SelectDoneDetailNavigation.GoLogin -> navigateToObtenixLogin(
                                nav.passengerInfoFragData, nav.bookingPaxInfoFragData
                            )

                            is SelectDoneDetailNavigation.GoFirstClassReservation -> navigateToFirstClassReservation(
                                nav.firstClassRouteDestinations.filterIsInstance<String>()
                            )

                            is SelectDoneDetailNavigation.GoPassengerInfo -> navigateToManagerBooking(
                                nav.passengerInfoFragData, nav.bookingPaxInfoFragData
                            )

                            is SelectDoneDetailNavigation.ShowInformation -> {
                                // A web address opens in a custom tab, any other content in a dialog
                                if (Patterns.WEB_URL.matcher(nav.content).matches()) {
                                    // requireContext throws if the fragment is no longer attached
                                    // when the event arrives.
                                    requireContext().openCustomTab(nav.content)
                                } else showDialog(nav.title, nav.content)
                            }
                        }
                    },
                )
            }
        }
    }

    /**
     * Receives only the String entries of the event's destination list, because the caller drops
     * any other element, nulls included.
     */
    private fun navigateToFirstClassReservation(list: List<String>) {
        // Uses the PRESENT animation spec, while every other route here uses the default
        // buildSpec().
        findNavController().safeNavigate(
            directions = SelectDoneDetailDirections.toFirstClassReservation(
                argData = FirstClassReservationFragData(list)
            ),
            navOptions = buildSpec(NavAnimMethod.PRESENT).build()
        )
    }

    /**
     * Both passenger payloads are forwarded together with a fixed manager value, so the login
     * destination receives everything either passenger-info route needs.
     */
    private fun navigateToObtenixLogin(
        passengerInfoFragData: PassengerInfoFragData,
        bookingPaxInfoFragData: BookingPaxInfoFragData,
    ) {
        findNavController().safeNavigate(
            directions = SelectDoneDetailDirections.toNavObtenixLogin(
                manager = "obtenixLoginBooking",
                passengerInfoFragData = passengerInfoFragData,
                bookingPaxInfoFragData = bookingPaxInfoFragData
            ),
            navOptions = buildSpec().build()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listens for the result key set by the first-class reservation screen; only a true result
        // continues, and false or any other value leaves the user here.
        observeBackStackEvent("KEY_FIRST_CLASS_RESERVATION_RESULT", false) { result ->
            if (result == true) {
                checkLoginAndNavigate()
            }
        }
    }

    /**
     * Unlike the screen's own GoLogin and GoPassengerInfo events, which carry their payloads, this
     * path reads both payloads from the view model.
     */
    private fun checkLoginAndNavigate() {
        if (multiCityViewModel.isLoggedIn()) {
            navigateToManagerBooking(
                passengerInfoFragData = multiCityViewModel.passengerInfoFragData,
                bookingPaxInfoFragData = multiCityViewModel.bookingPaxInfoFragData
            )
        } else {
            navigateToObtenixLogin(
                passengerInfoFragData = multiCityViewModel.passengerInfoFragData,
                bookingPaxInfoFragData = multiCityViewModel.bookingPaxInfoFragData
            )
        }
    }

    /**
     * Only one of the two payloads is used: with the flag on, the pax-info graph receives
     * bookingPaxInfoFragData; with it off, the passenger info fragment receives
     * passengerInfoFragData.
     */
    private fun navigateToManagerBooking(
        passengerInfoFragData: PassengerInfoFragData,
        bookingPaxInfoFragData: BookingPaxInfoFragData,
    ) {
        findNavController().safeNavigate(
            directions = if (FeatureFlags.isManagerBookingPaxInfoEnabled()) {
                SelectDoneDetailDirections.toNavPaxInfo(
                    manager = "managerBookingPaxInfo",
                    bookingPaxInfoFragData = bookingPaxInfoFragData
                )
            } else {
                SelectDoneDetailDirections.toPassengerInfoFragment(passengerInfoFragData = passengerInfoFragData)
            }, navOptions = buildSpec().build()
        )
    }

    private fun showDialog(title: String, content: String) {
        // Shows non-URL information as a bottom sheet sized to its content, built from appContext
        // rather than the fragment's context.
        val dialog = MaterialDialog(appContext, BottomSheet(LayoutMode.WRAP_CONTENT))
        val binding = DialogInfoBinding.inflate(dialog.layoutInflater)
        binding.title = title
        binding.message = content
        // The sheet's own close button dismisses the dialog it belongs to.
        binding.closeButton.setOnClickListener { dismissDialog(dialog, it) }
        dialog.customView(
            view = binding.root,
            noVerticalPadding = true,
            dialogWrapContent = true
        )
        dialog.show()
    }

    private fun dismissDialog(dialog: MaterialDialog, it: View?) {
        dialog.dismiss()
    }
}
