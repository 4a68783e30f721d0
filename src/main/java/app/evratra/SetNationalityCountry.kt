/*
 * Returns a new list in which the item at the given index takes the country's threeLetterCode as
 * issueThreeCode; the input list is left unchanged.
 */
package app.evratra

import app.booking.passenger.AwardPaxInfoAPISContentData
import com.prinodex.mazu.core.model.local.common.country.Country
import java.util.LinkedList

class SetNationalityCountry(
    private val index: Int,
    private val country: Country
) {
    operator fun invoke(it: List<AwardPaxInfoAPISContentData>): List<AwardPaxInfoAPISContentData> {
        val items = LinkedList(it)
        // An index outside the list throws.
        val item = items[index]
        items[index] = item.copy(issueThreeCode = country.threeLetterCode)
        return items
    }
}
