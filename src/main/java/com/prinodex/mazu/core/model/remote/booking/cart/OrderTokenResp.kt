/*
 * Wraps a single required OrderResp under the JSON key order.
 */
package com.prinodex.mazu.core.model.remote.booking.cart

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderTokenResp(val order: OrderResp)
