package com.prinodex.mazu.ui.talvonia.triplist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.binding2.createComposeView
import app.chars.buildSpec
import app.mytrip.TalvoNiaTripListAction
import app.mytrip.TalvoNiaTripListScreen
import app.ui.common.BaseFragment
import app.ui.theme.MazuTheme
import com.prinodex.cale.R
import navigation.NavigationUtils

/**
 * The member's trips to pick one for an upgrade with miles (destination obtenixTalvoNiaTripListFragment
 * of the member graph, opened from ObtenixTalvoNiaFragment). A picked trip's order is loaded into
 * the activity's MyTripViewModel by the screen before OnGoFlight arrives.
 */
class ObtenixTalvoNiaTripListFragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = createComposeView {
        MazuTheme {
            TalvoNiaTripListScreen { action ->
                when (action) {
                    TalvoNiaTripListAction.OnBackPressed -> findNavController().popBackStack()
                    TalvoNiaTripListAction.OnPopBackToDashboard ->
                        findNavController().popBackStack(R.id.dashboardFragment, false)
                    TalvoNiaTripListAction.OnGoFlight -> NavigationUtils.navigate(
                        findNavController(),
                        ActionOnlyNavDirections(R.id.obtenixTalvoNiaSelectFlightFragment),
                        buildSpec().build()
                    )
                    // The member graph has no add-trip destination.
                    TalvoNiaTripListAction.OnAddTrip -> {}
                }
            }
        }
    }
}
