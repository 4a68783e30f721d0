package app.mytrip.assistance

import app.binding.WheelchairCategory

/**
 * Events from the wheelchair screen; the screen handles both cases exhaustively.
 */
sealed class SpecialAssistanceEvent2 {
    data class OnWheelchairItemClicked(val type: WheelchairCategory): SpecialAssistanceEvent2()
    data object OnConfirmClicked: SpecialAssistanceEvent2()
}
