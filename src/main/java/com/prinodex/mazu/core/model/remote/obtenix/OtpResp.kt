/*
 * Moshi response body holding one optional otp string.
 */
package com.prinodex.mazu.core.model.remote.obtenix

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OtpResp(
        val otp: String?,
)
