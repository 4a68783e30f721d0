/*
 * Request body with required prime and sessionId and a milesPaymentSplitId that defaults to null
 * when omitted.
 */
package com.prinodex.mazu.core.model.remote.booking.cart

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BookingCreditCardAuthorizationRequestBody(
    val prime: String,
    val sessionId: String,
    val milesPaymentSplitId: String? = null
)
