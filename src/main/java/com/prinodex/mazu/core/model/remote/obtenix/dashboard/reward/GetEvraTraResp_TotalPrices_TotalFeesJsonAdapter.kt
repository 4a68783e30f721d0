/*
 * Converts a fee, made of an amount and a currency code, to and from a JSON object in which both
 * keys are required and non-null. Values are collected into nullable locals while scanning. The
 * fee is built only once the object is closed, so the check for required keys sees the whole
 * object. The surcharge adapter follows the same keys and rules; only the target type differs.
 */
package com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetEvraTraResp_TotalPrices_TotalFeesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetEvraTraResp.TotalPrices.TotalFees>() {
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "currencyCode")

    /**
     * Double::class.java is the primitive double type here, unlike the boxed Integer and Double
     * types used by the miles-conversion adapters.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
        emptySet(), "amount")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "currencyCode")

    override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(").append("GetEvraTraResp.TotalPrices.TotalFees").append(')') }

    override fun fromJson(reader: JsonReader): GetEvraTraResp.TotalPrices.TotalFees {
        var amount: Double? = null
        var currencyCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null result fails here immediately with the key name, instead of waiting
                    // for the missing-property check after endObject.
                    amount = doubleAdapter.fromJson(reader)
                    if (amount == null) {
                        throw Util.unexpectedNull("amount", "amount", reader)
                    }
                }
                1 -> {
                    currencyCode = stringAdapter.fromJson(reader)
                    if (currencyCode == null) {
                        throw Util.unexpectedNull("currencyCode", "currencyCode",
                        reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For example, {"amount": 12.5} gets through the loop but throws here for currencyCode,
        // because that local is still null.
        return GetEvraTraResp.TotalPrices.TotalFees(
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            currencyCode = currencyCode ?: throw Util.missingProperty("currencyCode",
                "currencyCode", reader)
        )
    }

    /**
     * Writing a fee always emits both keys, amount first.
     */
    override fun toJson(writer: JsonWriter, value_: GetEvraTraResp.TotalPrices.TotalFees?) {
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
