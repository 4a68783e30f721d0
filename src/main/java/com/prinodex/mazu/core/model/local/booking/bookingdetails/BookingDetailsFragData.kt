/*
 * Pairs a BookingData with a view mode and screen options. Currency code, infant presence, whether
 * the trip is all JX, and the departure airport are all derived from the wrapped booking each time
 * they are read.
 */
package com.prinodex.mazu.core.model.local.booking.bookingdetails

import android.os.Parcelable
import com.prinodex.mazu.core.model.MultiCityModeType
import com.prinodex.mazu.core.model.PassengerType
import com.prinodex.mazu.core.model.local.booking.BookingData
import kotlinx.parcelize.Parcelize

@Parcelize
data class BookingDetailsFragData(
    val viewType: BookingDetailsViewType,
    val cardId: String = "",
    val bookingData: BookingData,
    val isCustomPax: Boolean = false,
    val multiCityModeType: MultiCityModeType? = null,
) : Parcelable {
    val currencyCode
        get() = bookingData.totalPrice.currencyCode
    val hasInfant
        get() = bookingData.passengers.any { it.type == PassengerType.INF }

    // True when every segment of every bound is both marketed and operated by JX.
    val isAllJXFlight
        get() = bookingData.bounds.flatten().all {
        // An empty itinerary counts as all-JX, because all() on an empty list returns true.
        it.flightInfo.marketingAirlineCode == "JX" && it.flightInfo.operatingAirlineCode == "JX"
    }

    /**
     * Throws NoSuchElementException if bounds or its first bound is empty.
     */
    val departure
        get() = bookingData.bounds.first().first().depAirport.airportCode
}
