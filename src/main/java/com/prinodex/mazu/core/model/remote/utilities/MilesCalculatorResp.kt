/*
 * Models a miles-calculation reply, with optional miles info holding airline code, cabin, distance
 * and redeem miles. Distance and RedeemMiles each wrap one optional Int. Every field is nullable,
 * so absent or null keys decode to null.
 */
package com.prinodex.mazu.core.model.remote.utilities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MilesCalculatorResp(
    val milesInfo: MilesInfo?,
    ) {
    @JsonClass(generateAdapter = true)
    data class MilesInfo(
        val airlineCode: String?,
        val cabin: String?,
        val distance: Distance?,
        val redeemMiles: RedeemMiles?
        ) {
        @JsonClass(generateAdapter = true)
        data class Distance(val value: Int?)

        @JsonClass(generateAdapter = true)
        data class RedeemMiles(val value: Int?)
    }
}
