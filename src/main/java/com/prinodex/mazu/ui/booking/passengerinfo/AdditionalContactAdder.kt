/*
 * Appends one new blank AdditionalContactPassengerData to a contact's additional-contact list each
 * time it is applied, so every call adds exactly one entry.
 */
package com.prinodex.mazu.ui.booking.passengerinfo

import com.prinodex.mazu.data.local.booking.passengerinfo.AdditionalContactPassengerData
import com.prinodex.mazu.data.local.booking.passengerinfo.ContactPassengerData

object AdditionalContactAdder : (ContactPassengerData) -> Unit {
    override fun invoke(contact: ContactPassengerData) {
        contact.additionalContactInfoData.add(AdditionalContactPassengerData())
    }
}
