/*
 * Converts one tax line item between a JSON object and AirOfferDetailsResp.UnitPrice.Prices.Taxe,
 * with the same three keys and handling as the surcharge adapter. Known keys go to per-type
 * delegate adapters, unknown keys are skipped, and all three properties are written back in a
 * fixed order.
 */
package com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AirOfferDetailsResp_UnitPrice_Prices_TaxeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AirOfferDetailsResp.UnitPrice.Prices.Taxe>() {

    /**
     * amount, code and currencyCode map to cases 0, 1 and 2; keys are matched exactly, so "Amount"
     * falls into the skip branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "code", "currencyCode")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "amount")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "code")

    /**
     * The capacity 63 is 21 + 41 + 1 characters.
     */
    override fun toString(): String = StringBuilder(63).append("GeneratedJsonAdapter(").append(
        "AirOfferDetailsResp.UnitPrice.Prices.Taxe"
    ).append(')').toString()

    override fun fromJson(reader: JsonReader): AirOfferDetailsResp.UnitPrice.Prices.Taxe {
        var amount: Double? = null
        var code: String? = null
        var currencyCode: String? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> amount = this.nullableDoubleAdapter.fromJson(reader)
                1 -> code = this.nullableStringAdapter.fromJson(reader)
                2 -> currencyCode = this.nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // A tax object missing every key, {}, becomes Taxe(null, null, null).
        return AirOfferDetailsResp.UnitPrice.Prices.Taxe(amount, code, currencyCode)
    }

    override fun toJson(writer: JsonWriter, value: AirOfferDetailsResp.UnitPrice.Prices.Taxe?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the order amount, code, currencyCode, whatever order they were read
        // in.
        writer.beginObject()
        writer.name("amount")
        this.nullableDoubleAdapter.toJson(writer, value.amount)
        writer.name("code")
        this.nullableStringAdapter.toJson(writer, value.code)
        writer.name("currencyCode")
        this.nullableStringAdapter.toJson(writer, value.currencyCode)
        writer.endObject()
    }
}
