/*
 * Function object usable as a (Flight) -> Boolean predicate; it returns the flight's isJX flag.
 */
package com.prinodex.mazu.core.model.remote.mytrip

internal object JXFlightCheck : Function1<ItineraryOrderResp.FlightInformation.Bound.Flight, Boolean> {
    override fun invoke(it: ItineraryOrderResp.FlightInformation.Bound.Flight): Boolean {
        return it.isJX
    }
}
