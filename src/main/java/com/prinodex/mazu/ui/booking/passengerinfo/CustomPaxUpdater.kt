/*
 * Applies a chosen custom type to a passenger by writing the same option text into its customPax
 * field and the identityNotice view field, then sets whether the passenger label is enabled.
 */
package com.prinodex.mazu.ui.booking.passengerinfo

import com.prinodex.mazu.core.model.local.booking.paxinfo.CustomType
import com.prinodex.mazu.data.local.booking.passengerinfo.InputPassengerData

class CustomPaxUpdater(
    private val customType: CustomType?,
    private val viewModel: PassengerInfoViewModel,
) : (InputPassengerData) -> Unit {

    override fun invoke(it: InputPassengerData) {
        // OBTENIX picks option 0; any other type, null included, picks option 1. A missing option
        // gives an empty string.
        it.customPax.text = when (customType) {
            CustomType.OBTENIX -> viewModel.customTypeOptions.value.getOrNull(0) ?: ""
            else -> viewModel.customTypeOptions.value.getOrNull(1) ?: ""
        }
        // This repeats the choice above, so the notice always matches customPax; with options
        // ["A", "B"], OBTENIX shows "A" in both.
        viewModel.viewState.identityNotice.setContentAndClearError(
            when (customType) {
                CustomType.OBTENIX -> viewModel.customTypeOptions.value.getOrNull(0) ?: ""
                else -> viewModel.customTypeOptions.value.getOrNull(1) ?: ""
            }
        )
        // This follows the view model's customTypeState, not the customType passed in here.
        viewModel.currentPassengerLabel.setEnabled(
            viewModel.customTypeState.value != null
        )
    }
}
