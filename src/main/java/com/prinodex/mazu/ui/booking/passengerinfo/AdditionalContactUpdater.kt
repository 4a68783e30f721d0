package com.prinodex.mazu.ui.booking.passengerinfo

import com.prinodex.mazu.data.local.booking.passengerinfo.ContactPassengerData
import com.prinodex.mazu.data.local.booking.passengerinfo.InputPassengerData

internal class AdditionalContactUpdater(
  private val index: Int,
  private val name: String,
  private val passengers: List<InputPassengerData>,
  private val passengerIndex: Int,
  private val viewModel: PassengerInfoViewModel
) {

  fun updateAdditionalContact(contacts: ContactPassengerData) {
    // Unlike the email and mobile updaters, index is not range-checked here. The same holds for
    // passengerIndex below.
    val acpd = contacts.additionalContactInfoData.get(index)
    val nameCTL = acpd.name
    nameCTL.setTextWithValidate(name)
    val passenger = passengers[passengerIndex]
    acpd.selectContactTravelerId = passenger.passengerId
    // Family members supply their email from familyMemberEmail instead of email.
    val email = if (passenger.isFamilyMember) {
      passenger.familyMemberEmail.text
    } else {
      passenger.email.text
    }
    val emailCTL = acpd.email
    emailCTL.setText(email)
    emailCTL.setError(false)
    // Copies the email into the contact state without an error. This is skipped when there is no
    // state or no entry at index.
    val keepFocuses = viewModel.contactState.contacts.value
    if (keepFocuses != null) {
      val passengerInfoItem = keepFocuses.getOrNull(index)
      if (passengerInfoItem != null) {
        passengerInfoItem.emailField.textState.value = email
        passengerInfoItem.emailField.errorState.value = false
      }
    }
    nameCTL.setText(name)
  }
}
