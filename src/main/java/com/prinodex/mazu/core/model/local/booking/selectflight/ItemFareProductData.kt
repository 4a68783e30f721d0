/*
 * Bundles what one fare product option shows and carries in the flight selection code: its cabin,
 * offer, display texts, price, selection state and optional upgrade and mixed-cabin details.
 * Nested types group the upgrade target and the per-segment mixed-cabin entries.
 */
package com.prinodex.mazu.core.model.local.booking.selectflight

import com.prinodex.mazu.core.model.CabinType
import com.prinodex.mazu.core.model.Meta
import com.prinodex.mazu.core.model.remote.booking.selectflights.SearchFlightResp

/**
 * Five fields have no default and must always be supplied. isSelected and showCoBrandDiscountIcon
 * are var, and as data-class properties they count in equals and hashCode.
 */
data class ItemFareProductData(
    val cabinType: CabinType = CabinType.ECO,
    val airOffer: SearchFlightResp.Flight.AirOffer = SearchFlightResp.Flight.AirOffer(),
    val flightBookingClassText: String,
    val mileageUpgradeText: String,
    val checkBaggageText: String,
    val priceInfo: PriceInfo,
    val fareProduct: Meta.FareProduct = Meta.FareProduct(),
    var isSelected: Boolean = false,
    var showCoBrandDiscountIcon: Boolean = false,
    val itemType: Int,
    val upgradeData: UpgradeData? = null,
    val mixProductData: MixProductData = MixProductData()
) {


    /**
     * The defaults describe no mix: the flag is false, both lists are empty and mileage is 0.0.
     */
    data class MixProductData(
        val isShowMixProduct: Boolean = false,

        /**
         * Mix (客座)
         */
        val mixSeatSelections: List<MixedCabinData> = emptyList(),

        /**
         * Mix (升等)
         */
        val mixUpgrades: List<MixedCabinData> = emptyList(),

        /**
         * 里程累績
         */
        val mileageAccumulate: Double = 0.0,
    ) {
        /**
         * mixProducts用的
         */
        data class MixedCabinData(
            val depAirport: String,
            val arrAirport: String,
            val value: String,
            val isJXOperate: Boolean
        )
    }


    /**
     * 下一個升等艙位溫層
     */
    data class UpgradeData(val imageUrl: String, val nextCabinData: NextCabinData)

    /**
     * Nested in UpgradeData, which adds an image URL to the next cabin and its price.
     */
    data class NextCabinData(val cabinType: CabinType, val priceInfo: PriceInfo)

}
