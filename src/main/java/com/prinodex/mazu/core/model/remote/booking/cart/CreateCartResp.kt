/*
 * Holds the single id string read from a cart creation response.
 */
package com.prinodex.mazu.core.model.remote.booking.cart

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateCartResp(
    val id: String,
)
