/*
 * Stores the chosen country's three-letter code as the passenger's region. It then shows the
 * country's name in the regionRequired view field and clears that field's error.
 */
package com.prinodex.mazu.ui.booking.passengerinfo

import com.prinodex.mazu.core.model.local.common.country.Country
import com.prinodex.mazu.data.local.booking.passengerinfo.InputPassengerData

class RegionCountrySelector(
    private val country: Country,
    private val viewModel: PassengerInfoViewModel,
) : (InputPassengerData) -> Unit {
    override fun invoke(it: InputPassengerData) {
        it.regionThreeCode = country.threeLetterCode
        viewModel.viewState.regionRequired.setContentAndClearError(country.name)
    }
}
