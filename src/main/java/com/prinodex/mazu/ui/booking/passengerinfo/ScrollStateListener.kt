package com.prinodex.mazu.ui.booking.passengerinfo

import androidx.recyclerview.widget.RecyclerView
import app.databinding.FragmentPassengerInfoBinding
import app.core2.hideKeyboard

class ScrollStateListener(
    private val fragment: PassengerInfoFragment,
    private val binding: FragmentPassengerInfoBinding
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // SCROLL_STATE_SETTLING is ignored, so scrolling keeps the value set when the drag began.
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                // Scrolling has stopped.
                fragment.viewModel.scrolling.value = false
            }

            RecyclerView.SCROLL_STATE_DRAGGING -> {
                hideKeyboard(fragment.context, binding.root)
                // The keyboard is hidden and the current passenger saved at the start of a drag,
                // before scrolling turns true.
                fragment.viewModel.saveCurrentPassengerData()
                fragment.viewModel.scrolling.value = true
            }
        }
    }
}
