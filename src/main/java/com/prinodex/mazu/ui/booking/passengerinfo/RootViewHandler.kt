package com.prinodex.mazu.ui.booking.passengerinfo

import android.view.View
import databinding.PassengerInfoBinding
import app.core2.KeyboardUtils

private class RootViewHandler(
    private val fragment: PassengerInfoFragment,
    private val binding: PassengerInfoBinding
) : (View, Int) -> Unit {
    override fun invoke(view: View, position: Int) {
        // The view and position are ignored; any call hides the keyboard.
        KeyboardUtils.hideKeyboard(fragment, binding.root)
    }
}
