/*
 * Exposes a button visibility state fixed at construction, plus a one-shot event stream that the
 * confirm button's click emits into.
 */
package manage.family

import android.view.View
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import com.prinodex.cale.R
import com.prinodex.mazu.ui.common.MazuButtonViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ManageFamilySuccessViewModel(isButtonVisible : Boolean) : BaseViewModel() {

    /** 確認按鈕是否顯示 */
    private val _buttonVisibilityFlow = MutableStateFlow(if (isButtonVisible) View.VISIBLE else View.GONE)
    /**
     * Nothing here updates _buttonVisibilityFlow, so collectors only ever see the constructor's
     * value.
     */
    val buttonVisibilityFlow = _buttonVisibilityFlow.asStateFlow()


    /**
     * With no replay or buffer configured, an event emitted while nothing is collecting is
     * dropped.
     */
    private val _eventsFlow = MutableSharedFlow<Unit>()
    val eventsFlow = _eventsFlow.asSharedFlow()

    val confirmButton = MazuButtonViewModel(
        initialTextResId = R.string.btn_confirm,
        onClick = {
            viewModelScope.launch {
                _eventsFlow.emit(Unit)
            }
        })
}
