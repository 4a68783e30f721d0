/*
 * Shows the first-class shuttle service notice as a Compose screen inside MazuTheme. It feeds the
 * screen the navigation argument fragData and maps the screen's two navigation events onto
 * nav-controller actions.
 */
package com.prinodex.mazu.ui.mytrip.firstclassservice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import apierror.ErrorDialogHandler
import app.ui.common.BaseFragment
import app.binding2.createComposeView
import app.mytrip.firstclass.FirstClassShuttleServiceNoticeFragmentArgs
import app.ui.theme.MazuTheme

class FirstClassShuttleServiceNoticeFragment : BaseFragment(), ErrorDialogHandler {

    /**
     * Despite its name, this holds the navigation arguments read through navArgs, not a view
     * model.
     */
    private val viewModel: FirstClassShuttleServiceNoticeFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView {
        MazuTheme {
            FirstClassShuttleServiceNoticeScreen(viewModel.fragData) {
                when(it) {
                    NavigationEvent.OnClosedClick -> findNavController().popBackStack()
                    // Hands the current nav controller to navigate instead of popping just this
                    // screen.
                    NavigationEvent.OnPopToTripList -> navigate(findNavController())
                }
            }
        }
    }
}
