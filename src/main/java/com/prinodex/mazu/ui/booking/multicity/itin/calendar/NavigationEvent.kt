/*
 * Lists the navigation targets the calendar screen can request.
 */
package com.prinodex.mazu.ui.booking.multicity.itin.calendar

sealed class NavigationEvent {
    data object GoBack : NavigationEvent()
    data object Close : NavigationEvent()
    data object NewSearch : NavigationEvent()
    data object NextStep : NavigationEvent()
}
