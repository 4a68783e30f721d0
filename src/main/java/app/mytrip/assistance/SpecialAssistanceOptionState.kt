/*
 * Pairs a wheelchair category and its description resource with a selected flag that the view
 * model writes through setSelected and the UI observes read-only.
 */
package app.mytrip.assistance

import app.binding.WheelchairCategory
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class SpecialAssistanceOptionState(
    val type: WheelchairCategory,
    val descriptionRes: Int,
) {
    private val _selected = MutableStateFlow(false)
    val selected: StateFlow<Boolean> = _selected.asStateFlow()

    fun setSelected(value: Boolean) {
        _selected.value = value
    }
}
