/*
 * Lists the actions the calendar screen can raise.
 */
package com.prinodex.mazu.ui.booking.multicity.itin.calendar

sealed class ScreenEvent {
    data object GoBack : ScreenEvent()
    data object Close : ScreenEvent()
    data object NewSearch : ScreenEvent()
    data object NextStep : ScreenEvent()
}
