/*
 * Holds an order's id and token, both required non-null strings.
 */
package com.prinodex.mazu.core.model.remote.booking.cart

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderResp(
    val id: String,
    val token: String
)
