/*
 * milesPaymentSplitId may be omitted and defaults to null; fingerprintSessionId is required.
 */
package com.prinodex.mazu.core.model.remote.booking.cart

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LinePayUrlRequestBody(
    val milesPaymentSplitId: String? = null,
    val fingerprintSessionId: String,
)
