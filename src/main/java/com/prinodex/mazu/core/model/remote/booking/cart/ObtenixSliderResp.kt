/*
 * Moshi-serialized response with a nullable award-miles balance and a nullable list of splits.
 */
package com.prinodex.mazu.core.model.remote.booking.cart

import com.squareup.moshi.JsonClass
import com.prinodex.mazu.core.model.local.common.Passenger

@JsonClass(generateAdapter = true)
data class ObtenixSliderResp(
    val balance: Balance?,
    val splits: List<Split>?
) {

    @JsonClass(generateAdapter = true)
    data class Balance(
        val awardMiles: Int
    )

    /**
     * Each split has an id, a miles count and a price in both converted and non-converted form.
     */
    @JsonClass(generateAdapter = true)
    data class Split(
        val converted: Passenger.Prices.Price,
        val id: String,
        val miles: Int,
        val nonConverted: Passenger.Prices.Price
    )
}
