/*
 * Holds what one flight card shows, from times and price to carbon figures and selection flags,
 * alongside the raw search-result flight it was built from; cabinName is a string resource id
 * rather than text.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.award.selectflight

import androidx.annotation.StringRes
import com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward.SearchFlightResp

data class FlightCardState(
    val segments: List<Segment>,
    val duration: Int,
    val departureDate: String,
    val arrivalDate: String,
    val departureTime: String,
    val arrivalTime: String,
    @StringRes val cabinName: Int,
    val cabinCode: String,
    val price: String,
    val currency: String?,
    val fareFamilyCode: String,
    val airOfferId: String,
    val flight: SearchFlightResp.Flight,
    val isMixedCabin: Boolean,
    val canSelect: Boolean,
    val flightCarbonEmissions: List<Any>?,
    val hasInvalidCarbonEmissions: Boolean,
    val carbonSum: Int
) {

    /**
     * One leg of the card's route.
     */
    data class Segment(
        val flightNo: String,
        val departure: String,
        val arrival: String
    )
}
