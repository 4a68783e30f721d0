/*
 * Hosts the WBS selected-flight Compose screen and turns its SelectedFlightAction events into
 * navigation. An activity-scoped SharedWBSViewModel is passed into a Koin-created
 * SelectedFlightViewModel, so both work on the same shared state. The screen reports intents
 * through handleAction, which builds directions from WBSSelectedFlightDirections. A result posted
 * under "changeFlightResult" is fed back into selectFlightInBound to update the chosen flight.
 */
package com.prinodex.mazu.ui.booking.multicity.wbs.selectedflight

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.prinodex.mazu.core.model.local.common.FlightCarbonEmissionsFragData
import com.prinodex.mazu.ui.booking.multicity.selectdonedetail.MultiCitySelectDoneDetailMode
import com.prinodex.mazu.ui.booking.multicity.wbs.selectedflight.SelectedFlightAction.ChangeFlight
import com.prinodex.mazu.ui.booking.multicity.wbs.selectedflight.SelectedFlightAction.DismissFlightAction
import com.prinodex.mazu.ui.booking.multicity.wbs.selectedflight.SelectedFlightAction.GoCarbonEmissions
import com.prinodex.mazu.ui.booking.multicity.wbs.selectedflight.SelectedFlightAction.GoNextStep
import com.prinodex.mazu.ui.booking.multicity.wbs.selectedflight.SelectedFlightAction.ResetFlightAction
import com.prinodex.mazu.ui.booking.multicity.wbs.selectedflight.SelectedFlightAction.ReturnToSearchAction
import app.ui.common.BaseFragment
import app.binding2.createComposeView
import booking.navigation.BookingDialogNavigator
import navigation.navigate
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.ui.theme.MazuTheme
import app.chars.NavAnimMethod
import app.chars.buildSpec
import booking.wbs.SharedWBSViewModel

class WBSSelectedFlightFragment : BaseFragment(), BookingDialogNavigator {

    /**
     * activityViewModels gives every fragment of the host activity the same instance, so state set
     * here outlives this fragment.
     */
    private val viewModel by activityViewModels<SharedWBSViewModel>()

    /**
     * The parameters lambda runs when the view model is first created, resolving the shared view
     * model and handing it to the Koin definition.
     */
    private val selectFlightViewModel by viewModel<SelectedFlightViewModel>(parameters = { parametersOf(viewModel) })

    /**
     * The screen gets handleAction as its navigation callback, so every event it sends comes back
     * here.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = createComposeView {
        MazuTheme {
            WBSSelectedFlightScreen(
                viewModel = selectFlightViewModel,
                navigationEvent = ::handleAction
            )
        }
    }


    /**
     * The listener is registered on the parent manager with this fragment as lifecycle owner.
     * Results set on that manager under "changeFlightResult" arrive only while this fragment is at
     * least started. The listener is cleared when the fragment is destroyed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set up fragment result listener for change flight results
        parentFragmentManager.setFragmentResultListener(
            "changeFlightResult",
            this@WBSSelectedFlightFragment
        ) { _, bundle ->
            val newFlightIndex =
                bundle.getInt("bundleFlightIndex")
            // Bundle.getInt returns 0 for a missing key. A result lacking both keys would
            // therefore select flight 0 of bound 0.
            val boundIndex =
                bundle.getInt("bundleBoundIndex")

            // The bound comes first here, although it is read second. For example,
            // bundleFlightIndex 2 and bundleBoundIndex 1 give selectFlightInBound(1, 2).
            selectFlightViewModel.selectFlightInBound(boundIndex, newFlightIndex)
        }
    }

    private fun handleAction(action: SelectedFlightAction) {
        when (action) {
            is GoNextStep -> {
                // When the shared searchFlightData is null, this branch does nothing and no
                // navigation happens.
                viewModel.searchFlightData?.let { data ->
                    navigate(
                        navController = findNavController(),
                        directions = WBSSelectedFlightDirections.toSelectDoneDetail(
                            airOfferId = action.data.airOfferId,
                            depAirportCode = action.data.departure,
                            baggageMarketingAirline = "",
                            mode = MultiCitySelectDoneDetailMode.WBS,
                            searchFlightData = data
                        ),
                        navOptions = buildSpec(NavAnimMethod.PRESENT).build()
                    )
                }
            }

            is ChangeFlight -> {
                // The list is converted to an array because the destination's Bundle stores it
                // with putParcelableArray. This action uses the default buildSpec, unlike the
                // PRESENT spec used by the done-detail and emissions actions.
                navigate(
                    navController = findNavController(),
                    directions = WBSSelectedFlightDirections.toNordaLinFlight(
                        argFlightCardData = action.dataList.toTypedArray(),
                        argTitle = action.title,
                        argBoundIndex = action.boundIndex
                    ),
                    navOptions = buildSpec().build()
                )
            }

            ResetFlightAction -> {
                // The dialog comes from BookingDialogNavigator, which this fragment implements.
                showCloseFlowDialog(navController = findNavController())
            }

            ReturnToSearchAction -> {
                // The stack is popped back to the booking home fragment without passing any result
                // bundle.
                popUntilBookingHomeFragment(
                    navController = findNavController(),
                    bundle = null,
                    isPopBackstack = true
                )
            }

            DismissFlightAction -> {
                // Only the current destination is removed from the back stack.
                findNavController().popBackStack()
            }

            is GoCarbonEmissions -> openCarbonEmissions(action.data)
        }
    }

    /**
     * This uses the same PRESENT navigation spec as the done-detail action.
     */
    private fun openCarbonEmissions(data: FlightCarbonEmissionsFragData) {
        navigate(
            navController = findNavController(),
            directions = WBSSelectedFlightDirections.toFlightCarbonEmissions(data),
            navOptions = buildSpec(NavAnimMethod.PRESENT).build()
        )
    }
}
