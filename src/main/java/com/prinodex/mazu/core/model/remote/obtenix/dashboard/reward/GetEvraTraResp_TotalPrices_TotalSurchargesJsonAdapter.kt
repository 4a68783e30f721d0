/*
 * Reads and writes a surcharge as a JSON object with a required numeric amount and a required
 * currency code string. fromJson rejects a null for either key as soon as it is read. It rejects a
 * missing key after the object is closed, and it skips unknown keys whole. toJson refuses a null
 * surcharge and writes both keys in a fixed order.
 */
package com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetEvraTraResp_TotalPrices_TotalSurchargesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetEvraTraResp.TotalPrices.TotalSurcharges>() {
    /**
     * In the when below, index 0 is amount and index 1 is currencyCode.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "currencyCode")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
        emptySet(), "amount")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "currencyCode")

    override fun toString(): String = buildString(66) {
        append("GeneratedJsonAdapter(").append("GetEvraTraResp.TotalPrices.TotalSurcharges").append(')') }

    override fun fromJson(reader: JsonReader): GetEvraTraResp.TotalPrices.TotalSurcharges {
        var amount: Double? = null
        var currencyCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The elvis form does the same job as the separate if checks in the fee adapter: a
                // null result throws right away.
                0 -> amount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
                    "amount", reader)
                1 -> currencyCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currencyCode",
                    "currencyCode", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the entire value, including nested objects and arrays, so
                    // the loop resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"currencyCode":"USD","amount":3} gives amount 3.0 and currencyCode USD.
        // Key order does not matter, because both values are held in locals until this point.
        return GetEvraTraResp.TotalPrices.TotalSurcharges(
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            currencyCode = currencyCode ?: throw Util.missingProperty("currencyCode",
                "currencyCode", reader)
        )
    }

    override fun toJson(writer: JsonWriter,
        value_: GetEvraTraResp.TotalPrices.TotalSurcharges?) {
        // Callers that may hold a null surcharge must use the nullSafe wrapper named in this
        // message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        doubleAdapter.toJson(writer, value_.amount)
        writer.name("currencyCode")
        stringAdapter.toJson(writer, value_.currencyCode)
        writer.endObject()
    }
}
