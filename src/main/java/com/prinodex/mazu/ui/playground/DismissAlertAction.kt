package com.prinodex.mazu.ui.playground

/** Click handler dispatching the ShowAlertDialog event. */
internal class DismissAlertAction(
    private val onEvent: (PlaygroundEvent) -> Unit,
) : () -> Unit {
    /**
     * Sends ShowAlertDialog on every call, with no payload attached.
     */
    override fun invoke() {
        onEvent(PlaygroundEvent.OnShowAlertDialog)
    }
}
