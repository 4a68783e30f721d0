/*
 * Pairs a token with a traveler id, which Moshi maps to and from one JSON object.
 */
package com.prinodex.mazu.core.model.local.mytrip.firstclassservice

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FirstClassSSOParameters(
    val token: String,
    val travelerId: String

)
