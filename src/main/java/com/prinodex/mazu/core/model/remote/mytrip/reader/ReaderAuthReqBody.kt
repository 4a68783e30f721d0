/*
 * Three required string fields, read and written as JSON by a generated Moshi adapter.
 */
package com.prinodex.mazu.core.model.remote.mytrip.reader

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReaderAuthReqBody(
    val orderId : String,
    val lastName : String,
    val firstName : String,
)
