/*
 * Navigation requests from the detail screen; ChangeFlight says how many destinations to pop.
 */
package com.prinodex.mazu.ui.booking.multicity.itin.selectingdetail

sealed class SelectingDetailAction {
    object GoBack : SelectingDetailAction()
    data class ChangeFlight(val goBackCount: Int) : SelectingDetailAction()
    object ChangeFareFamily: SelectingDetailAction()
}
