/*
 * Keeps the flight card list and the header state as read-only flows, each backed by a private
 * mutable flow, so writes go only through setSchedules and setDate. The loading flag is kept
 * exactly as given.
 */
package app.timetable

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.threeten.bp.LocalDate

/**
 * 时刻状态持有者
 * 持有：时刻表 schedules 和 header 响应式可变状态
 */
class TimetableStateHolder(initHeaderState: TimetableResultHeaderState, val isLoading: MutableStateFlow<Boolean>) {
    private val schedulesSource = MutableStateFlow(emptyList<TimetableResultFlightCardState>())
    val schedules: StateFlow<List<TimetableResultFlightCardState>> =
        schedulesSource.asStateFlow()

    private val headerStateSource =
        MutableStateFlow(
            initHeaderState
        )
    val headerState: StateFlow<TimetableResultHeaderState> = headerStateSource.asStateFlow()

    /**
     * Returns true when any card's schedule contains exactly this date string, and a card with a
     * null schedule counts as having none.
     */
    fun hasScheduleOn(date: String): Boolean {
        return schedules.value.any { date in (it.timetable.schedule ?: emptyList()) }
    }

    /**
     * Setting a list equal to the current one emits nothing, because StateFlow skips equal values.
     */
    fun setSchedules(value: List<TimetableResultFlightCardState>) {
        schedulesSource.value = value
    }

    fun setDate(newDate: LocalDate, hasFlight: Boolean) {
        // Copies the current header and changes only date and hasFlight; every other field
        // keeps its value.
        headerStateSource.value = headerState.value.copy(date = newDate, hasFlight = hasFlight)
    }
}
