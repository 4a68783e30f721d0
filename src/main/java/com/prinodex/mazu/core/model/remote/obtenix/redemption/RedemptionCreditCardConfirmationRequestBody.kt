/*
 * Holds one required non-null string that Moshi converts to and from JSON.
 */
package com.prinodex.mazu.core.model.remote.obtenix.redemption

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RedemptionCreditCardConfirmationRequestBody(
    val challenge3DSResponse: String
)
