/*
 * Shows the ticket redeem notes as a Compose screen inside a Fragment, themed with MazuTheme and
 * driven by a RedeemTypeViewModel scoped to the navNordeRa graph. The screen reports user actions
 * as NorleFenDetailsEvent values to a callback that this Fragment turns into navigation.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.award.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.binding2.createComposeView
import app.dialog2.RedeemTypeViewModel
import app.ui.common.BaseFragment
import app.ui.theme.MazuTheme
import com.prinodex.cale.R
import org.koin.androidx.navigation.koinNavGraphViewModel

class NorleFenDetailTicketRedeemNotesFragment : BaseFragment() {

    // Shared with the other screens of the award ticket navigation graph
    private val viewModel: RedeemTypeViewModel by koinNavGraphViewModel(R.id.navNordeRa)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createComposeView {
            MazuTheme {
                NorleFenDetailsTicketRedeemNotesScreen(viewModel) {
                    // Only the back event is handled; any other event is ignored here.
                    when (it) {
                        // Popping the back stack returns to the previous destination, and the
                        // Boolean result is discarded.
                        NorleFenDetailsEvent.OnBackPressed -> findNavController().popBackStack()
                        else -> {}
                    }
                }
            }
        }
    }
}
