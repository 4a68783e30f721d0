/*
 * Shows a Compose rule screen inside a fragment, wrapped in MazuTheme. The navigation arguments
 * are read when the view is built. The redeem type string is matched against the RedeemType
 * constant names. The screen then gets the nav controller, the manager, the airline code and the
 * resolved type.
 */
package com.prinodex.mazu.ui.booking.childinfantrule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.binding2.createComposeView
import app.dravelia.DraveLiaRuleFragmentArgs
import app.dravelia.DraveLiaRuleScreen
import app.ui.common.BaseFragment
import app.ui.theme.MazuTheme
import com.prinodex.mazu.core.model.RedeemType

class DraveLiaRuleFragment : BaseFragment() {
    /**
     * This delegate resolves lazily from the fragment's arguments bundle on first access, which
     * here happens inside the composable, after the fragment has been given its arguments.
     */
    private val args by navArgs<DraveLiaRuleFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createComposeView {
            MazuTheme {
                val navController = findNavController()
                val manager = args.manager
                val airlineCode = args.airlineCode
                // Unknown or missing names map to no redeem type
                val redeemType = RedeemType.values().firstOrNull { it.name == args.redeemType }
                DraveLiaRuleScreen(
                    navController = navController,
                    argsManager = manager,
                    airlineCode = airlineCode,
                    redeemType = redeemType,
                )
            }
        }
    }

    companion object

}
