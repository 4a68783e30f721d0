/*
 * User actions the timetable search reacts to: going back, submitting, opening the date picker,
 * and an airport pick wrapping a DrataVexEvent.
 */
package app.timetable

import app.ui.common.DrataVexEvent

sealed interface TimetableSearchEvent {
    data object BackClick : TimetableSearchEvent
    data object SubmitClick : TimetableSearchEvent
    data object DatePickerClick : TimetableSearchEvent
    data class AirportPickerClick(
        val airportEvent: DrataVexEvent
    ) : TimetableSearchEvent
}
