/*
 * Immutable, parcelable passenger info arguments: offer id, departure and first-bound arrival
 * airport codes, plus an optional multi-city mode and baggage airline.
 */
package com.prinodex.mazu.data.local.booking.passengerinfo

import android.os.Parcelable
import com.prinodex.mazu.core.model.MultiCityModeType
import kotlinx.parcelize.Parcelize

@Parcelize
data class PassengerInfoFragData(
    val airOfferId: String,
    val depAirportCode: String,
    val firstBoundArrAirportCode: String,
    val multiCityModeType: MultiCityModeType? = null,
    val baggageMarketingAirline: String? = null): Parcelable
