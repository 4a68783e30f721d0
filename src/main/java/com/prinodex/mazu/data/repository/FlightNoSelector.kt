/*
 * Lambda mapping a booked flight to its displayed marketing flight number.
 */
package com.prinodex.mazu.data.repository

import com.prinodex.mazu.core.model.remote.mytrip.ItineraryOrderResp

private val flightNoSelector: (ItineraryOrderResp.FlightInformation.Bound.Flight) -> CharSequence =
    { it.displayedMarketingFlightNo }
