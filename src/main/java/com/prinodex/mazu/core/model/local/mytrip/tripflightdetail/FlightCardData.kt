/*
 * Describes one flight as a list row, with departure and arrival airport details, marketing and
 * operating airline codes, flight numbers and icon URLs, cabin, duration and booking status. It
 * serves as BaseItemData through itemType, which defaults to the CARD ordinal, and as
 * FlightInterface through the overridden airline code, flight number and name fields.
 */
package com.prinodex.mazu.core.model.local.mytrip.tripflightdetail

import com.prinodex.mazu.core.model.BookingStatusCode
import com.prinodex.mazu.core.model.CabinType
import com.prinodex.mazu.core.model.local.common.FlightInterface
import com.prinodex.mazu.core.model.local.ui.base.BaseItemData

data class FlightCardData(
    override val itemType: Int = FlightCardViewType.CARD.ordinal,
    val arrival: BaseAirportInfo,
    val departed: Boolean = false,
    val departure: BaseAirportInfo,
    val duration: Int = 0,
    val id: String,
    val statusCode: BookingStatusCode? = null,
    override val marketingAirlineCode: String = "",
    override val marketingFlightNumber: String = "",
    val marketingAirlineIconUrl: String = "",
    val cabinType: CabinType?,
    val isPendingApproved: Boolean? = false,
    override val operatingAirlineCode: String = "",
    override val operatingAirlineFlightNumber: String = "",
    val operatingAirlineIconUrl: String = "",
    override val operatingAirlineName: String = ""
) : BaseItemData, FlightInterface {
    /**
     * Airport code and name, city, date-time text and an optional terminal for one end of the
     * flight.
     */
    data class BaseAirportInfo(
        val airportCode: String,
        val airportName: String,
        val dateTime: String,
        val city: String,
        val terminal: String?,
    )
}
