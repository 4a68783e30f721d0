package com.prinodex.mazu.ui.booking.multicity.itin.selectedflight

/**
 * User intents from the selected-flight screen; only ChangeFlight carries data, the bound to
 * reselect.
 */
sealed class SelectedFlightAction {
    data object Close : SelectedFlightAction()
    data object GoBack : SelectedFlightAction()
    data object GoDetail : SelectedFlightAction()
    data class ChangeFlight(val boundIndex: Int) : SelectedFlightAction()
    data object ChangeFareFamily: SelectedFlightAction()
    data object OnBtnNextStepClick: SelectedFlightAction()
}
