/*
 * Holds a single nullable redirectUrl, read by a Moshi-generated adapter.
 */
package com.prinodex.mazu.core.model.remote.booking.cart

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnionPayResp(val redirectUrl: String?)
