package com.prinodex.mazu.ui.playground

import androidx.compose.runtime.MutableState

/**
 * Click handler that opens its bound panel.
 */
private class OpenPanelAction(
    private val flag: MutableState<Boolean>,
) : () -> Unit {
    /**
     * Only ever sets true, so repeated clicks leave the panel open rather than toggling it.
     */
    override fun invoke() {
        flag.value = true
    }
}
