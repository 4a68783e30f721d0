package app.cale.checkable

import android.view.View
import androidx.lifecycle.MutableLiveData
import app.core.SingleEventLiveData

data class MazuCheckBoxData(

    val isLayoutVisible: Boolean = true,
    val content: Int,
    val clickEvent: SingleEventLiveData<Int> = SingleEventLiveData()

) {

    /**
     * These are seeded once from the constructor values. Later changes to the LiveData leave
     * content and isLayoutVisible as they were.
     */
    val contentLiveData: MutableLiveData<Int> = MutableLiveData<Int>(content)
    val clickState: MutableLiveData<Unit> = MutableLiveData<Unit>()
    val layoutVisibleLiveData: MutableLiveData<Boolean> = MutableLiveData<Boolean>(isLayoutVisible)

    /**
     * It emits the view id, so one handler can tell the bound views apart.
     */
    fun onClick(v: View) {
        clickEvent.value = v.id
    }

}
