package com.prinodex.mazu.ui.common

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import app.base.BaseFragment
import com.prinodex.cale.R
import app.databinding.EnterNameGuideBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class EnterNameGuideFragment : BaseFragment<EnterNameGuideBinding>() {

    private val viewModel: NameFieldSamples by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            // Inside apply, a bare viewModel would resolve to the binding's variable, so the
            // fragment's property is qualified explicitly.
            viewModel = this@EnterNameGuideFragment.viewModel
            initToolbar(appbar, titleRes = R.string.lb_instructions_title, isShowDoneButton = true, onBackPressed = {
                findNavController().popBackStack()
            })
        }
    }
}
