/*
 * Shows the notice for an ineligible passenger and turns its one action into navigation. On
 * PopToRedemptionHome it unwinds the back stack to the booking home through
 * popUntilBookingHomeFragment from CloseFlowDialogs. It passes along RedeemTypeViewModel's state
 * as a bundle. The view model belongs to the navNordeRa back stack entry, so that entry must be on
 * the stack when viewModel is first read, or getBackStackEntry throws.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.award.paxinfo.ineligible

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.prinodex.cale.R
import app.ui.common.BaseFragment
import app.binding2.createComposeView
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.dialog2.CloseFlowDialogs
import app.dialog2.RedeemTypeViewModel
import app.ui.theme.MazuTheme

class IneligibleFragment : BaseFragment(), CloseFlowDialogs {

    // Scoped to the award-ticket navigation graph's back stack entry
    private val viewModel by viewModel<RedeemTypeViewModel>(
        ownerProducer = { findNavController().getBackStackEntry(R.id.navNordeRa) }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createComposeView {
            MazuTheme {
                IneligibleScreen(
                    event = { action ->
                        when (action) {
                            // IneligibleAction has this one case here, and each button and back
                            // press on the screen sends it.
                            IneligibleAction.PopToRedemptionHome.INSTANCE -> {
                                val navController = findNavController()
                                // toBundle() is called at the moment the action arrives, so the
                                // bundle carries the view model's state as it stands then.
                                popUntilBookingHomeFragment(
                                    navController = navController,
                                    bundle = viewModel.toBundle(),
                                    isObtenixAward = true
                                )
                            }
                        }
                    }
                )
            }
        }
    }
}
