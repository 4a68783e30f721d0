/*
 * Parses and writes AirOfferDetailsResp.TotalPrices.TotalFees as an object of an optional amount
 * and an optional currencyCode. fromJson keeps the latest value seen for each key, ignores any
 * other key, and constructs the fee after endObject. toJson writes amount first and currencyCode
 * second.
 */
package com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class AirOfferDetailsResp_TotalPrices_TotalFeesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AirOfferDetailsResp.TotalPrices.TotalFees>() {
    /**
     * amount is index 0 and currencyCode index 1 for the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "currencyCode")

    /**
     * The boxed Double type lets a missing or null amount be kept as null instead of forcing a
     * numeric default.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "amount")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "currencyCode")

    /**
     * 63 is 21 for the prefix, 41 for the type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(63) {
        append("GeneratedJsonAdapter(").append("AirOfferDetailsResp.TotalPrices.TotalFees").append(')')
    }

    override fun fromJson(reader: JsonReader): AirOfferDetailsResp.TotalPrices.TotalFees {
        // These locals start as null, so keys absent from the JSON object end up as null fields in
        // the returned fee.
        var amount: Double? = null
        var currencyCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> amount = nullableDoubleAdapter.fromJson(reader)
                1 -> currencyCode = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both skip calls are needed: the first drops the unmatched name, the second
                    // the entire value behind it.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AirOfferDetailsResp.TotalPrices.TotalFees(
            amount = amount,
            currencyCode = currencyCode
        )
    }

    /**
     * Rejects a null value outright; callers needing null support must use nullSafe on this
     * adapter.
     */
    override fun toJson(writer: JsonWriter, value: AirOfferDetailsResp.TotalPrices.TotalFees?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        nullableDoubleAdapter.toJson(writer, value.amount)
        writer.name("currencyCode")
        nullableStringAdapter.toJson(writer, value.currencyCode)
        writer.endObject()
    }
}
