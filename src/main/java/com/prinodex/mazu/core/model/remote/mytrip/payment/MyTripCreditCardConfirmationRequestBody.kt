/*
 * Two required, non-null strings, converted to and from JSON by Moshi.
 */
package com.prinodex.mazu.core.model.remote.mytrip.payment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MyTripCreditCardConfirmationRequestBody(
    val challenge3DSResponse: String,
    val checkoutId: String,
)
