/*
 * Moshi-serialized request body holding a card prime, an optional miles split id and a fingerprint
 * session id.
 */
package com.prinodex.mazu.core.model.remote.booking.cart

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BookingCreditCardPreparationRequestBody(
    val prime: String,
    val milesPaymentSplitId: String? = null,
    val fingerprintSessionId: String
)
