/*
 * Moshi-serialized wrapper around a required, non-null list of Meta.Currency entries.
 */
package com.prinodex.mazu.core.model.remote.booking.cart

import com.squareup.moshi.JsonClass
import com.prinodex.mazu.core.model.Meta

@JsonClass(generateAdapter = true)
data class ObtenixSliderMeta(
    val currencies: List<Meta.Currency>
)
