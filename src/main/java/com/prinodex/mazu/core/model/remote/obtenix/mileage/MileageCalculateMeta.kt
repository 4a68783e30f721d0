/*
 * Holds the optional currency list that Moshi reads and writes for mileage calculation.
 */
package com.prinodex.mazu.core.model.remote.obtenix.mileage

import com.squareup.moshi.JsonClass
import com.prinodex.mazu.core.model.Meta

@JsonClass(generateAdapter = true)
data class MileageCalculateMeta(val currencies: List<Meta.Currency>?)
