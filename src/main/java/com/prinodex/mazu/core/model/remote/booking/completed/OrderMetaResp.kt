/*
 * Holds the metadata lists of a completed order response, read from JSON with the card vendors
 * under the key "vendors".
 */
package com.prinodex.mazu.core.model.remote.booking.completed

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.prinodex.mazu.core.model.Meta

@JsonClass(generateAdapter = true)
data class OrderMetaResp(
    val currencies: List<Meta.Currency>,
    val airlines: List<Meta.Airline>?,
    @Json(name = "vendors") val creditCardVendors: List<Meta.CreditCardVendor>,
)
