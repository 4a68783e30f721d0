/*
 * Moshi request body whose three fields are all required non-null strings.
 */
package com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateEvraTraRequest(
    val airOfferId: String,
    val companyCode: String,
    val departure: String
)
