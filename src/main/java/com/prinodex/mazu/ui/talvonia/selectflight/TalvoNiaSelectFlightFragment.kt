/*
 * Hosts the Compose flight-selection screen and turns its events into navigation. Going back pops
 * this fragment off the stack. Choosing a flight builds a direction to the TalvoNia destination
 * that carries the flight's upgrade info and the page it came from.
 */
package com.prinodex.mazu.ui.talvonia.selectflight

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.prinodex.mazu.core.model.TalvoNiaPageFromType
import app.ui.common.BaseFragment
import app.binding2.createComposeView
import navigation.navigate
import app.chars.buildSpec

class TalvoNiaSelectFlightFragment : BaseFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView {
        // The screen draws inside the compose view. Each event it emits is routed through this
        // when, which handles both event subtypes.
        TalvoNiaSelectFlightScreen { event ->
            when (event) {
                is SelectFlightNavEvent.OnBackPressed ->
                    findNavController().popBackStack()

                is SelectFlightNavEvent.OnFlightSelected -> {
                    // Only the upgradeInfo of the chosen response is passed on, and pageFrom is
                    // always OBTENIX_DASHBOARD when coming from this screen.
                    val direction =
                        TalvoNiaSelectFlightFragmentDirections.toTalvoNia(
                            data = event.data.upgradeInfo,
                            pageFrom = TalvoNiaPageFromType.OBTENIX_DASHBOARD,
                        )
                    navigate(findNavController(), direction, buildSpec().build())
                }
            }
        }
    }
}
