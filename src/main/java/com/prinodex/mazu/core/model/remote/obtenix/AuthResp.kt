/*
 * accessToken, expiresIn and type are required; the other fields are nullable.
 */
package com.prinodex.mazu.core.model.remote.obtenix

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthResp(
    val accessToken: String,
    val expiresIn: Int,
    val refreshToken: String?,
    val email: String?,
    val type: String,
    val passwordHints: Boolean?
)
