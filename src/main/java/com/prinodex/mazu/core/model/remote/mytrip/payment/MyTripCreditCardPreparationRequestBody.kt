/*
 * Three required, non-null strings, converted to and from JSON by Moshi.
 */
package com.prinodex.mazu.core.model.remote.mytrip.payment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MyTripCreditCardPreparationRequestBody(
    val prime: String,
    val checkoutId: String,
    val fingerprintSessionId: String,
)
