/*
 * Shows a flight's carbon emissions per cabin class in a Compose screen hosted by a fragment. The
 * four figures come from navigation arguments and are formatted into strings before being passed
 * in. The screen's Back action pops the navigation stack, and OpenLink opens the URL in a custom
 * tab when the fragment still has a context.
 */
package com.prinodex.mazu.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.common.BaseFragment
import app.ui.emission.CabinCarbonEmissionScreen
import emission.CarbonEmissionAction
import app.binding2.createComposeView
import app.binding2.openCustomTab
import app.ui.theme.MazuTheme
import app.core2.AmountFormatter

class FlightCarbonEmissionsFragment : BaseFragment() {
    
    /**
     * Despite its name, this holds the navigation arguments, whose argFragData carries the
     * per-cabin values.
     */
    private val viewModel: FlightCarbonEmissionsFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView {
        MazuTheme {
            CabinCarbonEmissionScreen(
                economy = formatEmission(viewModel.argFragData.eco),
                premiumEconomy = formatEmission(viewModel.argFragData.ecoPremium),
                business = formatEmission(viewModel.argFragData.business),
                first = formatEmission(viewModel.argFragData.first),
                onEvent = { action ->
                    when (action) {
                        CarbonEmissionAction.Back -> findNavController().popBackStack()
                        is CarbonEmissionAction.OpenLink -> (context ?: return@CabinCarbonEmissionScreen).openCustomTab(action.url)
                    }
                }
            )
        }
    }
    
    /**
     * Null and zero both give an empty string, so a cabin without a figure receives ""; any other
     * value goes through AmountFormatter.formatThousands.
     */
    private fun formatEmission(value: Int?): String {
        return if (value != null && value != 0) {
            AmountFormatter.formatThousands(value)
        } else {
            ""
        }
    }
}
