/*
 * Hosts a Compose destinations screen in a fragment, fed by navigation arguments, and turns the
 * screen's actions into navigation. Back only pops the stack. Confirm first stores true under a
 * fixed key in the previous entry's saved state, where the earlier screen can read it, then pops.
 */
package com.prinodex.mazu.ui.common.firstclassreservation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.firstclass.args.FirstClassReservationFragArgs
import app.ui.common.BaseFragment
import com.prinodex.mazu.ui.common.firstclassreservation.FirstClassReservationAction.OnBackPressed
import com.prinodex.mazu.ui.common.firstclassreservation.FirstClassReservationAction.OnConfirmPressed
import app.binding2.createComposeView
import app.ui.theme.MazuTheme

class FirstClassReservationFragment : BaseFragment() {

    /**
     * Despite its name, this holds the navigation arguments, read lazily on first access, so
     * argData is read only when the screen is composed.
     */
    private val viewModel by navArgs<FirstClassReservationFragArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = createComposeView {
        MazuTheme {
            // Actions other than back and confirm are ignored.
            DestinationsScreen(
                destinations = viewModel.argData.destinations,
                onAction = { action ->
                    when (action) {
                        is OnBackPressed -> {
                            // Popping without a result leaves the previous entry's saved state
                            // unchanged.
                            findNavController().popBackStack()
                        }

                        is OnConfirmPressed -> {
                            // Report the confirmation to the previous screen before leaving
                            findNavController()
                                .previousBackStackEntry
                                ?.savedStateHandle
                                ?.set("KEY_FIRST_CLASS_RESERVATION_RESULT", true)
                            findNavController().popBackStack()
                        }

                        else -> {}
                    }
                },
            )
        }
    }

    companion object
}
