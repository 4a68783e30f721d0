/*
 * Events of the wheelchair assistance screen: a wheelchair category item was tapped, or confirm
 * was tapped.
 */
package app.mytrip.assistance

import app.binding.WheelchairCategory

sealed class SpecialAssistanceWheelchairEvent {
    data class OnWheelchairItemClicked(val type: WheelchairCategory): SpecialAssistanceWheelchairEvent()
    data object OnConfirmClicked: SpecialAssistanceWheelchairEvent()
}
