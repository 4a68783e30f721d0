/*
 * A function object that smoothly scrolls the passenger info RecyclerView to the given adapter
 * position.
 */
package com.prinodex.mazu.ui.booking.passengerinfo

import app.databinding.FragmentPassengerInfoBinding

internal class ScrollToPosition(private val binding: FragmentPassengerInfoBinding) : (Int) -> Unit {
    override fun invoke(position: Int) {
        binding.recyclerView.smoothScrollToPosition(position)
    }
}
