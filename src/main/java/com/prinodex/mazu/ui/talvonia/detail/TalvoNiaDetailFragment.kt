/*
 * Hosts TalvoNiaDetailScreen in a Compose view wrapped in MazuTheme and passes it this
 * destination's navigation arguments. The screen reports navigation events through a callback.
 * Only OnClose is acted on, by popping the back stack, and every other event is ignored.
 */
package com.prinodex.mazu.ui.talvonia.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import awarddetail.TalvoNiaDetailArgs
import app.talvonia.detail.TalvoNiaDetailEvent
import app.talvonia.detail.TalvoNiaDetailScreen
import app.ui.common.BaseFragment
import app.binding2.createComposeView
import app.ui.theme.MazuTheme

class TalvoNiaDetailFragment : BaseFragment() {

    /**
     * Read lazily from the fragment's arguments the first time it is accessed, which happens
     * during composition.
     */
    private val args by navArgs<TalvoNiaDetailArgs>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return createComposeView {
            MazuTheme {
                TalvoNiaDetailScreen(
                    args,
                    navigationEvent = { uiEvent ->
                        if (uiEvent is TalvoNiaDetailEvent.OnClose) {
                            findNavController().popBackStack()
                        }
                    }
                )
            }
        }
    }

}
