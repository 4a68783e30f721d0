/*
 * Holds the UI state of one special-assistance option, chosen by its Assistance type: a fixed
 * label and icon picked at construction, plus flows for selection, confirmation, review and status
 * text. The setters only change flags, and only updateText recomputes textFlow, so callers must
 * call updateText after changing the confirmed or unconfirmed state for the text to follow.
 */
package app.mytrip.assistance

import app.binding.Assistance
import app.binding.WheelchairCategory
import com.prinodex.cale.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class SpecialAssistanceItemState(
    val assistanceType: Assistance,
) {

    /**
     * Types other than the four handled here fall back to the empty string resource, and to a null
     * icon below.
     */
    val textRes = when (assistanceType) {
        Assistance.BLND -> {
            R.string.lb_assistance_vision
        }

        Assistance.DEAF -> {
            R.string.lb_assistance_hearing
        }

        Assistance.WHEELCHAIR -> {
            R.string.lb_assistance_wheelchair
        }

        Assistance.SEAT -> {
            R.string.lb_assistance_seat
        }

        else -> R.string.empty
    }

    val iconRes = when (assistanceType) {
        Assistance.BLND -> {
            R.drawable.ic_60_px_eye
        }

        Assistance.DEAF -> {
            R.drawable.ic_60_px_ear
        }

        Assistance.WHEELCHAIR -> {
            R.drawable.ic_60_px_wheel
        }

        Assistance.SEAT -> {
            R.drawable.ic_60_px_special_seat
        }

        else -> null
    }

    private val _textFlow = MutableStateFlow(R.string.empty)
    val textFlow = _textFlow.asStateFlow()

    private val _confirmedState = MutableStateFlow(false)
    val confirmedFlow = _confirmedState.asStateFlow()

    private val _selectedState = MutableStateFlow(false)

    val selectedFlow = _selectedState.asStateFlow()

    private val _unconfirmedState = MutableStateFlow(false)
    private val unconfirmedFlow = _unconfirmedState.asStateFlow()

    private val _reviewedState = MutableStateFlow(false)
    val reviewedFlow = _reviewedState.asStateFlow()

    /**
     * A false confirmed state always yields the empty text; otherwise a false unconfirmed flag
     * selects the type's unConfirmedRes, and a true one selects its confirmed text.
     */
    fun updateText(
        SSR: String = "",
    ) {
        val resId = when {
            !_confirmedState.value -> R.string.empty
            !unconfirmedFlow.value -> assistanceType.unConfirmedRes
            else -> when (assistanceType) {
                Assistance.BLND -> assistanceType.confirmedRes
                Assistance.DEAF -> assistanceType.confirmedRes
                // Only the wheelchair case reads SSR: its text comes from the WheelchairCategory
                // whose value equals it, so with the default argument the text depends on the
                // fallback category.
                Assistance.WHEELCHAIR -> SSR.findWheelCategory().confirmedText
                Assistance.SEAT -> assistanceType.confirmedRes
                else -> R.string.empty
            }
        }
        _textFlow.value = resId
    }

    fun setUnconfirmed(unconfirmed: Boolean) {
        _unconfirmedState.value = unconfirmed
    }

    fun setSelected(isSelected: Boolean) {
        _selectedState.value = isSelected
    }

    /**
     * Flips the current value; like the other setters, it leaves textFlow untouched.
     */
    fun toggleConfirmed() {
        setConfirmed(!_confirmedState.value)
    }

    fun setConfirmed(confirmed: Boolean) {
        _confirmedState.value = confirmed
    }

    fun setReviewed(reviewed: Boolean) {
        _reviewedState.value = reviewed
    }

    // Falls back to the default category when no category matches the given code.
    private fun String.findWheelCategory() = WheelchairCategory.entries.firstOrNull {
        it.value == this
    } ?: WheelchairCategory.DEFAULT


}
