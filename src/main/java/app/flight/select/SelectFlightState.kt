/*
 * Immutable screen state for flight selection; every field has a default, so SelectFlightState()
 * is the empty, not-loading state.
 */
package app.flight.select

data class SelectFlightState(
    val isLoading: Boolean = false,
    val fromTo: String = "",
    val fromToCity: String = "",
    val calendarList: List<AirCalendarState> = listOf(),
    val flightCards: List<Any> = listOf(),
    val scrollCalendar: Unit = Unit,
    val isShowSearchFlow: Boolean = false,
    val calendarReasonDescription: String = "",
)
