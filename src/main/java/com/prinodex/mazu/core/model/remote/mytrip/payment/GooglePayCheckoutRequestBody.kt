/*
 * Three required, non-null string fields that Moshi serializes as one JSON object.
 */
package com.prinodex.mazu.core.model.remote.mytrip.payment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GooglePayCheckoutRequestBody(
    val token: String ,
    val checkoutId: String ,
    val fingerprintSessionId: String
)
