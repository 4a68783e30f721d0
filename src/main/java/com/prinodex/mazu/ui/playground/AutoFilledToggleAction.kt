package com.prinodex.mazu.ui.playground

/** Switch handler dispatching the `isAutoFilled` change as a [PlaygroundEvent.OnAutoFillChanged] event. */
internal class AutoFilledToggleAction(
    private val onEvent: (PlaygroundEvent) -> Unit,
) : (Boolean) -> Unit {
    /**
     * Forwards the new switch value unchanged, and both true and false produce an event.
     */
    override fun invoke(value: Boolean) {
        onEvent(PlaygroundEvent.OnAutoFillChanged(value))
    }
}
