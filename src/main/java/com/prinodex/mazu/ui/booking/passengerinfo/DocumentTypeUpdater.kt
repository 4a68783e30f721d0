/*
 * Stores the given document type on a passenger, then shows its label in the documentRequired view
 * field and clears that field's error.
 */
package com.prinodex.mazu.ui.booking.passengerinfo

import com.prinodex.mazu.core.model.local.booking.paxinfo.DocumentType
import com.prinodex.mazu.data.local.booking.passengerinfo.InputPassengerData

class DocumentTypeUpdater(
    private val documentType: DocumentType,
    private val viewModel: PassengerInfoViewModel,
    private val label: String
) : (InputPassengerData) -> Unit {
    override fun invoke(it: InputPassengerData) {
        it.documentType = documentType
        viewModel.viewState.documentRequired.setContentAndClearError(label)
    }
}
