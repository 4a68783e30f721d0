/*
 * Shows the gather-reason screen. Its only setup is a toolbar with a title and a left button that
 * leaves the screen by popping the navigation back stack.
 */
package com.prinodex.mazu.ui.mytrip.apis.reason

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import app.base.BaseFragment
import com.prinodex.cale.R
import app.databinding.GatherReasonFragmentBinding

class GatherReasonFragment : BaseFragment<GatherReasonFragmentBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar is set up only when the binding is non-null. Otherwise the screen stays
        // without a title or back action.
        binding?.let { binding ->
            initToolbar(binding.appbar, titleResId = R.string.lb_gather_reason_title, leftVisible = true, leftCallback = {
                findNavController().popBackStack()
            })
        }
    }
}
