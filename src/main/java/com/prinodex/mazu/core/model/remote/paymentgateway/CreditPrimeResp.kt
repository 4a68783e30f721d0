/*
 * Holds the response's nullable prime string, which CreditPrimeRespJsonAdapter reads and writes.
 */
package com.prinodex.mazu.core.model.remote.paymentgateway

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreditPrimeResp(
  val prime: String?
)
