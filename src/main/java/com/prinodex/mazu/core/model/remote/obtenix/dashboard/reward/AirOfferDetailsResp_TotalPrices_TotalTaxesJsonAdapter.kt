/*
 * Reads and writes AirOfferDetailsResp.TotalPrices.TotalTaxes as a JSON object whose optional keys
 * are amount and currencyCode. fromJson leaves both as null unless their keys appear and discards
 * every other key with its value. toJson always emits the pair in the same order.
 */
package com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class AirOfferDetailsResp_TotalPrices_TotalTaxesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AirOfferDetailsResp.TotalPrices.TotalTaxes>() {
    /**
     * The index each name receives here must match its branch in fromJson: 0 is amount, 1 is
     * currencyCode.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "currencyCode")

    /**
     * Boxed Double is used so the tax amount may be null.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "amount")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "currencyCode")

    /**
     * Capacity 64 is the exact output length: 21 plus 42 for the type name plus 1.
     */
    override fun toString(): String = buildString(64) {
        append("GeneratedJsonAdapter(").append("AirOfferDetailsResp.TotalPrices.TotalTaxes").append(')')
    }

    override fun fromJson(reader: JsonReader): AirOfferDetailsResp.TotalPrices.TotalTaxes {
        var amount: Double? = null
        var currencyCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A second amount key replaces the value read from the first.
                0 -> amount = nullableDoubleAdapter.fromJson(reader)
                1 -> currencyCode = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value keeps the reader positioned at the next
                    // key, whatever shape the unknown value has.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AirOfferDetailsResp.TotalPrices.TotalTaxes(
            amount = amount,
            currencyCode = currencyCode
        )
    }

    /**
     * Nulls at the top level fail with the message below; null members are handed to the delegates
     * and follow the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: AirOfferDetailsResp.TotalPrices.TotalTaxes?) {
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
