/*
 * Carries an air offer id and two airport codes, plus an optional multi-city mode and baggage
 * airline that both default to null, as one Parcelable value.
 */
package com.prinodex.mazu.core.model.local.booking.paxinfo

import android.os.Parcelable
import com.prinodex.mazu.core.model.MultiCityModeType
import kotlinx.parcelize.Parcelize

@Parcelize
data class BookingPaxInfoFragData(
    val airOfferId: String,
    val depAirportCode: String,
    val firstBoundArrAirportCode: String,
    val multiCityModeType: MultiCityModeType? = null,
    val baggageMarketingAirline: String? = null
) : Parcelable
