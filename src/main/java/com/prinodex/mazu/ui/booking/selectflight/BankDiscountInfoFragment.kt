/*
 * Shows the bank discount information screen with a toolbar and a confirm button, then moves on to
 * flight selection with the flight search data it was opened with. The arguments are read lazily
 * from the fragment's Bundle through viewModel. All setup happens in onViewCreated, once the view
 * exists.
 */
package com.prinodex.mazu.ui.booking.selectflight

import android.os.Bundle
import android.view.View
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import app.base.BaseFragment
import app.chars.buildSpec
import com.prinodex.cale.R
import com.prinodex.mazu.ui.common.MazuButtonViewModel
import com.prinodex.mazu.ui.common.bindWidget
import app.databinding.FlightBankDiscountInfoBinding
import app.pelmenex.BankDiscountInfoFragmentArgs
import navigation.safeNavigate

class BankDiscountInfoFragment : BaseFragment<FlightBankDiscountInfoBinding>() {
    /**
     * The arguments are parsed on first access, not when the fragment is constructed. If the
     * fragment has no arguments Bundle at that point, the access throws IllegalStateException.
     */
    private val viewModel: BankDiscountInfoFragmentArgs by NavArgsLazy<BankDiscountInfoFragmentArgs>(
        BankDiscountInfoFragmentArgs::class,
        argumentProducer = { arguments ?: throw IllegalStateException("Fragment $this has null arguments") }
    )


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDialogAndButton()
    }

    private fun setupDialogAndButton() {
        binding?.run {
            // Both the left and the right toolbar buttons just pop this screen off the back stack,
            // so they act the same.
            initToolbar(
                appBar,
                getString(R.string.lb_bank_discount_pop_up_title),
                rightVisible = true,
                leftVisible = true,
                leftCallback = { findNavController().popBackStack() },
                rightCallback = { findNavController().popBackStack() }
            )

            btnSubmit.bindWidget(
                MazuButtonViewModel(initialTextResId = R.string.btn_confirm, onClick = {
                    // Pops back to the booking screen, which stays on the back stack
                    findNavController().safeNavigate(
                        BankDiscountInfoFragmentDirections.actionToSelectFlightFragment(viewModel.argFlightData),
                        buildSpec().setPopUpTo(R.id.bookingFragment, false).build())
                })
            )
        }
    }
}
