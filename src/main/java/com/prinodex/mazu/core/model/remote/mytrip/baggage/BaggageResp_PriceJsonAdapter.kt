/*
 * Converts a price JSON object, made of an amount and a currency code, to and from
 * BaggageResp.Price. fromJson collects both values by option index and fails unless each is
 * present and non-null. toJson writes them back as amount, then currencyCode.
 */
package com.prinodex.mazu.core.model.remote.mytrip.baggage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
class BaggageResp_PriceJsonAdapter(moshi: Moshi) :
        JsonAdapter<BaggageResp.Price>() {
    /**
     * Index 0 is amount and index 1 is currencyCode, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "currencyCode")

    private val doubleAdapter: JsonAdapter<Double> =
            moshi.adapter(Double::class.java, emptySet(), "amount")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "currencyCode")

    /**
     * 39 is the result's length: 21 for the prefix, 17 for the type name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("BaggageResp.Price").append(')')
    }

    override fun fromJson(reader: JsonReader): BaggageResp.Price {
        var amount: Double? = null
        var currencyCode: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Both fields are required. An explicit null fails here, and an absent key fails
                // when the object is built below; for example, {"amount": 12.5} on its own throws
                // for the missing currencyCode.
                0 -> amount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
                1 -> currencyCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currencyCode", "currencyCode", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BaggageResp.Price(
            amount = amount
            ?: throw Util.missingProperty("amount", "amount", reader),
            currencyCode = currencyCode ?: throw Util.missingProperty("currencyCode", "currencyCode", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: BaggageResp.Price?) {
        // Callers that need to write null must wrap this adapter with nullSafe(); a bare null
        // throws here.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("amount")
        doubleAdapter.toJson(writer, value.amount)

        writer.name("currencyCode")
        stringAdapter.toJson(writer, value.currencyCode)

        writer.endObject()
    }
}
