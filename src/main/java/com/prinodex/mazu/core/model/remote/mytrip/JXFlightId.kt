/*
 * Maps a flight to its id, turning a null id into an empty string so callers get a non-null
 * String.
 */
package com.prinodex.mazu.core.model.remote.mytrip

internal object JXFlightId : Function1<ItineraryOrderResp.FlightInformation.Bound.Flight, String> {
    override fun invoke(it: ItineraryOrderResp.FlightInformation.Bound.Flight): String {
        return it.id.orEmpty()
    }
}
