/*
 * Writes a value into the country-code field chosen by the PhoneField case (mobile, home or
 * office) and clears that field's error flag.
 */
package com.prinodex.mazu.ui.booking.passengerinfo

import com.prinodex.mazu.data.local.booking.passengerinfo.ContactPassengerData

internal class ContactCountryCodeUpdater(
  private val field: PhoneField,
  private val value: String
) {

  fun updateCountryCode(contacts: ContactPassengerData) {
    if (field is PhoneField.MobilePhone) {
      val countryCodeCTL = contacts.mobileCountryCode
      countryCodeCTL.text = value
      countryCodeCTL.isError = false
      return
    }
    if (field is PhoneField.HomePhone) {
      val countryCodeCTL = contacts.homeCountryCode
      countryCodeCTL.text = value
      countryCodeCTL.isError = false
      return
    }
    // Any other PhoneField case, such as an area code or extension, leaves the contact data
    // untouched.
    if (field is PhoneField.OfficePhone) {
      val countryCodeCTL = contacts.officeCountryCode
      countryCodeCTL.text = value
      countryCodeCTL.isError = false
    }
  }
}
