package app.event

/**
 * Taps on the Home tab's banner pages: the co-brand card, and the seat or check-in buttons of the
 * upcoming-flight card, which carry that flight's id.
 */
sealed class HomeEvent {
    data object CoBrandClickEvent : HomeEvent()

    data class SeatSelectionEvent(val trip: String) : HomeEvent()

    data class CheckInEvent(val trip: String) : HomeEvent()
}
