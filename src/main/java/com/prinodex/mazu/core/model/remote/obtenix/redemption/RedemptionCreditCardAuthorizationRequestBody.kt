/*
 * Moshi model with required prime and sessionId strings; neither has a default.
 */
package com.prinodex.mazu.core.model.remote.obtenix.redemption

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RedemptionCreditCardAuthorizationRequestBody (
    val prime: String,
    val sessionId: String
)
