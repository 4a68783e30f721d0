/*
 * Zero-argument factory that creates a brand-new SingleEventLiveData whenever it is invoked.
 */
package seatmap

import app.core.SingleEventLiveData
import kotlin.jvm.internal.Lambda

internal object ProgressSubjectProvider : Lambda<SingleEventLiveData<Any>>(0), () -> SingleEventLiveData<Any> {
    override fun invoke(): SingleEventLiveData<Any> = SingleEventLiveData()
}
