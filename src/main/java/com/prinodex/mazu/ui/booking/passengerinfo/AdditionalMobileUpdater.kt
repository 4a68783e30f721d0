/*
 * Puts a new mobile number into the additional contact at index and clears its error flag. An
 * out-of-range index or a null mobile field changes nothing.
 */
package com.prinodex.mazu.ui.booking.passengerinfo

import com.prinodex.mazu.data.local.booking.passengerinfo.ContactPassengerData

internal class AdditionalMobileUpdater(
  private val index: Int,
  private val value: String
) {

  fun updateAdditionalMobile(contacts: ContactPassengerData) {
    val acpd = contacts.additionalContactInfoData.getOrNull(index)
    if (acpd != null) {
      val mobile = acpd.mobile
      if (mobile != null) {
        mobile.text = value
        mobile.isError = false
      }
    }
  }
}
