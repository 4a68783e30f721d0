/*
 * Sends a Navigate event with a null destination to onEvent each time it is invoked.
 */
package com.prinodex.mazu.ui.playground

internal class NullActionCallback(
    private val onEvent: (PlaygroundEvent) -> Unit
) : () -> Unit {
    override fun invoke() = onEvent(PlaygroundEvent.Navigate(null))
}
