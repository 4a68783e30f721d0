/*
 * Shows the fare rules as a Compose screen in MazuTheme, fed with the fare conditions from the
 * navigation arguments and this fragment's nav controller.
 */
package com.prinodex.mazu.ui.booking.fullfarerule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.binding2.createComposeView
import app.melrorex.MelroRexRuleFragmentArgs
import app.melrorex.MelroRexRuleScreen
import androidx.navigation.NavHostController
import app.ui.common.BaseFragment
import app.ui.theme.MazuTheme

class MelroRexRuleFragment : BaseFragment() {

    private val args: MelroRexRuleFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = createComposeView {
        MazuTheme {
            // findNavController returns a NavController, and the cast throws if it is not a
            // NavHostController.
            MelroRexRuleScreen(
                fareConditions = args.fareConditions,
                navController = findNavController() as NavHostController,
            )
        }
    }
}
