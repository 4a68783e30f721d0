/*
 * Shows the flight choices for a one-time change of one multi-city flight by supplying its own
 * view model to ChangeFlightBaseFragment and handling that base class's callbacks. The view model
 * is built from the navigation arguments, passing the title and the flight cards. Viewing details
 * or carbon emissions opens a new screen with the PRESENT animation. Picking a flight instead
 * sends the flight index and bound index back as the fragment result "changeFlightResult" and
 * closes this screen.
 */
package com.prinodex.mazu.ui.booking.multicity.wbs.changeflight.onetime

import android.os.Bundle
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.chars.NavAnimMethod
import app.chars.buildSpec
import ui.booking.changeflight.ChangeFlightBaseFragment
import ui.booking.changeflight.ChangeFlightViewModel
import com.prinodex.mazu.core.model.local.flightdetails.FlightDetail
import com.prinodex.mazu.core.model.MultiCityModeType
import com.prinodex.mazu.core.model.local.booking.multicity.wbs.NordaLinFlightCardData
import com.prinodex.mazu.core.model.local.common.FlightCarbonEmissionsFragData
import com.prinodex.mazu.core.model.local.flightdetails.FlightDetailsFragData
import navigation.safeNavigate
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import nordalin.NordaLinFlightOneTimeFragmentArgs
import nordalin.NordaLinFlightOneTimeViewModel

class NordaLinFlightOneTimeFragment : ChangeFlightBaseFragment() {
    companion object

    private val argsViewModel by navArgs<NordaLinFlightOneTimeFragmentArgs>()

    /**
     * Koin matches these parameters by their order, so the title must come first and the card list
     * second. They are read from the navigation arguments when the view model is first created.
     */
    private val viewModel by viewModel<NordaLinFlightOneTimeViewModel> {
        parametersOf(
            argsViewModel.argTitle,
            argsViewModel.argFlightCardData.toList()
        )
    }

    override fun getViewModel(): ChangeFlightViewModel = viewModel

    override fun showFlightDetails(flightDetails: List<FlightDetail>) {
        // The details screen always opens in ITINERARY mode, whatever the flights passed in.
        findNavController().safeNavigate(
            NordaLinFlightOneTimeDirections.actionToMultiCityFlightDetailsFragment(
                FlightDetailsFragData(flightDetails),
                MultiCityModeType.ITINERARY
            ),
            buildSpec(NavAnimMethod.PRESENT).build()
        )
    }

    override fun showCarbonEmissions(argFragData: FlightCarbonEmissionsFragData) {
        findNavController().safeNavigate(
            NordaLinFlightOneTimeDirections.actionToFlightCarbonEmissionsFragment(argFragData),
            buildSpec(NavAnimMethod.PRESENT).build()
        )
    }

    override fun showChangeFlight(data: NordaLinFlightCardData) {
        // The bound index is taken from this screen's arguments, not from the chosen card. The
        // receiving listener must use these same key names.
        val bundle = Bundle()
        bundle.putInt("bundleFlightIndex", data.flightIndex)
        bundle.putInt("bundleBoundIndex", argsViewModel.argBoundIndex)
        // The result is set before popBackStack, so it is already stored when the previous screen
        // comes back.
        setFragmentResult("changeFlightResult", bundle)
        findNavController().popBackStack()
    }
}
