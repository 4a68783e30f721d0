/*
 * Immutable snapshot of the calendar screen; the view model replaces it whole through copy.
 */
package app.calendar2

data class CalendarComposeState(
  val dateSelectedText: String = "",
  val isSubmitEnable: Boolean = false,
  val startIndex: Int = 0,
  val weeks: List<String> = emptyList(),
  val weekStates: List<CalendarWeek> = emptyList(),
)
