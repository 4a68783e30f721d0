/*
 * Holds the id and expireAt strings returned by a checkout call.
 */
package com.prinodex.mazu.core.model.remote.mytrip.payment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckoutResp(
    val id: String,
    val expireAt: String
) {
}
