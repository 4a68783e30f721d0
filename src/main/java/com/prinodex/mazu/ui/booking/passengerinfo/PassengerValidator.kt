/*
 * Checks a list of passenger validation results. It logs each failure's message through the view
 * model's tracker and returns true only when all of them passed.
 */
package com.prinodex.mazu.ui.booking.passengerinfo

import com.prinodex.mazu.data.local.booking.passengerinfo.PassengerValidData

class PassengerValidator(
    private val viewModel: PassengerInfoViewModel
) : (List<PassengerValidData>) -> Boolean {
    override fun invoke(passengerList: List<PassengerValidData>): Boolean {
        val errorList: List<Int> = passengerList
            .filterNot { it.validate }
            .map { it.message }
        errorList.forEach {
            viewModel.tracker.logError(
                viewModel.languageChanger.getString(it)
            )
        }
        // An empty list gives true.
        return passengerList.map { it.validate }.all { it }
    }
}
