/*
 * Hosts a Compose screen for choosing the flight for one segment, at position argIndex, of a
 * multi-city itinerary, and turns each screen event into a navigation action. The
 * ItineraryViewModel is scoped to the activity, so every step in the chain of segment screens
 * reads and writes the same itinerary state. The per-screen MultiCityFlightCardsViewModel is built
 * from the segment index plus that shared model. Picking a card selects its cheapest offer, then
 * moves on to the next segment or, after the last segment, to flight selection. Each resume either
 * leaves for the booking screen when flight data is missing or clears this segment's selection.
 */
package com.prinodex.mazu.ui.booking.multicity.itin.changeflight

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.binding2.createComposeView
import app.chars.NavAnimMethod
import app.chars.buildSpec
import app.itinerary.ItineraryViewModel
import app.multicity.ITINChangeFlightCardData
import app.multicity.ITINChangeFlightFragmentArgs
import app.multicity.MultiCityFlightCardsViewModel
import navigation.safeNavigate
import app.ui.common.BaseFragment
import app.ui.theme.MazuTheme
import booking.navigation.BookingDialogNavigator
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.MultiCityModeType
import com.prinodex.mazu.core.model.local.common.FlightCarbonEmissionsFragData
import com.prinodex.mazu.core.model.local.flightdetails.FlightDetailsFragData
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ITINChangeFlightFragment : BaseFragment(), BookingDialogNavigator {
    /**
     * Activity-scoped, so it outlives this fragment and carries the selections made on earlier
     * segment screens.
     */
    private val viewModel: ItineraryViewModel by activityViewModels()
    private val navArgs: ITINChangeFlightFragmentArgs by navArgs()
    /**
     * Koin passes the segment index and the shared view model as constructor parameters, and the
     * lambda reads navArgs on first access, so the fragment arguments must already be set by then.
     */
    private val flowViewModel: MultiCityFlightCardsViewModel by viewModel {
        parametersOf(navArgs.argIndex, viewModel)
    }

    private fun onFlightSelected(data: ITINChangeFlightCardData) {
        // selectCheapestOffer takes no card argument, so the card must be selected first for it to
        // act on the right flight.
        flowViewModel.selectCard(data.flightIndex)
        flowViewModel.selectCheapestOffer()

        // The last segment ends the chain; every earlier segment opens another step for the
        // following index.
        if (flowViewModel.isLastSegment) {
            findNavController().safeNavigate(
                ITINChangeFlightFragmentDirections.actionToSelectFlight(),
                buildSpec().build()
            )
        } else {
            // From segment 0 this passes 1, so the next screen works on the second leg of the
            // itinerary.
            val action = ITINChangeFlightFragmentDirections.actionToChangeFlightContinuity(
                navArgs.argIndex + 1
            )
            findNavController().safeNavigate(action, buildSpec().build())
        }
    }

    private fun navigateToCarbonEmissions(data: FlightCarbonEmissionsFragData) {
        val action = ITINChangeFlightFragmentDirections.actionToFlightCarbonEmissions(data)
        findNavController().safeNavigate(action, buildSpec(NavAnimMethod.PRESENT).build())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createComposeView {
            MazuTheme {
                ITINChangeFlightScreen(
                    viewModel = flowViewModel,
                ) { event ->
                    when (event) {
                        // Closing uses the BookingDialogNavigator dialog, handed this fragment's
                        // NavController.
                        CalendarDayItem.CloseFlow -> showCloseFlowDialog(findNavController())
                        CalendarDayItem.Back -> findNavController().popBackStack()
                        is CalendarDayItem.FlightSelected -> onFlightSelected(event.data)
                        // Detail-style screens open with the PRESENT animation, while forward
                        // steps use the default spec.
                        CalendarDayItem.SelectingDetail -> findNavController().safeNavigate(
                            ITINChangeFlightFragmentDirections.actionToItinSelectingDetail(),
                            buildSpec(NavAnimMethod.PRESENT).build(),
                        )

                        is CalendarDayItem.CarbonEmissions ->
                            navigateToCarbonEmissions(event.data)

                        is CalendarDayItem.FlightDetails -> {
                            // The mode is fixed to ITINERARY and sent along with the wrapped event
                            // data.
                            val action = ITINChangeFlightFragmentDirections.actionToMultiCityFlightDetails(
                                argData = FlightDetailsFragData(event.data),
                                argMode = MultiCityModeType.ITINERARY
                            )
                            findNavController().safeNavigate(
                                action,
                                buildSpec(NavAnimMethod.PRESENT).build()
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, including a return from a later step, so missing flight data
        // is caught before any selection is touched; the pop keeps bookingFragment on the stack
        // because inclusive is false.
        if (viewModel.isFlightDataMissing()) {
            findNavController().popBackStack(R.id.bookingFragment, false)
            return
        }

        // Clearing this index's selection means that coming back from a later step starts this
        // segment's choice over.
        viewModel.resetSelectionAt(navArgs.argIndex)
    }
}
