/*
 * Maps a cart flight to its displayedMarketingFlightNo, for places that need the flight number as
 * a CharSequence label.
 */
package com.prinodex.mazu.ui.booking.passengerinfo

import com.prinodex.mazu.core.model.remote.booking.cart.GetCartResp

object FlightNumberMapper : (GetCartResp.FlightInformation.Bound.Flight) -> CharSequence {
    override fun invoke(it: GetCartResp.FlightInformation.Bound.Flight): CharSequence {
        return it.displayedMarketingFlightNo
    }
}
