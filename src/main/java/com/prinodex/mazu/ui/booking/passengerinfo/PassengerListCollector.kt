/*
 * Watches currentPassengerFlow and, on each emission, stores the recycler view's first visible
 * position as the scroll position. The collect call suspends until that flow completes.
 */
package com.prinodex.mazu.ui.booking.passengerinfo

import app.databinding.FragmentPassengerInfoBinding
import app.binding2.firstVisiblePosition
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

private suspend fun CoroutineScope.collectPassengerList(
    fragment: PassengerInfoFragment,
    binding: FragmentPassengerInfoBinding
) {
    (fragment.viewModel.currentPassengerFlow).onEach {
        fragment.viewModel.updateScrollPosition(binding.recyclerView.firstVisiblePosition())
    }.collect()
}
