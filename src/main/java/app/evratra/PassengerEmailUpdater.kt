/*
 * Copies the info with index as the contact, that passenger's email from items, and both error
 * flags cleared.
 */
package app.evratra

import app.booking.passenger.AwardPaxInfoContactInfoData
import com.prinodex.mazu.core.model.local.booking.paxinfo.ContactInfoData

internal class PassengerEmailUpdater(
    private val index: Int,
    private val items: List<ContactInfoData>,
) : (AwardPaxInfoContactInfoData) -> AwardPaxInfoContactInfoData {
    override fun invoke(info: AwardPaxInfoContactInfoData): AwardPaxInfoContactInfoData {
        // A missing entry or email gives an empty string.
        val email = items.getOrNull(index)?.email ?: ""
        return info.copy(contactPaxIndex = index, email = email, emailIsError = false, nameIsError = false)
    }
}
