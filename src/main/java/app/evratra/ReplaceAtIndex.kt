/*
 * Returns a copy of the contact info in which the additional contact at one index is replaced by
 * the result of the replace lambda.
 */
package app.evratra

import app.booking.passenger.AwardPaxInfoAdditionalContactInfoData
import app.booking.passenger.AwardPaxInfoContactInfoData

class ReplaceAtIndex(
    private val index: Int,
    private val replace: AwardPaxInfoAdditionalContactInfoData.()-> AwardPaxInfoAdditionalContactInfoData
) {
    fun transform(it: AwardPaxInfoContactInfoData): AwardPaxInfoContactInfoData {
        return it.copy(
            additionalContactInfoData = buildList {
                addAll(it.additionalContactInfoData)
                // An index at or past the size, for example 2 on a two-item list, leaves the
                // copied list unchanged.
                if (isNotEmpty() && index < size) {
                    val item = get(index)
                    set(index, item.replace())
                }
            }
        )
    }
}
