/*
 * Request body carrying a token and a fingerprint session id, plus an optional milesPaymentSplitId
 * that defaults to null.
 */
package com.prinodex.mazu.core.model.remote.booking.cart

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GooglePayCheckoutRequestBody(
    val token: String,
    val milesPaymentSplitId: String? = null,
    val fingerprintSessionId: String,
)
