/*
 * Builds the mixed-cabin display entry for one flight segment from a mixed-cabin fare product and
 * the segment's details. The entry holds the segment's departure and arrival airport codes, the
 * product's seat-selection experience, and whether a given carrier operates the segment.
 */
package com.prinodex.mazu.data.repository

import com.prinodex.mazu.core.model.local.booking.selectflight.ItemFareProductData
import com.prinodex.mazu.core.model.local.booking.selectflight.MixCabinFareProduct
import com.prinodex.mazu.core.model.remote.booking.selectflights.SearchFlightResp
import kotlin.jvm.internal.Lambda

internal object MixedCabinDataFactory : Lambda<ItemFareProductData.MixProductData.MixedCabinData>(2),
    (MixCabinFareProduct.MixedCabinFareProduct, SearchFlightResp.Flight.FlightDetail) -> ItemFareProductData.MixProductData.MixedCabinData {

    override fun invoke(
        mixedCabinFareProduct: MixCabinFareProduct.MixedCabinFareProduct,
        flightDetail: SearchFlightResp.Flight.FlightDetail
    ): ItemFareProductData.MixProductData.MixedCabinData {
        // Whether the segment is operated by the own airline
        val isOwnAirlineOperated = flightDetail.operatingAirlineCode == "JX"
        // Missing departure or arrival data becomes an empty airport code instead of null.
        val departureCode = flightDetail.departure?.airport ?: ""
        val arrivalCode = flightDetail.arrival?.airport ?: ""
        val mixedCabinFareProduct2 = mixedCabinFareProduct
        return ItemFareProductData.MixProductData.MixedCabinData(
            departureCode,
            arrivalCode,
            mixedCabinFareProduct2.flightExperiences.seatSelection,
            isOwnAirlineOperated
        )
    }
}
