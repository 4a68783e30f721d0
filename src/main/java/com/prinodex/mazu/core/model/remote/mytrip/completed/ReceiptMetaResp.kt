/*
 * Holds the currency and card vendor reference lists for receipts; the vendor list is read from
 * the JSON key "vendors", and both lists are required.
 */
package com.prinodex.mazu.core.model.remote.mytrip.completed

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.prinodex.mazu.core.model.Meta

@JsonClass(generateAdapter = true)
data class ReceiptMetaResp(
    val currencies: List<Meta.Currency>,
    @Json(name = "vendors")
    val creditCardVendors: List<Meta.CreditCardVendor>,
)
