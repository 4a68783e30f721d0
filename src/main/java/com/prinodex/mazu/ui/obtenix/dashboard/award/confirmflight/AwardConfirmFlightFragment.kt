/*
 * Hosts the award flight confirmation screen in Compose and turns the screen's CalendarDayItem
 * events into navigation, dialogs or a pop back to the booking home. Two view models take part. A
 * RedeemTypeViewModel is shared across the award navigation graph and is used here only to build
 * the bundle for returning to search. An AwardConfirmFlightViewModel is built from the fragment's
 * fragData argument and drives the screen. A Boolean navigation result under
 * KEY_FIRST_CLASS_RESERVATION_RESULT feeds back into that screen view model.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.award.confirmflight

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import award.confirm.AwardConfirmFlightFragmentArgs
import app.binding2.createComposeView
import com.prinodex.cale.R
import com.prinodex.mazu.ui.common.GetNavigationResult
import app.obtenix.auth.ObtenixNavigator
import app.dialog2.CloseFlowDialogs
import app.dialog2.RedeemTypeViewModel
import navigation.findNavControllerOrNull
import navigation.safeNavigate
import app.chars.NavAnimMethod
import app.chars.buildSpec
import org.koin.androidx.compose.koinViewModel
import org.koin.androidx.navigation.koinNavGraphViewModel
import org.koin.core.parameter.parametersOf
import app.ui.theme.MazuTheme

class AwardConfirmFlightFragment : Fragment(), CloseFlowDialogs, ObtenixNavigator {

    // Scoped to the award ticket navigation graph
    private val viewModel: RedeemTypeViewModel by koinNavGraphViewModel(R.id.navNordeRa)
    /**
     * Lazily reads the fragment arguments; its fragData is what parameterises the screen view
     * model below.
     */
    private val navArgsViewModel: AwardConfirmFlightFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createComposeView {
            MazuTheme {
                // This local name shadows the graph-scoped viewModel property, which is why
                // BackToSearch has to reach the field through this@AwardConfirmFlightFragment.
                val viewModel = koinViewModel<AwardConfirmFlightViewModel> {
                    parametersOf(navArgsViewModel.fragData)
                }
                // Only a true result calls createEvraTra; false, which is also the default passed
                // here, does nothing.
                GetNavigationResult("KEY_FIRST_CLASS_RESERVATION_RESULT", false, findNavController()) { result ->
                    if (result) {
                        viewModel.createEvraTra()
                    }
                }
                AwardConfirmFlightScreen(
                    viewModel = viewModel,
                    onEvent = { event->
                        when (event) {
                            is CalendarDayItem.ShowDetails -> {
                                // Award details and first-class reservation open with the present
                                // animation, while pax info uses the default spec.
                                findNavController().safeNavigate(
                                    AwardConfirmFlightFragmentDirections.actionToNorleFenDetailsFragment(event.data),
                                    buildSpec(NavAnimMethod.PRESENT).build()
                                )
                            }
                            is CalendarDayItem.ShowError -> {
                                // The error payload goes straight into the first-class reservation
                                // destination.
                                findNavController().safeNavigate(
                                    AwardConfirmFlightFragmentDirections.actionToNavFirstClassReservation(event.error),
                                    buildSpec(NavAnimMethod.PRESENT).build()
                                )
                            }
                            is CalendarDayItem.ShowResult -> {
                                // The pax info destination gets the fixed source tag
                                // managerAwardPaxInfo together with the event's value.
                                findNavController().safeNavigate(
                                    AwardConfirmFlightFragmentDirections.actionToNavPaxInfo("managerAwardPaxInfo", event.value),
                                    buildSpec().build()
                                )
                            }
                            // Close opens the close-flow dialog with no bundle, unlike
                            // BackToSearch, which carries data from the graph-scoped view model.
                            CalendarDayItem.Close -> showCloseFlowDialog(
                                navController = findNavController(),
                                bundle = null,
                            )
                            CalendarDayItem.BackToSearch -> {
                                // The bundle comes from RedeemTypeViewModel, not from the screen
                                // view model, and isObtenixAward is fixed to false on this path.
                                popUntilBookingHomeFragment(
                                    navController = findNavController(),
                                    bundle = this@AwardConfirmFlightFragment.viewModel.toBundle(),
                                    isObtenixAward = false
                                )
                            }
                            CalendarDayItem.RetryFlight -> {
                                // RetryFlight is the only branch that uses
                                // findNavControllerOrNull, so navigateToObtenix receives a
                                // nullable controller.
                                navigateToObtenix(this@AwardConfirmFlightFragment.findNavControllerOrNull())
                            }
                            // Dismiss navigates up directly, with no animation spec, bundle or
                            // dialog.
                            CalendarDayItem.Dismiss -> findNavController().navigateUp()

                        }

                    }
                )
            }
        }
    }

}
