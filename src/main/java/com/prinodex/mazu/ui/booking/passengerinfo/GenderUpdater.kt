/*
 * Sets a passenger's gender text and its Gender value together. It then shows the same text in the
 * genderRequired view field and clears that field's error.
 */
package com.prinodex.mazu.ui.booking.passengerinfo

import com.prinodex.mazu.core.model.local.booking.paxinfo.Gender
import com.prinodex.mazu.data.local.booking.passengerinfo.InputPassengerData

class GenderUpdater(
    private val genderText: String,
    private val genderType: Gender,
    private val viewModel: PassengerInfoViewModel
) : (InputPassengerData) -> Unit {
    override fun invoke(it: InputPassengerData) {
        it.gender.text = genderText
        it.genderType = genderType
        viewModel.viewState.genderRequired.setContentAndClearError(genderText)
    }
}
