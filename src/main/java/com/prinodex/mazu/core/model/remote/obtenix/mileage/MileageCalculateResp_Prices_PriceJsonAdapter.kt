/*
 * Converts a single Price between the JSON keys amount and currencyCode and the Kotlin object.
 * fromJson collects the two values in locals, ignores any other keys and builds the Price after
 * the closing brace. toJson writes both keys in that order.
 */
package com.prinodex.mazu.core.model.remote.obtenix.mileage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MileageCalculateResp_Prices_PriceJsonAdapter(moshi: Moshi): JsonAdapter<MileageCalculateResp.Prices.Price>() {

    private val options: JsonReader.Options = JsonReader.Options.of("amount", "currencyCode")

    /**
     * The boxed Double lets a null or missing amount stay null instead of becoming 0.0.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "amount")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "currencyCode")

    override fun toString(): String = buildString(55) {
            append("GeneratedJsonAdapter(").append("MileageCalculateResp.Prices.Price")
                .append(')')
        }

    override fun fromJson(reader: JsonReader): MileageCalculateResp.Prices.Price {
        var amount: Double? = null
        var currencyCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For example, {"amount": 12.5, "extra": 1} gives amount 12.5 and currencyCode
                // null, with the extra key skipped.
                0 -> amount = nullableDoubleAdapter.fromJson(reader)
                1 -> currencyCode = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace, which leaves the caller's reader positioned just
        // after this object.
        reader.endObject()
        return MileageCalculateResp.Prices.Price(
            amount = amount,
            currencyCode = currencyCode,
        )
    }

    override fun toJson(writer: JsonWriter, value: MileageCalculateResp.Prices.Price?) {
        // Only non-null Price values can be written here; emitting JSON null requires wrapping the
        // adapter with nullSafe().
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
