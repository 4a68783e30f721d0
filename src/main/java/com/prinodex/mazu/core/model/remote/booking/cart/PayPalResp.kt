/*
 * Pairs a PayPal orderId, nested under paypal, with a required callbackId string.
 */
package com.prinodex.mazu.core.model.remote.booking.cart

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PayPalResp(
    val paypal: PayPal,
    val callbackId: String
) {
    @JsonClass(generateAdapter = true)
    data class PayPal(val orderId: String)
}
