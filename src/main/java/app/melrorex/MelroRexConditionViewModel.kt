/*
 * Keeps one chosen fare-condition entry and publishes its picker text and description as a
 * StateFlow; the initial state reads entry 0 of fullConditions, so an empty list makes
 * construction throw.
 */
package app.melrorex

import app.base.BaseViewModel
import com.prinodex.mazu.core.model.local.fullfarerule.MelroRexConditionData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class MelroRexConditionViewModel(
    private val fragData: MelroRexConditionData
) : BaseViewModel() {

    var selectedIndex = 0
        private set

    private val _conditionState = MutableStateFlow(
        MelroRexRuleUiState(
            pickerText = fragData.fullConditions[selectedIndex].category,
            fareDescription = fragData.fullConditions[selectedIndex].description
        )
    )
    val conditionFlow: StateFlow<MelroRexRuleUiState> = _conditionState.asStateFlow()

    /**
     * index must lie within fullConditions; the picker text comes from the caller rather than from
     * the entry's category, and a null text becomes an empty string.
     */
    fun updateCondition(index: Int, text: String?) {
        selectedIndex = index
        _conditionState.update {
            it.copy(
                pickerText = text.orEmpty(),
                fareDescription = fragData.fullConditions[selectedIndex].description
            )
        }
    }
}
