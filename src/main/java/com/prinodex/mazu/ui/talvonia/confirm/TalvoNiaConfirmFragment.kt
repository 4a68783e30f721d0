/*
 * Hosts the confirm screen in a Compose view under MazuTheme and turns its events into navigation.
 * A back event pops the back stack. A completion event navigates onward with the event's flight id
 * and contact flag plus the pageFrom carried in this fragment's own arguments.
 */
package com.prinodex.mazu.ui.talvonia.confirm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.chars.buildSpec
import app.binding2.createComposeView
import app.talvonia.confirm.TalvoNiaConfirmFragmentArgs
import navigation.navigate
import app.ui.common.BaseFragment
import app.ui.theme.MazuTheme
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

internal class TalvoNiaConfirmFragment: BaseFragment() {
    /**
     * Filled lazily from the navigation arguments this fragment was opened with, so it is only
     * read once the screen is composed.
     */
    private val viewModel: TalvoNiaConfirmFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView(
    ) {
        MazuTheme {
            TalvoNiaConfirmScreen(
                data = viewModel.data,
                onEvent = { event ->
                    when (event) {
                        is TalvoNiaConfirmEvent.OnBackPressed -> {
                            // Returns to the previous destination instead of building a new
                            // action.
                            findNavController().popBackStack()
                        }
                        is TalvoNiaConfirmEvent.OnGoCompleted -> {
                            // flightId and isMainContact come from the event, while pageFrom is
                            // passed through unchanged from the incoming arguments, so the next
                            // screen sees the same origin.
                            navigate(findNavController(), TalvoNiaConfirmFragmentDirections.create(
                                flightId = event.flightId,
                                pageFrom = viewModel.pageFrom,
                                isMainContact = event.isMainContact
                            ), buildSpec().build())
                        }
                    }
                }
            )
        }
    }
}
