/*
 * Request body holding a single required challenge3DSResponse string.
 */
package com.prinodex.mazu.core.model.remote.booking.cart

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BookingCreditCardConfirmationRequestBody(
    val challenge3DSResponse: String
)
