/*
 * Holds two required non-null strings, token and fingerprintSessionId, marked with @JsonClass for
 * Moshi conversion.
 */
package com.prinodex.mazu.core.model.remote.obtenix.redemption

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RedemptionGooglePayCheckoutRequestBody(
    val token: String,
    val fingerprintSessionId: String
)
