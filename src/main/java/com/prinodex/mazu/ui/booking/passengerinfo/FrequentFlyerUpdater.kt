/*
 * Applies a chosen frequent flyer program to a passenger. It stores the type, writes the text into
 * the member field, and updates the loyalty program view state. When a type is given, it also sets
 * the input type of both frequent flyer id fields. It then signals the flow that matches the
 * content of the selected passenger.
 */
package com.prinodex.mazu.ui.booking.passengerinfo

import androidx.lifecycle.viewModelScope
import com.prinodex.mazu.core.model.FrequentFlyerType
import com.prinodex.mazu.data.local.booking.passengerinfo.InputPassengerData
import com.prinodex.mazu.data.local.booking.passengerinfo.PassengerInfoContent
import kotlinx.coroutines.launch

internal class FrequentFlyerUpdater(
  private val type: FrequentFlyerType?,
  private val text: String,
  private val viewModel: PassengerInfoViewModel
) {

  fun updateFormFields(passenger: InputPassengerData) {
    passenger.frequentFlyerType = type
    val frequentFlyerNumber = passenger.member
    frequentFlyerNumber.text = text
    frequentFlyerNumber.isError = false
    viewModel.viewState.loyaltyProgram.setContentAndClearError(text)
    if (type != null) {
      viewModel.viewState.frequentFlyerIdInput.type = type!!.editTextType
      passenger.frequentFlyerId.type = type!!.editTextType
    }
    // emit suspends, so it runs in viewModelScope. A null list, an out-of-range selectedIndex or
    // any other content value emits nothing.
    viewModel.viewModelScope.launch {
      val passengers = viewModel.passengerList.value
      val item = passengers?.getOrNull(viewModel.selectedIndex)
      val content = item?.content
      if (content == PassengerInfoContent.MEMBER) {
        viewModel.memberContentFlow.emit(Unit)
      } else if (content == PassengerInfoContent.INPUT) {
        viewModel.inputContentFlow.emit(Unit)
      }
    }
  }
}
