/*
 * Holds the air offer id and departure string sent to create a cart.
 */
package com.prinodex.mazu.core.model.remote.booking.cart

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateCartRequest(
    val airOfferId: String,
    val departure: String
)
