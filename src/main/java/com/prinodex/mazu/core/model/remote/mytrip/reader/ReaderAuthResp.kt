/*
 * Two optional strings, so a missing or null key leaves that field null.
 */
package com.prinodex.mazu.core.model.remote.mytrip.reader

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReaderAuthResp(
    val token : String?,
    val serviceEndAt : String?,
)
