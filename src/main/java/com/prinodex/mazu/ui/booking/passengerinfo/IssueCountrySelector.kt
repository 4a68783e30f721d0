/*
 * Stores the chosen country's three-letter code as the passenger's issuing country. It then shows
 * the country's name in the issueRequired view field and clears that field's error.
 */
package com.prinodex.mazu.ui.booking.passengerinfo

import com.prinodex.mazu.core.model.local.common.country.Country
import com.prinodex.mazu.data.local.booking.passengerinfo.InputPassengerData

class IssueCountrySelector(
    private val country: Country,
    private val viewModel: PassengerInfoViewModel,
) : (InputPassengerData) -> Unit {
    override fun invoke(it: InputPassengerData) {
        it.issueThreeCode = country.threeLetterCode
        viewModel.viewState.issueRequired.setContentAndClearError(country.name)
    }
}
