/*
 * Holds the seat map list items, the current traveler's seat if one exists, and a currency string.
 */
package com.prinodex.mazu.core.model.local.mytrip.seatmap

import com.prinodex.mazu.core.model.local.ui.base.BaseItemData

data class SeatMapResult(
    val seatMapItemData: List<BaseItemData>,
    val currentTravelerSeat: SeatMapItemSeatData?,
    val currency: String
)
