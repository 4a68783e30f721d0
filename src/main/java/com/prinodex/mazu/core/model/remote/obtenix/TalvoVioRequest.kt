/*
 * Three required string fields, serialized by a Moshi-generated adapter.
 */
package com.prinodex.mazu.core.model.remote.obtenix

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TalvoVioRequest(
    val hash: String,
    val newPin: String,
    val source: String
)
