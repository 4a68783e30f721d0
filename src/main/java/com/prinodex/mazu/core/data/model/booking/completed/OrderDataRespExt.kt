/*
 * Gives each bound's flights in departure order, sorted by parsing each departure date-time to
 * epoch seconds.
 */
package com.prinodex.mazu.core.data.model.booking.completed

import app.util.parseOffsetDateTime
import app.util.toEpochSeconds
import com.prinodex.mazu.core.model.remote.booking.completed.OrderDataResp

val OrderDataResp.FlightInformation.Bound.flights: List<OrderDataResp.FlightInformation.Bound.Flight>
    get() = _flights.sortedBy { it.departure.dateTime.parseOffsetDateTime().toEpochSeconds() }
