package com.prinodex.mazu.ui.playground

/** Switch handler dispatching the `isMock` change as a [PlaygroundEvent.OnMockChanged] event. */
internal class MockToggleAction(
    private val onEvent: (PlaygroundEvent) -> Unit,
) : (Boolean) -> Unit {
    /**
     * Forwards the new switch value unchanged, and both true and false produce an event.
     */
    override fun invoke(value: Boolean) {
        onEvent(PlaygroundEvent.OnMockChanged(value))
    }
}
