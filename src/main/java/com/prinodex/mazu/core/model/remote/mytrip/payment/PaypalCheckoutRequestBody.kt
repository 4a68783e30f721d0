/*
 * Pairs a required checkout id with a fingerprint session id for Moshi serialization.
 */
package com.prinodex.mazu.core.model.remote.mytrip.payment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaypalCheckoutRequestBody(
    val checkoutId: String,
    val fingerprintSessionId: String
)
