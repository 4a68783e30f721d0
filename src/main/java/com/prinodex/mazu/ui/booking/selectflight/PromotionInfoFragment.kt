/*
 * Shows the promotion note screen with only a titled toolbar, whose left button pops this screen
 * off the back stack. The toolbar is set up in onViewCreated, and the setup is skipped when
 * binding is null.
 */
package com.prinodex.mazu.ui.booking.selectflight

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import app.base.BaseFragment
import com.prinodex.cale.R
import app.databinding.FlightPromotionInfoBinding

class PromotionInfoFragment : BaseFragment<FlightPromotionInfoBinding>() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAppBar()
    }

    private fun setupAppBar() {
        binding?.run {
            initToolbar(
                appbar,
                getString(R.string.lb_promo_note_title),
                leftVisible = true,
                leftCallback = {
                    findNavController().popBackStack()
                }
            )
        }
    }
}
