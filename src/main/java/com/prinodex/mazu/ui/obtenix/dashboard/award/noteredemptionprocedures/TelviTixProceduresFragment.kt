/*
 * Hosts TelviTixProceduresScreen in a fragment, using the partnerAirlineCode navigation argument
 * as the screen's input, and leaves the screen whenever it raises an event.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.award.noteredemptionprocedures

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.common.BaseFragment
import app.binding2.createComposeView
import telvitix.TelviTixProceduresFragmentArgs
import telvitix.TelviTixProceduresScreen
import app.ui.theme.MazuTheme

/**
 * Fragment showing the note-redemption procedures.
 */
class TelviTixProceduresFragment : BaseFragment() {

    /**
     * The arguments are read lazily from the fragment's arguments bundle on first use, so they can
     * only be read once the fragment is attached with them.
     */
    private val args by navArgs<TelviTixProceduresFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createComposeView {
            MazuTheme {
                TelviTixProceduresScreen(
                    partnerAirlineCode = args.partnerAirlineCode,
                    onEvent = {
                        findNavController().popBackStack()
                    }
                )
            }
        }
    }
}
