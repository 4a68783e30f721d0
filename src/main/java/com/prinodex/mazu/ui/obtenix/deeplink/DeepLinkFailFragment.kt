/*
 * Shows the invalid-link screen: a toolbar with the invalid-link title and a visible right button
 * that hands control back to the deep-link host.
 */
package com.prinodex.mazu.ui.obtenix.deeplink

import android.os.Bundle
import android.view.View
import com.prinodex.cale.R
import app.databinding.DeepLinkFailBinding

class DeepLinkFailFragment : DeepLinkBaseFragment<DeepLinkFailBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            initToolbar(
                appbarBinding = includedBinding,
                titleResId = R.string.lb_link_Invalid_title,
                rightVisible = true
            ) {
                // callback is set in DeepLinkBaseFragment.onAttach, so it is ready by the time
                // this view exists.
                callback.navigateBack()
            }
        }

    }
}
