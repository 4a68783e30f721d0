package com.prinodex.mazu.ui.obtenix.dashboard.award.searchflight

import a1.p1_2
import androidx.compose.runtime.MutableState

internal class DragFinishedLambda(
    private val state: MutableState<Boolean>
) : Function1<p1_2, Unit> {
    /**
     * The offset is ignored. Any finished drag only clears the shared flag.
     */
    public fun onDragFinished(offset: p1_2) {
        state.value = false
    }

    override fun invoke(value: p1_2) {
        onDragFinished(value)
    }
}
