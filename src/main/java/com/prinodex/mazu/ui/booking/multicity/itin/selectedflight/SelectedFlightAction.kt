/*
 * Lists the taps ITINSelectFlightContent reports to ITINSelectFlightScreen; only ChangeFlight
 * carries data, the zero-based index of the tapped bound.
 */
package com.prinodex.mazu.ui.booking.multicity.itin.selectedflight

internal sealed class SelectedFlightAction {
    data object GoBack : SelectedFlightAction()
    data object Close : SelectedFlightAction()
    data object GoDetail : SelectedFlightAction()
    data class ChangeFlight(val boundIndex: Int) : SelectedFlightAction()
    data object ChangeFareFamily : SelectedFlightAction()
    data object OnBtnNextStepClick : SelectedFlightAction()
}
