/*
 * Writes the given address into a contact's email field and clears that field's error flag.
 */
package com.prinodex.mazu.ui.booking.passengerinfo

import com.prinodex.mazu.data.local.booking.passengerinfo.ContactPassengerData

class EmailUpdater(
    private val address: String
) : (ContactPassengerData) -> Unit {
    override fun invoke(contact: ContactPassengerData) {
        contact.email.apply {
            text = address
            isError = false
        }
    }
}
