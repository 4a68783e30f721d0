package app.evratra

import app.booking.passenger.AwardPaxInfoAPISContentData
import java.util.LinkedList

internal class MemberKnownTravelerNumberUpdater(
    private val index: Int,
    private val number: String
) : (List<AwardPaxInfoAPISContentData>) -> List<AwardPaxInfoAPISContentData> {
    override fun invoke(it: List<AwardPaxInfoAPISContentData>): List<AwardPaxInfoAPISContentData> {
        val updated = LinkedList(it)
        // An empty number is stored as null. The list is copied, and an out-of-range index throws.
        updated[index] = updated[index].copy(tsaKTN = number.ifEmpty { null })
        return updated
    }
}
