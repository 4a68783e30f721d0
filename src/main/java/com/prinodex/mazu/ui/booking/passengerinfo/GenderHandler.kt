package com.prinodex.mazu.ui.booking.passengerinfo

import com.prinodex.mazu.core.model.local.booking.paxinfo.Gender

internal class GenderHandler(
    private val fragment: PassengerInfoFragment,
    private val genders: List<Gender>,
    private val index: Int
) : (Int, String) -> Unit {
    // The gender is taken from the index given at construction, not from the clicked item
    override fun invoke(item: Int, text: String) {
        // Throws IndexOutOfBoundsException if the constructor index is outside genders.
        fragment.viewModel.updateGender(text, genders[index])
    }
}
