/*
 * Cancels whichever of the fragment's dialog and date picker are open, then forwards the chosen
 * position to the view model.
 */
package com.prinodex.mazu.ui.booking.passengerinfo

internal class DialogDismissHandler(
    private val fragment: PassengerInfoFragment
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        fragment.dialog?.cancel()
        fragment.datePickerDialog?.cancel()
        fragment.viewModel.positionListener(position)
    }
}
