package app.evratra

import app.booking.passenger.AwardPaxInfoApisData
import java.util.LinkedList

internal class ItemNoteUpdateLambda(
    private val index: Int,
    private val note: String
) : (List<AwardPaxInfoApisData>) -> List<AwardPaxInfoApisData> {
    override fun invoke(it: List<AwardPaxInfoApisData>): List<AwardPaxInfoApisData> {
        val updated = LinkedList(it)
        // An empty note is stored as null. The list is copied, and an out-of-range index throws.
        updated[index] = updated[index].copy(tsaKtn = note.ifEmpty { null })
        return updated
    }
}
