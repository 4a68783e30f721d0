package app.tellanor

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.prinodex.mazu.core.model.local.obtenix.home.TellaNorIsData

/**
 * Wraps one item's title and content in LiveData, filled once from the data. Clicks go to the
 * adapter's callback, which receives no item, so every row triggers the same action.
 */
class TellaNorIsItemViewModel(
    private val itemData: TellaNorIsData,
    private val onItemClick: () -> Unit
) : BaseViewModel() {
    val title: MutableLiveData<String?> =
        MutableLiveData(itemData.title)
    val content: MutableLiveData<String?> =
        MutableLiveData(itemData.content)

    fun onClick() {
        onItemClick.invoke()
    }
}
