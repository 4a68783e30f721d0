/*
 * Sets the expiry date of one traveler's APIS entry and returns the result as a new list, leaving
 * the other entries as they were.
 */
package app.evratra

import app.booking.passenger.AwardPaxInfoAPISContentData
import org.threeten.bp.LocalDate
import java.util.LinkedList

class SetExpiryDate(
    private val index: Int,
    private val date: LocalDate
) {
    operator fun invoke(it: List<AwardPaxInfoAPISContentData>): List<AwardPaxInfoAPISContentData> {
        // Edits a copy; an index outside the list throws.
        val items = LinkedList(it)
        val item = items[index]
        // copy changes only expiredDate and keeps every other field of the entry.
        items[index] = item.copy(expiredDate = date)
        return items
    }
}
