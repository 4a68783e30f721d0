/*
 * Returns a new list in which the item at the given index gets a new document type; the input list
 * is left unchanged.
 */
package app.evratra

import app.booking.passenger.AwardPaxInfoAPISContentData
import com.prinodex.mazu.core.model.local.booking.paxinfo.DocumentType
import java.util.LinkedList

class SetDocumentType(
    private val index: Int,
    private val type: DocumentType
) {
    operator fun invoke(it: List<AwardPaxInfoAPISContentData>): List<AwardPaxInfoAPISContentData> {
        val items = LinkedList(it)
        // An index outside the list throws.
        val item = items[index]
        items[index] = item.copy(documentType = type)
        return items
    }
}
