package com.prinodex.mazu.ui.booking.passengerinfo

import com.prinodex.mazu.data.local.booking.passengerinfo.ContactPassengerData

internal class ContactNumberUpdater(
  private val field: PhoneField,
  private val value: String
) {

  /**
   * Writes value into the one control that matches field and clears its error. Each field matches
   * only one branch, so the early returns skip checks that could not match. Any other PhoneField
   * is ignored.
   */
  fun updatePhone(contacts: ContactPassengerData) {
    if (field == PhoneField.MobilePhone) {
      val mobileCTL = contacts.mobile
      mobileCTL.setText(value)
      mobileCTL.setError(false)
      return
    }
    if (field == PhoneField.HomePhone) {
      val homeCTL = contacts.home
      homeCTL.setText(value)
      homeCTL.setError(false)
      return
    }
    if (field == PhoneField.HomePhoneAreaCode) {
      val homeAreaCodeCTL = contacts.homeAreaCode
      homeAreaCodeCTL.setText(value)
      homeAreaCodeCTL.setError(false)
      return
    }
    if (field == PhoneField.OfficePhone) {
      val officeCTL = contacts.office
      officeCTL.setText(value)
      officeCTL.setError(false)
      return
    }
    if (field == PhoneField.OfficePhoneAreaCode) {
      val officeAreaCodeCTL = contacts.officeAreaCode
      officeAreaCodeCTL.setText(value)
      officeAreaCodeCTL.setError(false)
      return
    }
    if (field == PhoneField.OfficePhoneExtension) {
      val officeExtensionCTL = contacts.officeExtension
      officeExtensionCTL.setText(value)
      officeExtensionCTL.setError(false)
    }
  }
}
