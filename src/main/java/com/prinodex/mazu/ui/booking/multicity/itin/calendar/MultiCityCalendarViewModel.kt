/*
 * Turns a multi-city flight search and an air calendar response into one row of dates per
 * itinerary, built once at construction. Each row covers a window of days around that itinerary's
 * departure date. A day is marked available when the response holds an available calendar with a
 * matching route and date. Callers let the UI toggle the selected states, then call
 * validateDateSequence to flag out-of-order rows and buildSearchFlightData to copy the chosen
 * dates back into the search.
 */
package com.prinodex.mazu.ui.booking.multicity.itin.calendar

import app.base.BaseViewModel
import logging.Logger2
import app.util.BooleanUtils
import app.util.orZero
import com.prinodex.mazu.core.model.AirCalendarStatus
import com.prinodex.mazu.core.model.local.booking.selectflight.SearchFlightData
import com.prinodex.mazu.core.model.remote.booking.selectflights.multicity.MultiCityAirCalendarsResp
import kotlin.math.abs
import org.threeten.bp.LocalDate

class MultiCityCalendarViewModel(private val flightData: SearchFlightData, private val calendarResp: MultiCityAirCalendarsResp) : BaseViewModel() {

    val itineraryCalendars: List<ITINCalendarData>

    init {
        val itinCount = flightData.itineraries.size.orZero()
        // Number of dates shown per itinerary and their start offset from the departure date
        val (itinRangeInWeeks, dateRange) = when (itinCount) {
            // With 2 itineraries each row shows 7 days starting 3 before departure, so a departure
            // on the 10th shows the 7th to the 13th. Any count outside 2 to 6 yields empty rows.
            2 -> 7 to -3
            3 -> 5 to -2
            4, 5 -> 3 to -1
            6 -> 2 to 0
            else -> 0 to 0
        }
        itineraryCalendars = flightData.itineraries.mapIndexed { index, itin ->
            val calData = ITINCalendarData(itin.depLocCity, itin.arrLocCity, abs(dateRange), index.plus(1).toString(), buildDays(itin, itinRangeInWeeks, dateRange.toLong()))
            calData
        }
        Logger2.log(itineraryCalendars.toString())
    }

    /**
     * Here weekDiff counts days and dateWeekDiff is the day offset of the first one from
     * departure.
     */
    private fun buildDays(itin: SearchFlightData.Itinerary, weekDiff: Int, dateWeekDiff: Long): List<ITINCalendarData.CalendarDate> {
        // LocalDate.parse expects ISO yyyy-MM-dd text and throws DateTimeParseException otherwise.
        val depDate = LocalDate.parse(itin.departureDate)
        val calendarHeadDate = depDate.plusDays(dateWeekDiff)
        val dateList = mutableListOf<ITINCalendarData.CalendarDate>()
        for (week in 0 until weekDiff) {
            val date = calendarHeadDate.plusDays(week.toLong())
            val isDateAvailable = isDateAvailable(itin, date)
            val status = if (isDateAvailable) AirCalendarStatus.AVAILABLE else AirCalendarStatus.NOT_AVAILABLE
            val dateText = date.toString()
            // Only the original departure date starts selected, and only if it is available, so a
            // row can start with nothing selected.
            val selectedState = isDateAvailable && date.isEqual(depDate)
            val calDate = ITINCalendarData.CalendarDate(date, dateText, status, selectedState, isDateAvailable)
            dateList.add(calDate)
        }

        return dateList
    }

    private fun isDateAvailable(itin: SearchFlightData.Itinerary, date: LocalDate): Boolean {
        // Null calendars or bounds count as unavailable, and dates are compared as ISO strings, so
        // bound dates must use that exact format.
        val isDateAvailable = calendarResp.calendars?.any { calendar ->
            val isDateAvailable = calendar.bounds?.any { bound ->
                bound.departureDate == date.toString() && bound.departure == itin.depAirportCode && bound.arrival == itin.arrAirportCode
            }
            BooleanUtils.orFalse(isDateAvailable) && calendar.status == AirCalendarStatus.AVAILABLE.value
        }

        return BooleanUtils.orFalse(isDateAvailable)
    }

    /**
     * Rows pair with itineraries by index, which holds because both come from the same list. A row
     * with no selection keeps the original departure date.
     */
    fun buildSearchFlightData(): SearchFlightData {
        val itins = flightData.itineraries.mapIndexed { index, itin ->
            val calDate = run {
                var calDate: ITINCalendarData.CalendarDate? = null
                for (date in itineraryCalendars[index].dateList) {
                    if (date.selectedState.value) {
                        calDate = date
                        break
                    }
                }
                calDate
            }
            itin.copy(departureDate = calDate?.localDate?.toString() ?: itin.departureDate)
        }
        return flightData.copy(itineraries = itins)
    }

    /**
     * Compares each row's first selected date with the previous row's. Equal dates pass, and a
     * missing selection on either side clears the flag. Row 0's flag is never set here, so any
     * value it already holds still counts in the result.
     */
    fun validateDateSequence(): Boolean {
        val dates = itineraryCalendars.map { calData ->
            val date = run {
                var date: ITINCalendarData.CalendarDate? = null
                for (date2 in calData.dateList) {
                    if (date2.selectedState.value) {
                        date = date2
                        break
                    }
                }
                date
            }
            date?.localDate
        }
        dates.forEachIndexed { index, date ->
            if (index != 0) {
                // For example, if leg 1 is on the 12th and leg 2 on the 10th, leg 2 is flagged and
                // the method returns false.
                itineraryCalendars[index].expandedState.value = date != null && dates[index - 1]?.let { date.isBefore(it) } == true
            }
        }
        return itineraryCalendars.none { it.expandedState.value }
    }

    /**
     * Returns false for a row whose initScrollIndex falls outside its dates, such as an empty row.
     */
    fun getDayFlags(): List<Boolean> {
        return itineraryCalendars.map { value ->
            val scrollIndex = value.initScrollIndex
            val date = value.dateList.getOrNull(scrollIndex)
            val isAvail = date?.isAvailable ?: false
            isAvail
        }
    }
}
