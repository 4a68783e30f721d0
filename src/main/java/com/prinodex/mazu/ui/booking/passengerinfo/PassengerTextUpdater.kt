/*
 * Adapts a row index and its text into a view model update, using the index to look up the
 * passenger's id in the list it was built with.
 */
package com.prinodex.mazu.ui.booking.passengerinfo

import com.prinodex.mazu.data.local.booking.passengerinfo.InputPassengerData

internal class PassengerTextUpdater(
    private val fragment: PassengerInfoFragment,
    private val passengers: List<InputPassengerData>
) : (Int, String) -> Unit {

    private fun updatePassengerText(index: Int, text: String) {
        // The index must fall within passengers or the list lookup throws. The view model receives
        // the passenger id, not the index.
        fragment.viewModel.setPassengerText(
            passengers[index].passengerId,
            text
        )
    }

    override fun invoke(index: Int, text: String) {
        updatePassengerText(index, text)
    }
}
