/*
 * Carries baggage metadata as a required, non-null list of Meta currency entries.
 */
package com.prinodex.mazu.core.model.remote.mytrip.baggage

import com.squareup.moshi.JsonClass
import com.prinodex.mazu.core.model.Meta

@JsonClass(generateAdapter = true)
data class BaggageMeta(
    val currencies: List<Meta.Currency>
)
