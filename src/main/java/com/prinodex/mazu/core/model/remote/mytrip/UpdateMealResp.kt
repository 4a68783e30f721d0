/*
 * Response model: a list of meals, each with four required strings, with Moshi generating adapters
 * for both classes.
 */
package com.prinodex.mazu.core.model.remote.mytrip

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateMealResp(val meals: List<Meal>) {
    @JsonClass(generateAdapter = true)
    data class Meal(
        val flightId: String,
        val serviceId: String,
        val ssrCode: String,
        val travelerId: String,
    )
}
