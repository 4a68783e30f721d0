package com.prinodex.mazu.ui.talvonia.entrance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.ui.common.BaseFragment
import composeview.createComposeView
import navigation.NavigationUtils
import navoptions.defaultSpec
import theme.MazuTheme

class ObtenixTalvoNiaFragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        return createComposeView {
            MazuTheme {
                // The when is over a sealed class, so a new TalvoNiaEvent needs a branch here
                // before this compiles.
                TalvoNiaScreen { event ->
                    when (event) {
                        TalvoNiaEvent.OnBackPressed -> {
                            // Back returns to the previous destination rather than closing the
                            // activity.
                            findNavController().popBackStack()
                        }

                        TalvoNiaEvent.OnGoTalvoNia -> {
                            // The trip list opens with defaultSpec navigation options.
                            NavigationUtils.navigate(
                                findNavController(),
                                TalvoNiaDirections.actionToTripList(),
                                defaultSpec().build()
                            )
                        }

                    }
                }
            }
        }
    }

}
