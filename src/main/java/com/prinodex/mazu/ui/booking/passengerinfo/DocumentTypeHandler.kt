/*
 * Turns a picked index into its DocumentType and passes it, with the shown text, to the view
 * model.
 */
package com.prinodex.mazu.ui.booking.passengerinfo

import com.prinodex.mazu.core.model.local.booking.paxinfo.DocumentType

internal class DocumentTypeHandler(
    private val fragment: PassengerInfoFragment,
    private val list: List<DocumentType>
) : (Int, String) -> Unit {
    override fun invoke(item: Int, text: String) {
        fragment.viewModel.updateDocumentType(list[item], text)
    }
}
