/*
 * Shows a multi-city booking's flight details as a Compose screen. The mode and flight list come
 * from the navigation arguments, and the screen's back action pops the back stack.
 */
package com.prinodex.mazu.ui.booking.multicity.flightdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.common.BaseFragment
import app.binding2.createComposeView
import app.multicity.flightdetails.MultiCityFlightDetailsFragmentArgs
import app.multicity.flightdetails.MultiCityFlightDetailsScreen
import app.ui.theme.MazuTheme

class MultiCityFlightDetailsFragment : BaseFragment() {

    /**
     * These are navigation arguments, read lazily on first access. They supply both the mode and
     * the flights passed to the screen.
     */
    private val viewModel:MultiCityFlightDetailsFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return createComposeView {
            MazuTheme {
                MultiCityFlightDetailsScreen(multiCityModeType = viewModel.argMode,
                        flightDetails = viewModel.argData.flights,
                    goBack = {
                        findNavController().popBackStack()
                    }
                )
            }
        }
    }
}
