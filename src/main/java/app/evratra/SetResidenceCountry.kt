/*
 * Sets the residence country of one traveler's APIS entry and returns a new list, so the list
 * passed in is never changed.
 */
package app.evratra

import app.booking.passenger.AwardPaxInfoAPISContentData
import com.prinodex.mazu.core.model.local.common.country.Country
import java.util.LinkedList

/**
 * The index and country are fixed when the object is built, so each invoke applies the same edit.
 */
class SetResidenceCountry(
    private val index: Int,
    private val country: Country
) {
    operator fun invoke(it: List<AwardPaxInfoAPISContentData>): List<AwardPaxInfoAPISContentData> {
        // Only the country's three-letter code is kept; an invalid index throws.
        val items = LinkedList(it)
        val item = items[index]
        items[index] = item.copy(regionThreeCode = country.threeLetterCode)
        return items
    }
}
