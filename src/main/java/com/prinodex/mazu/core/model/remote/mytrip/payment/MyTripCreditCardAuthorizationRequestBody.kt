/*
 * Three required, non-null string fields that Moshi serializes as one JSON object.
 */
package com.prinodex.mazu.core.model.remote.mytrip.payment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MyTripCreditCardAuthorizationRequestBody(
    val prime: String ,
    val sessionId: String ,
    val checkoutId: String
)
