/*
 * Wraps the currency list read from JSON, through a Moshi-built adapter.
 */
package com.prinodex.mazu.core.model.remote.mytrip

import com.squareup.moshi.JsonClass
import com.prinodex.mazu.core.model.Meta

@JsonClass(generateAdapter = true)
data class InternetMeta(
    val currencies: List<Meta.Currency>,
)
