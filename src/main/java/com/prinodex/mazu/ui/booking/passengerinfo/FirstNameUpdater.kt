/*
 * Copies the view model's first-name view field into the passenger's firstName through setData,
 * reading it when the function runs.
 */
package com.prinodex.mazu.ui.booking.passengerinfo

import com.prinodex.mazu.data.local.booking.passengerinfo.InputPassengerData

class FirstNameUpdater(
    private val viewModel: PassengerInfoViewModel
) : (InputPassengerData) -> Unit {
    override fun invoke(it: InputPassengerData) {
        it.firstName.setData(viewModel.viewState.firstNameField)
    }
}
