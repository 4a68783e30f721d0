/*
 * Sends OnUploadApiLog with the argument 3 to onEvent each time it is invoked.
 */
package com.prinodex.mazu.ui.playground

internal class Upload3ApiLogsCallback(
    private val onEvent: (PlaygroundEvent) -> Unit
) : () -> Unit {
    override fun invoke() = onEvent(PlaygroundEvent.OnUploadApiLog(3))
}
