package com.prinodex.mazu.ui.booking.passengerinfo

import androidx.recyclerview.widget.RecyclerView
import app.databinding.PassengerInfoBinding
import app.core2.hideKeyboard

class ScrollStateListener(
    private val fragment: PassengerInfoFragment,
    private val binding: PassengerInfoBinding
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // SCROLL_STATE_SETTLING is ignored, so errorEvent keeps the value set when the drag began.
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                // Scrolling has stopped, so errorEvent is cleared.
                fragment.viewModel.errorEvent.value = false
            }

            RecyclerView.SCROLL_STATE_DRAGGING -> {
                fragment.hideKeyboard(binding.root)
                // The keyboard is hidden and the current passenger saved at the start of a drag,
                // before errorEvent turns true.
                fragment.viewModel.saveCurrentPassengerData()
                fragment.viewModel.errorEvent.value = true
            }
        }
    }
}
