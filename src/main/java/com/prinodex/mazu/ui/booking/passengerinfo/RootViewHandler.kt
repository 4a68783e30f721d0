/*
 * Works as a view-and-position callback that ignores both arguments and hides the soft keyboard
 * from the fragment's root view.
 */
package com.prinodex.mazu.ui.booking.passengerinfo

import android.view.View
import app.databinding.FragmentPassengerInfoBinding
import app.core2.hideKeyboard

internal class RootViewHandler(
    private val fragment: PassengerInfoFragment,
    private val binding: FragmentPassengerInfoBinding
) : (View, Int) -> Unit {
    override fun invoke(view: View, position: Int) {
        hideKeyboard(fragment.context, binding.root)
    }
}
