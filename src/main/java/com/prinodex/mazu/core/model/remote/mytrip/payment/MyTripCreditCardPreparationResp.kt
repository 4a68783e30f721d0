/*
 * Single required string value, converted to and from JSON by Moshi.
 */
package com.prinodex.mazu.core.model.remote.mytrip.payment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MyTripCreditCardPreparationResp(
    val encrypted3DSToken: String
)
