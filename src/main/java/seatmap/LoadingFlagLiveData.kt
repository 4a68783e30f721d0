/*
 * Factory producing a new MutableLiveData whose initial value is false on each call.
 */
package seatmap

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.internal.Lambda

internal object LoadingFlagLiveData : Lambda<MutableLiveData<Boolean>>(0), () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> = MutableLiveData(false)
}
