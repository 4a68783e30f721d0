/*
 * Routes a value to one phone-related contact field chosen by the PhoneField case and clears that
 * field's error flag. Each branch returns after its write, so one call changes at most one field,
 * and a case with no branch leaves the data as it was. Country codes go through
 * ContactCountryCodeUpdater instead, so this covers numbers, area codes and the office extension.
 */
package com.prinodex.mazu.ui.booking.passengerinfo

import com.prinodex.mazu.data.local.booking.passengerinfo.ContactPassengerData

internal class ContactNumberUpdater(
  private val field: PhoneField,
  private val value: String
) {

  fun updatePhone(contacts: ContactPassengerData) {
    if (field is PhoneField.MobilePhone) {
      val mobileCTL = contacts.mobile
      mobileCTL.text = value
      mobileCTL.isError = false
      return
    }
    if (field is PhoneField.HomePhone) {
      val homeCTL = contacts.home
      homeCTL.text = value
      homeCTL.isError = false
      return
    }
    if (field is PhoneField.HomePhoneAreaCode) {
      val homeAreaCodeCTL = contacts.homeAreaCode
      homeAreaCodeCTL.text = value
      homeAreaCodeCTL.isError = false
      return
    }
    if (field is PhoneField.OfficePhone) {
      val officeCTL = contacts.office
      officeCTL.text = value
      officeCTL.isError = false
      return
    }
    if (field is PhoneField.OfficePhoneAreaCode) {
      val officeAreaCodeCTL = contacts.officeAreaCode
      officeAreaCodeCTL.text = value
      officeAreaCodeCTL.isError = false
      return
    }
    if (field is PhoneField.OfficePhoneExtension) {
      val officeExtensionCTL = contacts.officeExtension
      officeExtensionCTL.text = value
      officeExtensionCTL.isError = false
    }
  }
}
