/*
 * Describes a seat map response for one cabin: a nested list of seat cells, each with its row,
 * column, type and per-traveller entries that hold availability, seat types and prices.
 */
package com.prinodex.mazu.core.model.remote.mytrip.seatmap

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.prinodex.mazu.core.model.local.common.Passenger
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
data class SeatMapResp(
    val cabin: String,
    val columns: Int?,
    val exitRows: List<Int>?,
    @Json(name = "seatmap")
    val seatMap: List<List<SeatMap>>,
    val wingRows: List<Int>?
) {
    @JsonClass(generateAdapter = true)
    data class SeatMap(
        val column: Int,
        val content: String?,
        val row: Int,
        val travelers: List<Traveler>?,
        val type: String
    ) {
        @JsonClass(generateAdapter = true)
        @Parcelize
        data class Traveler(
            val isAvailable: Boolean,
            val originalPrice: Passenger.Prices.Price?,
            val price: Passenger.Prices.Price?,
            val seatTypes: List<String>,
            val travelerId: String
        ): Parcelable
    }
}
