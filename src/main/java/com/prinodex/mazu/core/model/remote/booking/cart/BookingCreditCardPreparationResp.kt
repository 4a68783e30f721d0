/*
 * Moshi-serialized response carrying a single required encrypted 3DS token string.
 */
package com.prinodex.mazu.core.model.remote.booking.cart

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BookingCreditCardPreparationResp(
    val encrypted3DSToken: String
)
