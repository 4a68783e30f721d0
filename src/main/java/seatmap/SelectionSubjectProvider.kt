/*
 * Zero-argument factory creating an independent SingleEventLiveData per invocation.
 */
package seatmap

import app.core.SingleEventLiveData
import kotlin.jvm.internal.Lambda

internal object SelectionSubjectProvider : Lambda<SingleEventLiveData<Any>>(0), () -> SingleEventLiveData<Any> {
    override fun invoke(): SingleEventLiveData<Any> = SingleEventLiveData()
}
