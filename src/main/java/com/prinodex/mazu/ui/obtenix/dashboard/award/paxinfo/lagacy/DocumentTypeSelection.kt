/*
 * Turns a list pick, given as position and label, into a document type: the position picks an
 * entry from the captured list, and setDocumentType receives that entry.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.award.paxinfo.lagacy

import app.evratra.AwardPaxInfoViewModel
import com.prinodex.mazu.core.model.local.booking.paxinfo.DocumentType
import kotlin.jvm.internal.Lambda

internal class DocumentTypeSelection(private val viewModel: AwardPaxInfoViewModel, private val documentTypes: List<DocumentType>) : Lambda<Unit>(2), Function2<Int, String, Unit> {
    fun onDocumentTypeSelected(i: Int, value: String) {
        // The label is ignored, so the captured list's order has to match the order of the shown
        // items; a position outside the list throws.
        viewModel.setDocumentType(documentTypes[i])
    }

    override fun invoke(position: Int, label: String) {
        onDocumentTypeSelected(position, label)
    }
}
