package com.prinodex.mazu.ui.playground

/** Click handler dispatching the Lokalise build event. */
internal class ItemClickAction(
    private val onEvent: (PlaygroundEvent) -> Unit,
) : () -> Unit {
    /**
     * Sends TriggerJenkinsClick on every call, with no payload, so repeated clicks send identical
     * events.
     */
    override fun invoke() {
        onEvent(PlaygroundEvent.OnTriggerJenkinsClick)
    }
}
