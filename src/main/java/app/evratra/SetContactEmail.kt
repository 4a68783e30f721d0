package app.evratra

import app.booking.passenger.AwardPaxInfoContactData
import com.prinodex.mazu.core.model.local.booking.paxinfo.ContactInfoData

class SetContactEmail(
    private val index: Int,
    private val contacts: List<ContactInfoData>
) {
    fun transform(it: AwardPaxInfoContactData): AwardPaxInfoContactData {
        // An index with no matching contact sets an empty email; both error flags are cleared.
        return it.copy(
            contactPaxIndex = index,
            isContactPaxIndexError = false,
            email = contacts.getOrNull(index)?.email ?: "",
            isEmailError = false
        )
    }
}
