package com.prinodex.mazu.core.model.local.booking.multicity.wbs

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * 代表WBSBOund的資料
 */

@Parcelize
data class WBSBoundData(
	val boundId: Int,
	val flights: List<WBSFlightData>,
	val arrival: String?,
	val departure: String?
) : Parcelable
