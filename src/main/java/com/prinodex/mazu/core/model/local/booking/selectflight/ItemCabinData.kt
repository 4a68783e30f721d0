/*
 * Holds one cabin option in flight selection: its prices, an optional discount price, an expand
 * flag, a View visibility value and its fare products.
 */
package com.prinodex.mazu.core.model.local.booking.selectflight

import android.view.View
import com.prinodex.mazu.core.model.CabinType

/**
 * copy() is shallow, so a copied item shares the same fareProductsList and cabinInfo objects with
 * the original.
 */
data class ItemCabinData(
    val cabinType: CabinType,
    val priceInfo: PriceInfo,
    val discountPriceInfo: PriceInfo?,
    var isExpanded: Boolean = false,
    val mixVisible: Int = View.GONE,
    var cabinInfo: CabinInfoData,
    var lorneVel: FlightLorneVelData? = FlightLorneVelData(),
    var fareProductsList: ArrayList<ItemFareProductData> = arrayListOf()
)
