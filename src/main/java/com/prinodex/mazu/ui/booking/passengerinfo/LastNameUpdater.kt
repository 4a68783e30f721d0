/*
 * Copies the view model's last-name view field into the passenger's lastName through setData,
 * reading it when the function runs.
 */
package com.prinodex.mazu.ui.booking.passengerinfo

import com.prinodex.mazu.data.local.booking.passengerinfo.InputPassengerData

class LastNameUpdater(
    private val viewModel: PassengerInfoViewModel,
) : (InputPassengerData) -> Unit {
    override fun invoke(it: InputPassengerData) {
        it.lastName.setData(viewModel.viewState.lastNameField)
    }
}
