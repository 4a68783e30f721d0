/*
 * Holds a UnionPay checkout id and fingerprint session id, both non-null.
 */
package com.prinodex.mazu.core.model.remote.mytrip.payment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnionPayCheckoutRequestBody(
    val checkoutId: String,
    val fingerprintSessionId: String
)
