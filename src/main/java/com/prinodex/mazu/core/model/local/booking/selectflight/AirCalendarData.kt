/*
 * Holds one air-calendar cell: departure and return date strings, its price info, status, an
 * optional discount and a mutable selection flag.
 */
package com.prinodex.mazu.core.model.local.booking.selectflight

import com.prinodex.mazu.core.model.AirCalendarStatus
import com.prinodex.mazu.core.model.remote.booking.selectflights.Discount

data class AirCalendarData(
    val date: String = "",
    val returnDate: String = "",
    val priceInfo: PriceInfo,
    var isSelected: Boolean = false,
    val status: AirCalendarStatus,
    val discount: Discount? = null,
)
