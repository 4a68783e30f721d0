package com.prinodex.mazu.core.model.remote.obtenix.mileage

import com.squareup.moshi.JsonClass
import com.prinodex.mazu.core.model.Meta

/**
 * 里程加值完成的 metadata
 */
@JsonClass(generateAdapter = true)
data class MileageCompletedMeta(
    val currencies: List<Meta.Currency>,
    val vendors: List<Meta.CreditCardVendor>
)
