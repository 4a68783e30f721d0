/*
 * Request body carrying only a fingerprint session id, serialized with Moshi.
 */
package com.prinodex.mazu.core.model.remote.obtenix.redemption

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RedemptionLinePayUrlRequestBody(
    val fingerprintSessionId: String,
)
