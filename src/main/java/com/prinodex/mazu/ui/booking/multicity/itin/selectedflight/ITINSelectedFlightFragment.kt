/*
 * Shows the selected-flight Compose screen of a multi-city itinerary booking and turns each of its
 * navigation actions into a Navigation component move. The itinerary view model is shared at
 * activity scope, and the search view model is built by Koin with that same instance as its
 * parameter, so both read one itinerary state. Actions either pop the back stack, open first-class
 * reservation, login or passenger info, or present the done-detail screen. Each resume checks for
 * missing flight data, and a true result from first-class reservation continues to login or
 * passenger info.
 */
package com.prinodex.mazu.ui.booking.multicity.itin.selectedflight

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.chars.NavAnimMethod
import app.chars.buildSpec
import app.ui.common.BaseFragment
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.booking.paxinfo.BookingPaxInfoFragData
import com.prinodex.mazu.core.model.local.common.firstclassreservation.FirstClassReservationFragData
import com.prinodex.mazu.data.local.booking.passengerinfo.PassengerInfoFragData
import com.prinodex.mazu.ui.booking.multicity.selectdonedetail.MultiCitySelectDoneDetailMode
import config.FeatureFlags
import app.flights.MultiCityViewModel
import app.binding2.createComposeView
import app.binding2.observeBackStackEvent
import app.itinerary.ItineraryViewModel
import navigation.safeNavigate
import booking.navigation.BookingDialogNavigator
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.ui.theme.MazuTheme

class ITINSelectedFlightFragment : BaseFragment(), BookingDialogNavigator {
    
    /**
     * Activity-scoped, so itinerary data set by earlier screens in the same activity is visible
     * here.
     */
    private val itinViewModel: ItineraryViewModel by activityViewModels()
    /**
     * Lazy: Koin resolves it on first access, and the parameter lambda reads itinViewModel at that
     * moment.
     */
    private val searchViewModel: MultiCityViewModel by viewModel { parametersOf(itinViewModel) }
    
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView {
        MazuTheme {
            ITINSelectFlightScreen(
                viewModel = searchViewModel,
                navigationEvent = { action ->
                    when (action) {
                        ITINSelectedFlightAction.Close -> {
                            // Closing the whole flow goes through the dialog helper from
                            // BookingDialogNavigator rather than a direct pop.
                            showCloseFlowDialog(findNavController())
                        }
                        
                        // All three variants mean leaving this screen, so each pops exactly one
                        // back stack entry.
                        ITINSelectedFlightAction.Back, ITINSelectedFlightAction.Dismiss, ITINSelectedFlightAction.GoBack -> {
                            findNavController().popBackStack()
                        }
                        
                        is ITINSelectedFlightAction.ShowRouteAirports -> {
                            navigateToFirstClass(action.airports)
                        }

                        is ITINSelectedFlightAction.GoFirstClassReservation -> {
                            navigateToFirstClass(action.firstClassRouteDestinations)
                        }
                        
                        is ITINSelectedFlightAction.ShowPassengerInfo -> {
                            // ShowPassengerInfo and GoLogin carry the same pair of data objects
                            // and both go to login first.
                            showObtenixLogin(
                                action.passengerInfo,
                                action.bookingPaxInfo
                            )
                        }

                        is ITINSelectedFlightAction.GoLogin -> {
                            showObtenixLogin(
                                action.passengerInfoFragData,
                                action.bookingPaxInfoFragData
                            )
                        }
                        
                        is ITINSelectedFlightAction.ShowSavedPassengerInfo -> {
                            // The saved-passenger and GoPassengerInfo actions skip login and go
                            // straight to passenger details.
                            navigateToManagerBooking(
                                action.passengerInfo,
                                action.bookingPaxInfo
                            )
                        }

                        is ITINSelectedFlightAction.GoPassengerInfo -> {
                            navigateToManagerBooking(
                                action.passengerInfoFragData,
                                action.bookingPaxInfoFragData
                            )
                        }
                        
                        is ITINSelectedFlightAction.ClearFlightSelection -> {
                            // Pops once per unit of index, so index 2 removes two entries; with 0
                            // or a negative index repeat runs no iterations and nothing is popped.
                            repeat(action.index) { findNavController().popBackStack() }
                        }

                        is ITINSelectedFlightAction.ChangeFlight -> {
                            // Same counting rule as above, driven by count instead of index.
                            repeat(action.count) { findNavController().popBackStack() }
                        }
                        
                        ITINSelectedFlightAction.ChangeFareEvent, ITINSelectedFlightAction.ChangeFareFamily -> {
                            // inclusive is false, so the fare family screen stays on top; if it is
                            // not on the back stack, popBackStack returns false and pops nothing.
                            findNavController().popBackStack(R.id.ITINFareFamilyFragment, false)
                        }
                        
                        ITINSelectedFlightAction.OpenDetail, ITINSelectedFlightAction.GoDetail -> {
                            // Missing data falls back to empty strings for the offer id and
                            // airport code; the departure code comes only from the first itinerary
                            // leg.
                            findNavController().safeNavigate(
                                ITINSelectedFlightFragmentDirections.actionITINSelectedFlightFragmentToSelectDoneDetail(
                                    airOfferId = itinViewModel.getItinFlightData()?.selectedAirOffer?.id.orEmpty(),
                                    depAirportCode = itinViewModel.getSearchItinFlightData()?.itineraries?.firstOrNull()?.depAirportCode.orEmpty(),
                                    baggageMarketingAirline = searchViewModel.airlineCode,
                                    mode = MultiCitySelectDoneDetailMode.ITIN,
                                    searchFlightData = itinViewModel.getSearchItinFlightData()
                                ),
                                buildSpec(NavAnimMethod.PRESENT).build()
                            )
                        }
                    }
                }
            )
        }
    }
    
    /**
     * Presents first-class reservation with the PRESENT animation; its boolean result comes back
     * through the back stack key observed in onViewCreated.
     */
    private fun navigateToFirstClass(list: List<String>) {
        findNavController().safeNavigate(
            ITINSelectedFlightFragmentDirections.actionToNavFirstClassReservation(
                argData = FirstClassReservationFragData(list)
            ),
            buildSpec(NavAnimMethod.PRESENT).build()
        )
    }
    
    private fun showObtenixLogin(
        passengerInfo: PassengerInfoFragData,
        bookingPaxInfo: BookingPaxInfoFragData
    ) {
        // The fixed manager string is passed to the login graph along with both passenger data
        // objects, and this navigation uses the default animation spec.
        findNavController().safeNavigate(
            ITINSelectedFlightFragmentDirections.actionITINSelectedFlightFragmentToNavObtenixLogin(
                manager = "obtenixLoginBooking",
                passengerInfoFragData = passengerInfo,
                bookingPaxInfoFragData = bookingPaxInfo
            ),
            buildSpec().build()
        )
    }
    
    private fun navigateToManagerBooking(
        passengerInfo: PassengerInfoFragData,
        bookingPaxInfo: BookingPaxInfoFragData
    ) {
        // The feature flag is read on every call, so the destination can change without recreating
        // the fragment: pax info gets only bookingPaxInfo, the older passenger screen gets only
        // passengerInfo.
        findNavController().safeNavigate(
            if (FeatureFlags.isManagerBookingPaxInfoEnabled()) {
                ITINSelectedFlightFragmentDirections.actionITINSelectedFlightFragmentToNavPaxInfo(
                    manager = "managerBookingPaxInfo",
                    bookingPaxInfoFragData = bookingPaxInfo
                )
            } else {
                ITINSelectedFlightFragmentDirections.actionITINSelectedFlightFragmentToPassengerInfoFragment(
                    passengerInfoFragData = passengerInfo
                )
            },
            buildSpec().build()
        )
    }
    
    override fun onResume() {
        super.onResume()
        // Checked on every resume, so coming back to this screen with no flight data leaves it
        // instead of rendering an empty selection.
        if (itinViewModel.isFlightDataMissing()) {
            popUntilBookingHomeFragment(findNavController(), null, true)
        }
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only an explicit true result continues the flow; false or null leaves the user on this
        // screen.
        observeBackStackEvent("KEY_FIRST_CLASS_RESERVATION_RESULT", false) {
            if (it == true) {
                navigatePaxInfo()
            }
        }
    }
    
    private fun navigatePaxInfo() {
        // Logged-in users go directly to passenger info; others are sent to login with the same
        // data taken fresh from the search view model.
        if (searchViewModel.isLoggedIn()) {
            navigateToManagerBooking(
                passengerInfo = searchViewModel.getPassengerInfo(),
                bookingPaxInfo = searchViewModel.getBookingPaxInfo()
            )
        } else {
            showObtenixLogin(
                passengerInfo = searchViewModel.getPassengerInfo(),
                bookingPaxInfo = searchViewModel.getBookingPaxInfo()
            )
        }
    }
}
