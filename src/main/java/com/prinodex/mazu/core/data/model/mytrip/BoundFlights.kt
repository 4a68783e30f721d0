package com.prinodex.mazu.core.data.model.mytrip

import com.prinodex.mazu.core.model.remote.mytrip.ItineraryOrderResp

/**
 * The bound's flights in departure order, as the flights property gives them.
 */
fun ItineraryOrderResp.FlightInformation.Bound.getFlights(): List<ItineraryOrderResp.FlightInformation.Bound.Flight> =
    _flights.orEmpty()
