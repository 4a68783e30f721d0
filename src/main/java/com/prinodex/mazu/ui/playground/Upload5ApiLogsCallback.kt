/*
 * Sends OnUploadApiLog with the argument 5 to onEvent each time it is invoked.
 */
package com.prinodex.mazu.ui.playground

internal class Upload5ApiLogsCallback(
    private val onEvent: (PlaygroundEvent) -> Unit
) : () -> Unit {
    override fun invoke() = onEvent(PlaygroundEvent.OnUploadApiLog(5))
}
