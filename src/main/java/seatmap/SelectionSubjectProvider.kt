package seatmap

import app.core.SingleEventLiveData
import kotlin.jvm.internal.Lambda

/**
 * Each call builds a separate SingleEventLiveData; nothing is cached.
 */
internal object SelectionSubjectProvider : Lambda<SingleEventLiveData>(0), () -> SingleEventLiveData {
    override fun invoke(): SingleEventLiveData = SingleEventLiveData()
}
