/*
 * Turns a switch's Boolean change into an OnMultiCityChanged event carrying the new value and
 * forwards it to onEvent.
 */
package com.prinodex.mazu.ui.playground

internal class MultiNavToggleCallback(
    private val onEvent: (PlaygroundEvent) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) = onMultiNavToggle(enabled)
    fun onMultiNavToggle(enabled: Boolean) = onEvent(PlaygroundEvent.OnMultiCityChanged(enabled))
}
