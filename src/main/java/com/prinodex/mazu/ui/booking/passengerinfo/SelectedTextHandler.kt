/*
 * Passes the picked index, its text and the full option list to the view model's selected-text
 * update.
 */
package com.prinodex.mazu.ui.booking.passengerinfo

internal class SelectedTextHandler(
    private val fragment: PassengerInfoFragment,
    private val list: List<Any>
) : (Int, String) -> Unit {
    override fun invoke(index: Int, text: String) {
        fragment.viewModel.updateSelectedText(text, list, index)
    }
}
