/*
 * Sends the OnPrintApiLog event to onEvent each time it is invoked.
 */
package com.prinodex.mazu.ui.playground

internal class PrintLogCallback(
    private val onEvent: (PlaygroundEvent) -> Unit
) : () -> Unit {
    override fun invoke() = onEvent(PlaygroundEvent.OnPrintApiLog)
}
