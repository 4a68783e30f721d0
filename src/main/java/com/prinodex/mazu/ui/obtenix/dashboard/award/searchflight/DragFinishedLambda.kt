/*
 * Callback that takes a Color and sets the shared boolean state to false on every call, whatever
 * color is passed.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.award.searchflight

import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.MutableState

internal class DragFinishedLambda(
    private val state: MutableState<Boolean>
) : Function1<Color, Unit> {
    public fun onDragFinished(offset: Color) {
        state.value = false
    }

    override fun invoke(value: Color) {
        onDragFinished(value)
    }
}
