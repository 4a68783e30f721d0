/*
 * Points an additional contact at the contact with the given index, copies that contact's email
 * and clears both error flags.
 */
package app.evratra

import app.booking.passenger.AwardPaxInfoAdditionalContactInfoData
import com.prinodex.mazu.core.model.local.booking.paxinfo.ContactInfoData

class SetContactEmail(
    private val index: Int,
    private val contacts: List<ContactInfoData>
) {
    fun transform(it: AwardPaxInfoAdditionalContactInfoData): AwardPaxInfoAdditionalContactInfoData {
        return it.copy(
            contactPaxIndex = index,
            nameIsError = false,
            email = contacts.getOrNull(index)?.email ?: "",
            emailIsError = false
        )
    }
}
