/*
 * Response holding nullable url and tk strings, each defaulting to empty.
 */
package com.prinodex.mazu.core.model.remote.mytrip.firstclass

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FirstClassShuttleServiceResp(
  val url: String? = "",
  val tk: String? = ""
)
