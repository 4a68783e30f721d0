/*
 * Request body with an optional miles payment split id and a required fingerprint session id.
 */
package com.prinodex.mazu.core.model.remote.booking.cart

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnionPayRequestBody(
    val milesPaymentSplitId: String? = null,
    val fingerprintSessionId: String,
)
