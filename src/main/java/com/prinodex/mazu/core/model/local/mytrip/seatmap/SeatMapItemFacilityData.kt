/*
 * Parcelable seat map item describing a facility by type string and aircraft, placed at a column.
 */
package com.prinodex.mazu.core.model.local.mytrip.seatmap

import android.os.Parcelable

import com.prinodex.mazu.core.model.BulkheadSide
import com.prinodex.mazu.core.model.JXAircraft
import com.prinodex.mazu.core.model.local.ui.base.BaseItemData
import kotlinx.parcelize.Parcelize

/**
 * Item type is FACILITY's ordinal; bulkhead side defaults to MIDDLE and table info to null.
 */
@Parcelize
data class SeatMapItemFacilityData(
    override val itemType: Int = SeatType.FACILITY.ordinal,

    val facilityType: String,
    val jxAircraft: JXAircraft,
    val bulkheadSide: BulkheadSide = BulkheadSide.MIDDLE,

    val tableInfo: TableInfo? = null,
    val column: Int,
) : BaseItemData, Parcelable
