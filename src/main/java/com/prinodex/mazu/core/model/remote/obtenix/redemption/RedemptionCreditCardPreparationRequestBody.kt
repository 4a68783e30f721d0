/*
 * Holds two required non-null strings, prime and fingerprintSessionId, for Moshi JSON conversion.
 */
package com.prinodex.mazu.core.model.remote.obtenix.redemption

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RedemptionCreditCardPreparationRequestBody(
    val prime: String,
    val fingerprintSessionId: String
)
