/*
 * Models one leg's date calendar: city names, an initial scroll position, and dates that each
 * carry observable Compose selection state.
 */
package com.prinodex.mazu.ui.booking.multicity.itin.calendar

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.prinodex.mazu.core.model.AirCalendarStatus
import org.threeten.bp.LocalDate

data class ITINCalendarData(
    val depAirportCityName: String,
    val arrAirportCityName: String,
    val initScrollIndex: Int,
    val index: String,

    val dateList: List<CalendarDate>
) {

    data class CalendarDate(
        val localDate: LocalDate,
        val date: String,
        val status: AirCalendarStatus,
        val initIsSelected: Boolean,
        val isAvailable: Boolean,
        ) {

        /**
         * This is a body property, so equals, hashCode and copy ignore it, and a copy starts again
         * from initIsSelected.
         */
        val selectedState: MutableState<Boolean> = mutableStateOf(initIsSelected)
    }

    val expandedState: MutableState<Boolean> = mutableStateOf(false)
}
