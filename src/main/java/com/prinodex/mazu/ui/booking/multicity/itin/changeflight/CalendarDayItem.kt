/*
 * Holds the closed set of commands the change-flight screen sends to its fragment. The object
 * cases carry no data. The others carry card, emissions or flight-detail data.
 */
package com.prinodex.mazu.ui.booking.multicity.itin.changeflight

import app.multicity.ITINChangeFlightCardData
import com.prinodex.mazu.core.model.local.common.FlightCarbonEmissionsFragData
import com.prinodex.mazu.core.model.local.flightdetails.FlightDetail

/**
 * What the change-flight screen asks its fragment to do.
 */
sealed class CalendarDayItem {
    data object CloseFlow : CalendarDayItem()
    data object Back : CalendarDayItem()
    data class FlightSelected(val data: ITINChangeFlightCardData) : CalendarDayItem()
    data object SelectingDetail : CalendarDayItem()
    data class CarbonEmissions(val data: FlightCarbonEmissionsFragData) : CalendarDayItem()
    /**
     * Delivers the whole list of flight details at once rather than one detail.
     */
    data class FlightDetails(val data: List<FlightDetail>) : CalendarDayItem()
}
