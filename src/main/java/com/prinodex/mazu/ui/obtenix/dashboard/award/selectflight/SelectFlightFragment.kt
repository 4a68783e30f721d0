/*
 * Shows the Compose flight selection screen for an award booking and turns the events it emits
 * into navigation. The screen receives the navigation arguments and handleEvent as its callback.
 * Most events end in a navigator call or a close-flow dialog. The redeem-type view model supplies
 * the bundle used when the user searches again. Detail, emissions, confirmation and follow-up
 * flight destinations open through NavigationUtils with an animation spec built for each call.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.award.selectflight

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.dialog2.CloseFlowDialogs
import app.dialog2.RedeemTypeViewModel
import app.ui.common.BaseFragment
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.Meta
import app.binding2.createComposeView
import app.flight.select.SelectFlightFragmentArgs
import app.chars.NavAnimMethod
import app.chars.buildSpec
import navigation.NavigationUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.theme.MazuTheme

class SelectFlightFragment: BaseFragment(), CloseFlowDialogs {
    private val args: SelectFlightFragmentArgs by navArgs()

    // Scoped to the award ticket navigation graph's back stack entry
    private val awardViewModel: RedeemTypeViewModel by viewModel(
        ownerProducer = { findNavController().getBackStackEntry(R.id.navNordeRa) }
    )

    /**
     * Because the when is the function's value, it must cover every event type, so adding an event
     * without a branch stops the build.
     */
    private fun handleEvent(event: SelectFlightEvent) = when(event) {
        SelectFlightEvent.GoBack -> findNavController().popBackStack()
        SelectFlightEvent.Close -> showCloseFlowDialog(findNavController(), null)
        // Pops back toward the booking home screen, carrying the award view model's current state
        // as a bundle.
        SelectFlightEvent.ReSearch -> popUntilBookingHomeFragment(findNavController(), awardViewModel.toBundle(), true)
        is SelectFlightEvent.GoAboutNordeRa -> {
            event.pair.run {
                // The pair is untyped here, so both parts are cast. A null product skips
                // navigation, and a null url is sent as an empty string.
                val product = first as Meta.FareProduct?
                val url = second as String?

                product?.let {
                    NavigationUtils.navigate(findNavController(),
                        SelectFlightFragmentDirections.toAboutNordeRa(it, url.orEmpty()), buildSpec().build()
                    )
                }
            }
        }
        is SelectFlightEvent.GoFlightCarbonEmissions -> {
            // Emissions and flight details open with the PRESENT animation, while the other
            // destinations use the default spec.
            NavigationUtils.navigate(findNavController(), SelectFlightFragmentDirections.toFlightCarbonEmissions(
                event.data
            ), buildSpec(NavAnimMethod.PRESENT).build())
        }
        is SelectFlightEvent.GoFlightDetails -> {
            NavigationUtils.navigate(findNavController(), SelectFlightFragmentDirections.toAlsaVan(
                event.details
            ), buildSpec(NavAnimMethod.PRESENT).build())
        }
        is SelectFlightEvent.GoConfirmFlight -> {
            NavigationUtils.navigate(findNavController(), SelectFlightFragmentDirections.toConfirmFlight(
                event.args
            ), buildSpec().build())
        }
        is SelectFlightEvent.GoAnotherFlight -> {
            // Opens another instance of this same screen with the new data.
            NavigationUtils.navigate(
                findNavController(),
                SelectFlightFragmentDirections.toSelectFlight(event.data),
                buildSpec().build()
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = createComposeView {
        MazuTheme {
            // The method reference passes each screen event straight to handleEvent.
            SelectFlightScreen(args, this::handleEvent)
        }
    }
}
