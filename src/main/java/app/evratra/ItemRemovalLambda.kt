/*
 * Returns a copy of the contact data without the additional contact entry at the given index.
 */
package app.evratra

import app.booking.passenger.AwardPaxInfoContactInfoData

internal class ItemRemovalLambda(
    private val index: Int
) : (AwardPaxInfoContactInfoData) -> AwardPaxInfoContactInfoData {
    override fun invoke(it: AwardPaxInfoContactInfoData): AwardPaxInfoContactInfoData {
        val mutableInfo = it.additionalContactInfoData.toMutableList()
        // An out-of-range index throws IndexOutOfBoundsException.
        mutableInfo.removeAt(index)
        return it.copy(additionalContactInfoData = mutableInfo.toList())
    }
}
