/*
 * Collects the view model's passenger flow and, on each emission, stores the recycler view's first
 * visible position as the scroll position. The collect call suspends until that flow completes.
 */
package com.prinodex.mazu.ui.booking.passengerinfo

import app.databinding.FragmentPassengerInfoBinding
import app.binding2.firstVisiblePosition
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

private suspend fun CoroutineScope.collectPassengerFlow(
    fragment: PassengerInfoFragment,
    binding: FragmentPassengerInfoBinding
) {
    (fragment.viewModel.passengerFlow).onEach {
        fragment.viewModel.updateScrollPosition(binding.recyclerView.firstVisiblePosition())
    }.collect()
}
