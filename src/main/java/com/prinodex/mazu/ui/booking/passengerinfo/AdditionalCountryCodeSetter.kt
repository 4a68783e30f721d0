package com.prinodex.mazu.ui.booking.passengerinfo

import com.prinodex.mazu.data.local.booking.passengerinfo.ContactPassengerData

class AdditionalCountryCodeSetter(
    private val index: Int,
    private val callingCode: String
) : (ContactPassengerData) -> Unit {
    override fun invoke(contact: ContactPassengerData) {
        // Writes the calling code into the mobileCountryCode field of entry index and clears its
        // error flag.
        contact.additionalContactInfoData[index].mobileCountryCode.apply {
            text = callingCode
            isError = false
        }
    }
}
