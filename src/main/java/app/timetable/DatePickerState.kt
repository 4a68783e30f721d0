package app.timetable

import com.prinodex.mazu.core.model.local.more.timetable.TimetableResultArgs
import com.prinodex.mazu.core.model.local.selectlist.airport.SelectAirportFragData
import org.threeten.bp.LocalDate

/**
 * What the timetable search asks its screen to open: the airport list, the date picker or the
 * result.
 */
sealed class DatePickerState {
    data class Airport(val data: SelectAirportFragData) : DatePickerState()
    data class Date(val date: LocalDate) : DatePickerState()
    data class Result(val args: TimetableResultArgs) : DatePickerState()
}
