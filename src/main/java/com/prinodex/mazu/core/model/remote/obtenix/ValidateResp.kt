/*
 * Response of three required strings, read and written by ValidateRespJsonAdapter.
 */
package com.prinodex.mazu.core.model.remote.obtenix

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ValidateResp(
    val flyerId: String,
    val tier: String,
    val type: String,
)
