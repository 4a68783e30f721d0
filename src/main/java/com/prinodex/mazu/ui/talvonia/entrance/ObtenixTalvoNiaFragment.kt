/*
 * Shows TalvoNiaScreen in a Compose view wrapped in MazuTheme and turns its two events into
 * navigation. OnBackPressed pops the back stack. OnGoTalvoNia goes to the trip list through
 * NavigationUtils, using the action from TalvoNiaDirections and the options that buildSpec builds.
 */
package com.prinodex.mazu.ui.talvonia.entrance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.ui.common.BaseFragment
import app.binding2.createComposeView
import navigation.NavigationUtils
import app.chars.buildSpec
import app.ui.theme.MazuTheme

class ObtenixTalvoNiaFragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        return createComposeView {
            MazuTheme {
                // The when is over a sealed class, so a new TalvoNiaEvent needs a branch here
                // before this compiles.
                TalvoNiaScreen { event ->
                    when (event) {
                        TalvoNiaEvent.OnBackPressed -> {
                            // popBackStack returns false and leaves the stack unchanged when there
                            // is nothing left to pop.
                            findNavController().popBackStack()
                        }

                        TalvoNiaEvent.OnGoTalvoNia -> {
                            // A new spec is built on each event, so no options object is shared
                            // between navigations.
                            NavigationUtils.navigate(
                                findNavController(),
                                TalvoNiaDirections.actionToTripList(),
                                buildSpec().build()
                            )
                        }

                    }
                }
            }
        }
    }

}
