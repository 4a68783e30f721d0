package seatmap

import app.core.SingleEventLiveData
import kotlin.jvm.internal.Lambda

/**
 * Every call returns a new SingleEventLiveData; no instance is reused.
 */
internal object SeatSubjectProvider : Lambda<SingleEventLiveData>(0), () -> SingleEventLiveData {
    override fun invoke(): SingleEventLiveData = SingleEventLiveData()
}
