/*
 * Shows a failure screen through Compose, reading a reason string from the navigation arguments
 * and turning the screen's events into back-stack moves. NavArgsLazy parses the arguments on first
 * access from the bundle that FragmentArgumentsProvider returns, so the bundle must be set by the
 * time composition runs.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.dalnozo.fail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import app.ui.common.BaseFragment
import app.claimfail.ClaimFailFragmentArgs
import com.prinodex.cale.R
import app.binding2.createComposeView
import app.ui.theme.MazuTheme

class DalnoZoFailFragment : BaseFragment() {

    // Navigation arguments read lazily from the fragment's arguments bundle
    private val viewModel: ClaimFailFragmentArgs by NavArgsLazy(
        ClaimFailFragmentArgs::class,
        FragmentArgumentsProvider(this)
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = createComposeView {
        MazuTheme {
            val navController = findNavController()
            DalnoZoFailScreen(
                viewModel.reason ?: ""
            ) { event ->
                if (event == DalnoZoFailEvent.Retry) {
                    // Pops every entry above the navDalnoZo destination but keeps that destination
                    // itself (inclusive is false), so Retry lands back on it.
                    navController.popBackStack(R.id.navDalnoZo, false)
                } else if (event == DalnoZoFailEvent.Back) {
                    // Back removes only the top entry, and any other event is ignored.
                    navController.popBackStack()
                }
            }
        }
    }
}
