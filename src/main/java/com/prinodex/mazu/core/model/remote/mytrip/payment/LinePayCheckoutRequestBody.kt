/*
 * Two required, non-null string fields that Moshi serializes as JSON.
 */
package com.prinodex.mazu.core.model.remote.mytrip.payment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LinePayCheckoutRequestBody(
    val checkoutId: String ,
    val fingerprintSessionId: String
)
