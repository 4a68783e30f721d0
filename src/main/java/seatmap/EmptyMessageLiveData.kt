/*
 * Factory for a new MutableLiveData whose starting value is the R.string.empty resource id.
 */
package seatmap

import androidx.lifecycle.MutableLiveData
import com.prinodex.cale.R
import kotlin.jvm.internal.Lambda

internal object EmptyMessageLiveData : Lambda<MutableLiveData<Int>>(0), () -> MutableLiveData<Int> {
    override fun invoke(): MutableLiveData<Int> = MutableLiveData(R.string.empty)
}
