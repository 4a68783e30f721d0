package com.prinodex.mazu.ui.booking.passengerinfo

import app.databinding.PassengerInfoBinding
import app.binding2.firstVisiblePosition
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

private suspend fun CoroutineScope.collectPassengerList(
    fragment: PassengerInfoFragment,
    binding: PassengerInfoBinding
) {
    (fragment.viewModel.state.names.flow).onEach {
        // Every names emission refreshes the scroll position from the list's first visible item;
        // this suspends until the flow ends or the scope is cancelled.
        fragment.viewModel.refreshScrollPosition(binding.passengerList.firstVisiblePosition)
    }.collect()
}
