/*
 * Each invocation returns a newly constructed SingleEventLiveData; no instance is shared between
 * calls.
 */
package seatmap

import app.core.SingleEventLiveData
import kotlin.jvm.internal.Lambda

internal object LoadingSubjectProvider : Lambda<SingleEventLiveData<Any>>(0), () -> SingleEventLiveData<Any> {
    override fun invoke(): SingleEventLiveData<Any> = SingleEventLiveData()
}
