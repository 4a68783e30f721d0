/*
 * Hosts the wheelchair choice screen and passes the chosen code back to the previous screen. The
 * currently selected code arrives as a navigation argument and goes to the view model once the
 * view exists. The fragment then collects the view model's event flow. Each emitted code is set as
 * a fragment result, and then the fragment navigates up. The right button only pops back and sends
 * no result.
 */
package com.prinodex.mazu.ui.mytrip.assistance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.mytrip.assistance.ServicesSpecialAssistanceViewModel
import app.mytrip.assistance.ServicesSpecialAssistanceWheelchairFragmentArgs
import app.mytrip.assistance.ServicesSpecialAssistanceWheelchairScreen
import app.binding2.collectWhenStarted
import app.binding2.createComposeView
import app.ui.common.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.theme.MazuTheme

class ServicesSpecialAssistanceWheelchairFragment : BaseFragment() {
    private val args by navArgs<ServicesSpecialAssistanceWheelchairFragmentArgs>()
    private val viewModel: ServicesSpecialAssistanceViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        createComposeView {
            MazuTheme {
                ServicesSpecialAssistanceWheelchairScreen(
                    onRightButtonClick = { findNavController().popBackStack() },
                )
            }
        }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, including recreation, so the selection is set again
        // from the argument each time.
        viewModel.selectByCode(args.argSelectedCode)
        collectWhenStarted(viewModel.eventFlow) { wheelchairCode ->
            setFragmentResult(
                "WheelchairResultKey",
                Bundle().apply {
                    putString("WheelchairCode", wheelchairCode)
                },
            )
            // The result is set before navigating up, so it is already waiting when the previous
            // screen resumes.
            findNavController().navigateUp()
        }
    }

    companion object
}
