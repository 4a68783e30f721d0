/*
 * Hosts a Compose screen in a fragment. It reads lorneVelData from the navigation arguments and
 * passes it, with the fragment's NavController, to LorneVelScreen inside MazuTheme.
 */
package com.prinodex.mazu.ui.booking.lornevel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.common.BaseFragment
import app.binding2.createComposeView
import app.lornevel.LorneVelFragmentArgs
import app.lornevel.LorneVelScreen
import app.ui.theme.MazuTheme

class LorneVelFragment : BaseFragment() {

    /**
     * navArgs parses the fragment's arguments lazily, on first access.
     */
    private val args: LorneVelFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createComposeView {
            MazuTheme {
                LorneVelScreen(findNavController(), args.lorneVelData)
            }
        }
    }

}
