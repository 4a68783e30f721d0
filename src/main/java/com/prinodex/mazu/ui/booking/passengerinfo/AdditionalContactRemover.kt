/*
 * Removes the additional-contact entry at the index fixed at construction.
 */
package com.prinodex.mazu.ui.booking.passengerinfo

import com.prinodex.mazu.data.local.booking.passengerinfo.ContactPassengerData

class AdditionalContactRemover(
    private val index: Int
) : (ContactPassengerData) -> Unit {
    override fun invoke(contact: ContactPassengerData) {
        // Entries after the removed one shift down by one place.
        contact.additionalContactInfoData.removeAt(index)
    }
}
