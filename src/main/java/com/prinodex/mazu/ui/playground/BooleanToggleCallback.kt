/*
 * Turns a switch's Boolean change into an OnPDTChanged event carrying the new value and passes it
 * to onEvent.
 */
package com.prinodex.mazu.ui.playground

internal class BooleanToggleCallback(
    private val onEvent: (PlaygroundEvent) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) = onToggle(checked)
    fun onToggle(checked: Boolean) = onEvent(PlaygroundEvent.OnPDTChanged(checked))
}
