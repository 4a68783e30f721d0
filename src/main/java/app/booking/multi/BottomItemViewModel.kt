/*
 * Backs the bottom row of the multi-city list. Taps on the search button and on the views handled
 * in onClick become MultiItemClickType events on actionHandler. The promotion code field and the
 * shared MultiBottomItem's searchCode are kept in step in both directions.
 */
package app.booking.multi

import bookinghome.MultiItemClickType
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.core.SingleEventLiveData
import app.cale.checkable.FormFieldViewModel
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.MazuEditTextType
import com.prinodex.mazu.ui.common.MazuButtonViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class BottomItemViewModel(val data: MultiBottomItem) : BaseViewModel() {
    /**
     * Takes the item's isVisible once, at construction. The adapter sets that flag false when the
     * row cap is reached.
     */
    val expanded = MutableLiveData(data.isVisible)

    val actionHandler by lazy {
        SingleEventLiveData<MultiItemClickType>()
    }

    val searchButton = MazuButtonViewModel(
        R.string.btn_search
    ) {
        actionHandler.value = MultiItemClickType.MULTI_SUBMIT
    }


    val promotionCodeField = FormFieldViewModel(
        type = MazuEditTextType.PROMOTION_CODE,
        cursorPosition = 6
    )

    init {
        promotionCodeField.text.value = data.searchCode ?: ""

        viewModelScope.launch {
            promotionCodeField.text.collectLatest {
                data.searchCode = it
            }
        }

        // Each new view model replaces the earlier handler, so after a rebind only the newest one
        // receives codes pushed through onEvent.
        data.onEvent = {
            promotionCodeField.text.value = it
        }
    }

    fun onClick(v: View) {
        when (v.id) {
            R.id.clBookingQualaLio -> {
                actionHandler.value = MultiItemClickType.MULTI_PAX_CABIN
            }

            R.id.ivMultiAdd, R.id.tvMultiAdd -> {
                actionHandler.value = MultiItemClickType.MULTI_ADD_ITEM
            }
        }
    }
}
