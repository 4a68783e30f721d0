/*
 * Puts a new email into the additional contact at index and clears its error flag. An out-of-range
 * index or a null email field changes nothing.
 */
package com.prinodex.mazu.ui.booking.passengerinfo

import com.prinodex.mazu.data.local.booking.passengerinfo.ContactPassengerData

internal class AdditionalEmailUpdater(
  private val index: Int,
  private val value: String
) {

  fun updateAdditionalEmail(contacts: ContactPassengerData) {
    val passengerData = contacts.additionalContactInfoData.getOrNull(index)
    if (passengerData != null) {
      val email = passengerData.email
      if (email != null) {
        email.text = value
        email.isError = false
      }
    }
  }
}
