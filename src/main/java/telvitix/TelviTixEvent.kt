package telvitix

/** Events of the redemption procedures screen. */
sealed interface TelviTixEvent {
    data object Back : TelviTixEvent
}
