/*
 * Parcelable flight details (id, number, departure time string, aircraft) grouped into one value.
 */
package com.prinodex.mazu.core.model.local.mytrip.seatmap

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SeatMapFragData(
    val flightId: String,
    val flightNo: String,
    val depDateTime: String,
    val aircraft: String,
) :Parcelable
