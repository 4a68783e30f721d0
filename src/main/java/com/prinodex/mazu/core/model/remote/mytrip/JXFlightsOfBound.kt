/*
 * Function object returning a bound's _flights list, or an empty list when that list is null, so
 * callers can iterate without null checks.
 */
package com.prinodex.mazu.core.model.remote.mytrip

internal object JXFlightsOfBound : Function1<ItineraryOrderResp.FlightInformation.Bound, List<ItineraryOrderResp.FlightInformation.Bound.Flight>> {
    override fun invoke(it: ItineraryOrderResp.FlightInformation.Bound): List<ItineraryOrderResp.FlightInformation.Bound.Flight> {
        return it._flights ?: emptyList()
    }
}
