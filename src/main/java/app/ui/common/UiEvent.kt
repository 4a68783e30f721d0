package app.ui.common

/**
 * A sealed event type with a single object, so when-expressions over it are exhaustive.
 */
sealed class UiEvent {
    data object OnCheckClick : UiEvent()
}
