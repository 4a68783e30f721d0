/*
 * Shows a Compose screen inside a fragment, feeding it the details from its navigation arguments
 * and leaving by popping the back stack when the screen signals.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.award.alsavan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.common.BaseFragment
import app.binding2.createComposeView
import alsavan.AlsaVanFragmentArgs
import alsavan.AlsaVanScreen
import app.ui.theme.MazuTheme

class AlsaVanFragment : BaseFragment() {
    /**
     * Arguments are read lazily from the fragment's arguments bundle on first access.
     */
    private val args by navArgs<AlsaVanFragmentArgs>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createComposeView {
            MazuTheme {
                AlsaVanScreen(args.argDetails.asList()) {
                    findNavController().popBackStack()
                }
            }
        }
}
