/*
 * Reads and writes AirOfferDetailsResp.MilesConversion.RemainingNonConverted as a flat JSON object
 * holding a numeric amount and a currencyCode string. fromJson collects both keys in whatever
 * order they arrive, skips any others and constructs the value once the object closes. toJson
 * emits amount before currencyCode through the same two delegates. Neither field is required, so
 * an empty object {} yields an instance with both fields null.
 */
package com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class AirOfferDetailsResp_MilesConversion_RemainingNonConvertedJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AirOfferDetailsResp.MilesConversion.RemainingNonConverted>() {
    /**
     * selectName maps amount to 0 and currencyCode to 1; these indices are what the when branches
     * below test.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "currencyCode")

    /**
     * Double's boxed class is requested so the delegate can hold null, which a primitive double
     * adapter could not.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "amount")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "currencyCode")

    /**
     * 79 is the exact length: 21 for the prefix, 57 for the dotted type name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(79) {
        append("GeneratedJsonAdapter(").append("AirOfferDetailsResp.MilesConversion.RemainingNonConverted").append(')')
    }

    override fun fromJson(reader: JsonReader):
            AirOfferDetailsResp.MilesConversion.RemainingNonConverted {
        var amount: Double? = null
        var currencyCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If amount appears twice, the second value replaces the first.
                0 -> amount = nullableDoubleAdapter.fromJson(reader)
                1 -> currencyCode = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name keeps the reader aligned on the next
                    // key even when the unknown value is a nested structure.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AirOfferDetailsResp.MilesConversion.RemainingNonConverted(
            amount = amount,
            currencyCode = currencyCode
        )
    }

    override fun toJson(writer: JsonWriter,
            value: AirOfferDetailsResp.MilesConversion.RemainingNonConverted?) {
        // Callers that may pass null must wrap this adapter with nullSafe, as the message says.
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
