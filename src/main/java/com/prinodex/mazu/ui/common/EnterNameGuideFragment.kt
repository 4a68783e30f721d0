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
            // The layout's variable is vm; the fragment's property is qualified to be explicit.
            vm = this@EnterNameGuideFragment.viewModel
            // The done button on the right closes the guide.
            initToolbar(appBar, titleResId = R.string.lb_instructions_title, rightVisible = true, rightCallback = {
                findNavController().popBackStack()
            })
        }
    }
}
