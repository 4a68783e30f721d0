/*
 * Holds miles slider values; every field has a default, so it can be built without arguments.
 */
package com.prinodex.mazu.core.model.local.payment

import com.prinodex.mazu.core.model.Meta

data class MilesSliderData(
    val id: String = "",
    val miles: Int = 0,
    val currencyCode: String = "",
    val currencies: List<Meta.Currency> = emptyList(),
    val price: Double = 0.0,
)
