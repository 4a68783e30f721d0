package app.cale.checkable

import android.view.View
import androidx.lifecycle.MutableLiveData
import app.core.SingleEventLiveData

data class MazuCheckBoxData(

    val isLayoutVisible: Boolean = true,
    val contentResId: Int,
    val clickEvent: SingleEventLiveData<Int> = SingleEventLiveData()

) {

    /**
     * These are seeded once from the constructor values. Later changes to the LiveData leave
     * contentResId and isLayoutVisible as they were.
     */
    val contentLiveData: MutableLiveData<Int> = MutableLiveData<Int>(contentResId)
    /**
     * The box's checked state; the layout binds it both ways.
     */
    val checked: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)
    val layoutVisibleLiveData: MutableLiveData<Boolean> = MutableLiveData<Boolean>(isLayoutVisible)

    /**
     * It emits the view id, so one handler can tell the bound views apart.
     */
    fun onClick(v: View) {
        clickEvent.value = v.id
    }

}
