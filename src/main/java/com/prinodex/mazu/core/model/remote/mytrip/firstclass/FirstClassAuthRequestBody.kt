/*
 * Request body of four non-null strings: order token, order ID, last name and first name.
 */
package com.prinodex.mazu.core.model.remote.mytrip.firstclass

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FirstClassAuthRequestBody(
  val orderToken: String,
  val orderId: String,
  val lastName: String,
  val firstName: String
)
