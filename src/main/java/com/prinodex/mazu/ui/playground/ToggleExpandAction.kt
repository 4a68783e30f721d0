package com.prinodex.mazu.ui.playground

import androidx.compose.runtime.MutableState
import app.ui.common.UiEvent

/**
 * Click handler that toggles the first panel and closes the second one.
 */
private class ToggleExpandAction(
    private val first: MutableState<Boolean>,
    private val second: MutableState<Boolean>,
) : (UiEvent) -> Unit {
    /**
     * The event argument is unused, and second is always set false, so both panels never end up
     * open together.
     */
    override fun invoke(event: UiEvent) {
        first.value = !first.value
        second.value = false
    }
}
