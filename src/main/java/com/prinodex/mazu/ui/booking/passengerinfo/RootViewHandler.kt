package com.prinodex.mazu.ui.booking.passengerinfo

import android.view.View
import app.databinding.PassengerInfoBinding
import app.core2.hideKeyboard

private class RootViewHandler(
    private val fragment: PassengerInfoFragment,
    private val binding: PassengerInfoBinding
) : (View, Int) -> Unit {
    override fun invoke(view: View, position: Int) {
        // The view and position are ignored; any call hides the keyboard.
        fragment.hideKeyboard(binding.root)
    }
}
