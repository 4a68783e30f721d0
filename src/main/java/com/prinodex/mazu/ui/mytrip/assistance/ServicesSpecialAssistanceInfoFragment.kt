/*
 * Shows the special assistance info screen as a Compose view themed with MazuTheme. Its close
 * callback pops this fragment off the navigation back stack. The remember call is keyed on this
 * fragment, so the same lambda is reused across recompositions.
 */
package com.prinodex.mazu.ui.mytrip.assistance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.navigation.fragment.findNavController
import app.mytrip.assistance.ServicesSpecialAssistanceInfoScreen
import app.binding2.createComposeView
import app.ui.common.BaseFragment
import app.ui.theme.MazuTheme

class ServicesSpecialAssistanceInfoFragment : BaseFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        createComposeView {
            MazuTheme {
                ServicesSpecialAssistanceInfoScreen(
                    onCloseClick = remember(this@ServicesSpecialAssistanceInfoFragment) { { findNavController().popBackStack() } },
                )
            }
        }
}
