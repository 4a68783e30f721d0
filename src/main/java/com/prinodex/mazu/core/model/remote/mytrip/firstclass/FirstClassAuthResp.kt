/*
 * Response holding a nullable token that defaults to an empty string.
 */
package com.prinodex.mazu.core.model.remote.mytrip.firstclass

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FirstClassAuthResp(
  val token: String? = ""
)
