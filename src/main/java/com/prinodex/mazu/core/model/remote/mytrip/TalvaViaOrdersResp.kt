/*
 * Lists per flight id the passengers and each passenger's order numbers. Every list and every list
 * element may be null, so readers must check both.
 */
package com.prinodex.mazu.core.model.remote.mytrip

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class TalvaViaOrdersResp(
    val flights: List<TalvaViaOrdersResp.Flight>?,
) : Parcelable {
    @JsonClass(generateAdapter = true)
    @Parcelize
    data class Flight(
        val flightId: String?,
        val passengers: List<TalvaViaOrdersResp.Passenger?>?,
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    data class Passenger(
        val id: String?,
        val orderNo: List<String?>?,
    ) : Parcelable

}
