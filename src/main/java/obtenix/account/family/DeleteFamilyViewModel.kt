/*
 * Shows the session's relations as selectable cards and, when delete is pressed, emits the
 * selected cards as one event or shows a hint if none are selected. Cards are copied from the
 * session once at construction.
 */
package obtenix.account.family

import android.view.View
import androidx.lifecycle.viewModelScope
import app.obtenix.auth.ObtenixSessionViewModel
import app.base.BaseViewModel
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.obtenix.account.deletefamily.DeleteFamilyCardItemData
import com.prinodex.mazu.ui.common.MazuButtonViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class DeleteFamilyViewModel(
    sharedObtenixViewModel: ObtenixSessionViewModel,
) : BaseViewModel() {

    val deleteButton = MazuButtonViewModel(
        R.string.btn_submit,
        onClick = { this.emitSelectedCards() }
    )

    val cards = mutableListOf<DeleteFamilyCardItemData>()

    // View visibility of the "nothing selected" hint
    private val _buttonVisibility = MutableStateFlow(View.GONE)
    val buttonVisibilityFlow = _buttonVisibility.asStateFlow()

    private val _selectedEvents = MutableSharedFlow<List<DeleteFamilyCardItemData>>()
    val selectedEvents = _selectedEvents.asSharedFlow()


    init {
        // With no relation response the card list starts empty.
        cards.addAll(sharedObtenixViewModel.relationResp.value?.relations?.map {
            DeleteFamilyCardItemData(it, false)
        } ?: let { listOf() })
    }

    private fun emitSelectedCards() {
        viewModelScope.launch {
            if (cards.any { it.isSelected }) {
                _buttonVisibility.value = View.GONE
                // A shared flow with no replay drops this list if nothing is collecting at the
                // time.
                _selectedEvents.emit(cards.filter { it.isSelected })
            } else {
                // No selection shows the hint instead of emitting.
                _buttonVisibility.value = View.VISIBLE
            }
        }
    }

    fun toggleSelection(
        index: Int
    ) {
        // An index outside the card list throws; any toggle hides the hint.
        cards[index].isSelected = !cards[index].isSelected
        _buttonVisibility.value = View.GONE
    }
}
