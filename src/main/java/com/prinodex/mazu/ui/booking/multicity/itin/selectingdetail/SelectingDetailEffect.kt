/*
 * Detail-screen effects: ChangeFlight names a bound by index, while GoBack and Close carry no
 * data.
 */
package com.prinodex.mazu.ui.booking.multicity.itin.selectingdetail

sealed class SelectingDetailEffect {
    data class ChangeFlight(val boundIndex: Int) : SelectingDetailEffect()
    object GoBack : SelectingDetailEffect()
    object Close : SelectingDetailEffect()
}
