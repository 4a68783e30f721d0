/*
 * Response with order, acsRedirectionUrl, transactionId and payload, each optional and defaulting
 * to null.
 */
package com.prinodex.mazu.core.model.remote.booking.cart

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BookingCreditCardAuthorizationResp(
    val order: OrderResp? = null,
    val acsRedirectionUrl: String? = null,
    val transactionId: String? = null,
    val payload: String? = null
)
