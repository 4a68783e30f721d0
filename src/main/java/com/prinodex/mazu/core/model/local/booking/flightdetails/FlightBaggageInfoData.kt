package com.prinodex.mazu.core.model.local.booking.flightdetails

/**
 * Groups a title with checked and carry-on data, a separate flag for each kind, and an integer
 * notice visibility.
 */
data class FlightBaggageInfoData(
    val depToArrTitle: String,
    val checkedBaggage: CheckedBaggageData,
    val carryOnBaggage: CarryOnBaggageData,
    val isJXOperatingCheckedBaggage: Boolean,
    val isJXOperatingCarryOnBaggage: Boolean,
    val noticeVisibility: Int
)
