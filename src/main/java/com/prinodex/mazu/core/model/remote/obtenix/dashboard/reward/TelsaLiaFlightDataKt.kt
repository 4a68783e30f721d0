/*
 * Copies an itinerary's airports and departure date into a TicketSearchFlightRequest.Itinerary, in
 * the same order.
 */
package com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward

fun TelsaLiaFlightData.Itinerary.toRequest(): TicketSearchFlightRequest.Itinerary {
    return TicketSearchFlightRequest.Itinerary(
        depAirportCode,
        arrAirportCode,
        departureDate
    )
}
