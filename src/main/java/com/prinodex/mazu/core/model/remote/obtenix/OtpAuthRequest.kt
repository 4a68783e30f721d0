/*
 * Moshi request body wrapping a single non-null otpCode string.
 */
package com.prinodex.mazu.core.model.remote.obtenix

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OtpAuthRequest(
    val otpCode: String
)
