/*
 * Shows the multi-city itinerary detail screen in Compose and turns its actions into navigation.
 * The fare-family view model is created with the activity-scoped itinerary view model as its
 * parameter, so it reads the same selection as other fragments in the activity. Each resume checks
 * that flight data still exists and otherwise unwinds to booking home.
 */
package com.prinodex.mazu.ui.booking.multicity.itin.selectingdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.ui.common.BaseFragment
import com.prinodex.cale.R
import app.binding2.createComposeView
import app.fare.FareFamilyViewModel
import app.itinerary.ItineraryViewModel
import booking.navigation.BookingDialogNavigator
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.ui.theme.MazuTheme

internal class ITINSelectingDetailFragment : BaseFragment(), BookingDialogNavigator {

    private val selectingViewModel: ItineraryViewModel by activityViewModels()
    /**
     * Fragment-scoped, but it receives the shared activity view model through Koin parameters.
     */
    private val detailViewModel: FareFamilyViewModel by viewModel {
        parametersOf(selectingViewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView {
        MazuTheme {
            ITINSelectingDetailScreen(detailViewModel) { action ->
                when (action) {
                    SelectingDetailAction.GoBack -> {
                        findNavController().popBackStack()
                    }

                    is SelectingDetailAction.ChangeFlight -> {
                        // Pops one destination per count; goBackCount 2 removes this screen and
                        // the one beneath it.
                        repeat(action.goBackCount) {
                            findNavController().popBackStack()
                        }
                    }

                    SelectingDetailAction.ChangeFareFamily -> {
                        // Non-inclusive pop, so ITINFareFamilyFragment stays and becomes the
                        // visible destination.
                        findNavController().popBackStack(R.id.ITINFareFamilyFragment, false)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        if (selectingViewModel.isFlightDataMissing()) {
            popUntilBookingHomeFragment(findNavController(), null, true)
         }
    }
}
