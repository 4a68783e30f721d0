/*
 * Moshi model whose four fields are all nullable and default to null, so any subset of keys
 * deserializes.
 */
package com.prinodex.mazu.core.model.remote.obtenix.redemption

import com.squareup.moshi.JsonClass
import com.prinodex.mazu.core.model.remote.booking.cart.OrderResp

@JsonClass(generateAdapter = true)
data class RedemptionCreditCardAuthorizationResp(
    val order: OrderResp? = null,
    val acsRedirectionUrl: String? = null,
    val transactionId: String? = null,
    val payload: String? = null,
)
