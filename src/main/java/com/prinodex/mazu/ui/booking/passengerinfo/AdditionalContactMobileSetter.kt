package com.prinodex.mazu.ui.booking.passengerinfo

import com.prinodex.mazu.data.local.booking.passengerinfo.ContactPassengerData

class AdditionalContactMobileSetter(
    private val index: Int,
    private val mobile: String
) : (ContactPassengerData) -> Unit {
    override fun invoke(contact: ContactPassengerData) {
        // Writes the mobile value into the mobileCountryCode field of entry index and clears its
        // error flag.
        contact.additionalContactInfoData[index].mobileCountryCode.apply {
            text = mobile
            isError = false
        }
    }
}
