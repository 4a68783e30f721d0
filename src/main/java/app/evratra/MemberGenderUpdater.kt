/*
 * Returns a copied list in which only the member at index has its selectedGender replaced, so the
 * caller's list stays unchanged.
 */
package app.evratra

import app.booking.passenger.AwardPaxInfoAPISContentData
import com.prinodex.mazu.core.model.local.booking.paxinfo.Gender
import java.util.LinkedList

internal class MemberGenderUpdater(
    private val index: Int,
    private val gender: Gender,
) : (List<AwardPaxInfoAPISContentData>) -> List<AwardPaxInfoAPISContentData> {
    override fun invoke(items: List<AwardPaxInfoAPISContentData>): List<AwardPaxInfoAPISContentData> {
        // An out-of-range index throws.
        return LinkedList(items).also {
            val member = it[index].copy(selectedGender = gender)
            it[index] = member
        }
    }
}
