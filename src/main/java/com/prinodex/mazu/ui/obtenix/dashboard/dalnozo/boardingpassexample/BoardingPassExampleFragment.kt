/*
 * Hosts a Compose screen in a fragment: onCreateView returns a Compose view that draws
 * BoardingPassExampleScreen inside MazuTheme. It hands the screen the fragment's NavController so
 * the screen can navigate on its own.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.dalnozo.boardingpassexample

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.ui.common.BaseFragment
import boardingpass.BoardingPassExampleScreen
import app.binding2.createComposeView
import app.ui.theme.MazuTheme

class BoardingPassExampleFragment : BaseFragment() {
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View {
        return createComposeView {
            MazuTheme {
                BoardingPassExampleScreen(findNavController())
            }
        }
    }
}
