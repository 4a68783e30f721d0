/*
 * Gives each showcase button a click handler that emits that button's id on navigationEvents, so
 * the screen can react to the one that was tapped.
 */
package app.viewmodel

import app.base.BaseViewModel
import app.core.SingleEventLiveData
import com.prinodex.cale.R
import com.prinodex.mazu.ui.common.MazuButtonViewModel

class ComponentShowcaseViewModel : BaseViewModel() {
    /**
     * Emitted with setValue, which LiveData allows only on the main thread.
     */
    val navigationEvents = SingleEventLiveData<Int>()

    val normalDialogButton = MazuButtonViewModel(
        onClick = { navigationEvents.setValue(R.id.btnNormalDialog) }
    )

    val listItemButton = MazuButtonViewModel(
        onClick = { navigationEvents.setValue(R.id.btnListItemSingleChoice) }
    )

    val textFieldButton = MazuButtonViewModel(
        onClick = { navigationEvents.setValue(R.id.btnTextField) }
    )
}
