/*
 * Converts an amount and its currency code to and from a JSON object in which both keys are
 * optional and nullable. The amount is read through the boxed Double adapter, and its local starts
 * as null. As a result, an absent or null amount stays null instead of becoming 0.0. For example,
 * {"currencyCode":"EUR"} gives amount null and currencyCode EUR.
 */
package com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GetEvraTraResp_MilesConversion_RemainingNonConvertedJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetEvraTraResp.MilesConversion.RemainingNonConverted>() {
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "currencyCode")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "amount")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "currencyCode")

    override fun toString(): String = buildString(76) {
        append("GeneratedJsonAdapter(").append("GetEvraTraResp.MilesConversion.RemainingNonConverted").append(')') }

    override fun fromJson(reader: JsonReader): GetEvraTraResp.MilesConversion.RemainingNonConverted {
        var amount: Double? = null
        var currencyCode: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each branch simply overwrites its local, so if amount appears twice only the
                // last value is kept.
                0 -> amount = nullableDoubleAdapter.fromJson(reader)
                1 -> currencyCode = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject must run before the result is built, so that the reader is left just after
        // this object for the caller.
        reader.endObject()

        return GetEvraTraResp.MilesConversion.RemainingNonConverted(
            amount = amount,
            currencyCode = currencyCode
        )
    }

    /**
     * Both fields are written on every call, amount first and then currencyCode, whatever order
     * they were read in.
     */
    override fun toJson(writer: JsonWriter,
        value_: GetEvraTraResp.MilesConversion.RemainingNonConverted?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("amount")
        nullableDoubleAdapter.toJson(writer, value_.amount)
        writer.name("currencyCode")
        nullableStringAdapter.toJson(writer, value_.currencyCode)
        writer.endObject()
    }
}
