/*
 * Shows one bound of a multi-city flight change and moves through the bounds one screen per bound.
 * Each screen gets its own BaseFlightsViewModel, built by Koin from the activity-scoped
 * SharedWBSViewModel and this screen's bound index. That lets every bound screen share the same
 * selection state. Picking a flight records it, then pushes either the next bound's screen or,
 * after the last bound, the WBS select-flight screen. Flight details and carbon emissions open
 * with the PRESENT animation.
 */
package com.prinodex.mazu.ui.booking.multicity.wbs.changeflight.continuity

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.prinodex.mazu.core.model.MultiCityModeType
import com.prinodex.mazu.core.model.local.booking.multicity.wbs.NordaLinFlightCardData
import com.prinodex.mazu.core.model.local.common.FlightCarbonEmissionsFragData
import com.prinodex.mazu.core.model.local.flightdetails.FlightDetail
import com.prinodex.mazu.core.model.local.flightdetails.FlightDetailsFragData
import ui.booking.changeflight.ChangeFlightBaseFragment
import app.flight.multicity.BaseFlightsViewModel
import app.flight.multicity.NordaLinFlightContinuityFragmentArgs
import app.chars.NavAnimMethod
import app.chars.buildSpec
import navigation.navigate
import booking.wbs.SharedWBSViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class NordaLinFlightContinuityFragment : ChangeFlightBaseFragment() {

    /**
     * Scoped to the activity, so every bound screen in the chain reads and writes the same
     * instance.
     */
    private val wbsViewModel: SharedWBSViewModel by activityViewModels()

    private val args: NordaLinFlightContinuityFragmentArgs by navArgs()

    /**
     * Created lazily on first use, so args are read only then. Each bound index gets its own view
     * model bound to the shared one.
     */
    private val continuityViewModel: BaseFlightsViewModel by viewModel {
        parametersOf(wbsViewModel, args.argBoundIndex)
    }

    /**
     * Flight details always open in ITINERARY mode from here.
     */
    override fun showFlightDetails(flightDetails: List<FlightDetail>) {
        navigate(
            findNavController(),
            NordaLinFlightContinuityDirections.toFlightDetails(FlightDetailsFragData(flightDetails), MultiCityModeType.ITINERARY),
            buildSpec(NavAnimMethod.PRESENT).build()
        )
    }

    override fun getViewModel(): BaseFlightsViewModel = continuityViewModel

    override fun onDestroy() {
        super.onDestroy()
        // Only the screen of the first bound clears the shared state.
        if (args.argBoundIndex == 0 && activity?.isChangingConfigurations != true) {
            wbsViewModel.clearAll()
        }
    }

    override fun showChangeFlight(data: NordaLinFlightCardData) {
        // The choice is recorded first, before isLastBound or nextBoundIndex is consulted and
        // before either navigation.
        getViewModel().selectFlight(data.flightIndex)
        if (getViewModel().isLastBound()) {
            navigate(
                findNavController(),
                NordaLinFlightContinuityDirections.toWBSSelectFlight(),
                buildSpec().build()
            )
        } else {
            // Pushes another instance of this same screen for the next bound, so the back stack
            // holds one screen per bound already visited.
            navigate(
                findNavController(),
                NordaLinFlightContinuityDirections.toNordaLinFlightContinuity(
                    argBoundIndex = getViewModel().nextBoundIndex()
                ),
                buildSpec().build()
            )
        }
    }

    override fun showCarbonEmissions(argFragData: FlightCarbonEmissionsFragData) {
        navigate(
            findNavController(),
            NordaLinFlightContinuityDirections.toFlightCarbonEmissions(argFragData),
            buildSpec(NavAnimMethod.PRESENT).build()
        )
    }

}
