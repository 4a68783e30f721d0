/*
 * Turns a picked index into its TitleType and passes it, with the shown text, to the view model.
 */
package com.prinodex.mazu.ui.booking.passengerinfo

import com.prinodex.mazu.core.model.TitleType

internal class TitleTypeHandler(
    private val fragment: PassengerInfoFragment,
    private val titles: List<TitleType>
) : (Int, String) -> Unit {
    override fun invoke(index: Int, text: String) {
        fragment.viewModel.updateTitle(titles[index], text)
    }
}
