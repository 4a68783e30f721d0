/*
 * Returns a copied list where the member at index gets a new passportNumber, leaving the input
 * list unchanged.
 */
package app.evratra

import app.booking.passenger.AwardPaxInfoAPISContentData
import java.util.LinkedList

internal class MemberDocumentNumberUpdater(
    private val index: Int,
    private val value: String,
) : (List<AwardPaxInfoAPISContentData>) -> List<AwardPaxInfoAPISContentData> {
    override fun invoke(items: List<AwardPaxInfoAPISContentData>): List<AwardPaxInfoAPISContentData> {
        return LinkedList(items).also {
            // Empty input stores null; a bad index throws.
            val member = it[index].copy(passportNumber = value.ifEmpty { null })
            it[index] = member
        }
    }
}
