/*
 * Holds the wheelchair-assistance choice as four option states, one per category, each with its
 * own selected flag. selectType records the chosen category's code and sets exactly one flag,
 * selectByCode maps a code back to a category, and confirmSelection publishes the stored code as a
 * one-off event on eventFlow.
 */
package app.mytrip.assistance

import androidx.lifecycle.viewModelScope
import app.binding.WheelchairCategory
import apierror.ApiErrorViewModel
import com.prinodex.cale.R
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class ServicesSpecialAssistanceViewModel: ApiErrorViewModel() {
    /**
     * Starts null, so every option flag stays false until a select call runs.
     */
    private var selectedValue: String? = null

    val noneOption = SpecialAssistanceOptionState(
        type = WheelchairCategory.DEFAULT,
        descriptionRes = R.string.lb_assistance_none_description,
    )
    val wchcOption = SpecialAssistanceOptionState(
        type = WheelchairCategory.WCHC,
        descriptionRes = R.string.lb_assistance_wchc_description,
    )
    val wchrOption = SpecialAssistanceOptionState(
        type = WheelchairCategory.WCHR,
        descriptionRes = R.string.lb_assistance_wchr_description,
    )
    val wchsOption = SpecialAssistanceOptionState(
        type = WheelchairCategory.WCHS,
        descriptionRes = R.string.lb_assistance_wchs_description,
    )

    private val eventChannel = MutableSharedFlow<String>()
    val eventFlow: SharedFlow<String> = eventChannel.asSharedFlow()

    /**
     * Emits from viewModelScope because emit suspends; with no replay or buffer, the value is
     * dropped if nothing is collecting eventFlow at that moment.
     */
    fun confirmSelection() {
        viewModelScope.launch {
            eventChannel.emit(selectedValue ?: "")
        }
    }

    fun selectByCode(code: String) {
        if (code == selectedValue) return
        // An unmatched code falls back to DEFAULT, so it selects the none option.
        val wheelchairCategory: WheelchairCategory = WheelchairCategory.entries.find { it.value == code } ?: WheelchairCategory.DEFAULT
        selectType(wheelchairCategory)
    }

    fun selectType(type: WheelchairCategory) {
        if (type.value == selectedValue) return
        selectedValue = type.value
        noneOption.setSelected(type == WheelchairCategory.DEFAULT)
        wchcOption.setSelected(type == WheelchairCategory.WCHC)
        wchrOption.setSelected(type == WheelchairCategory.WCHR)
        wchsOption.setSelected(type == WheelchairCategory.WCHS)
    }
}
