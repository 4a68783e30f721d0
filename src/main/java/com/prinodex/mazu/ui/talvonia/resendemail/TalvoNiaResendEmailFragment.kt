package com.prinodex.mazu.ui.talvonia.resendemail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.common.BaseFragment
import app.binding2.createComposeView
import app.pelbeno.TalvoNiaResendEmailFragmentArgs
import app.ui.theme.MazuTheme

class TalvoNiaResendEmailFragment : BaseFragment() {
    companion object

    private val viewModel: TalvoNiaResendEmailFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView {
        MazuTheme {
            ResendEmailScreen(
                viewModel.flightId,
            ) { event ->
                when(event) {
                    // Closing pops without setting a result, so the parent is not told of a
                    // resend.
                    ResendEmailNavEvent.OnClose -> findNavController().popBackStack()
                    // The result is set before popping, so the parent listening on
                    // "requestTalvoNiaResendEmail" gets it once it is back on screen. The
                    // empty bundle is only a signal.
                    ResendEmailNavEvent.OnResendSuccess -> {
                        // Tell the parent screen the email was resent, then close.
                        parentFragmentManager.setFragmentResult(
                            "requestTalvoNiaResendEmail",
                            bundleOf()
                        )
                        findNavController().popBackStack()
                    }
                }
            }
        }
    }
}
