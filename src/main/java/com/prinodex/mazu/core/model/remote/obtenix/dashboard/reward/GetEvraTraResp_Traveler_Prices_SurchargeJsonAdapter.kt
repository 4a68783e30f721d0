/*
 * Handles one Surcharge entry as JSON: an amount, a code and a currency code, all of which must be
 * present and non-null. Reading stores each matched member and fails at once on a null value.
 * After the closing brace it fails on any of the three that never appeared, checking amount, then
 * code, then currencyCode, so the first missing one in that order is the one reported. Writing
 * emits the three keys in that same order.
 */
package com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util
class GetEvraTraResp_Traveler_Prices_SurchargeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetEvraTraResp.Traveler.Prices.Surcharge>() {
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "code", "currencyCode")

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "amount")

    /**
     * The same instance reads and writes both code and currencyCode.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "code")

    /**
     * The three appended pieces total 62 characters, two under the reserved capacity of 64, so the
     * builder does not need to grow.
     */
    override fun toString(): String =
        buildString(capacity = 64) {
            append("GeneratedJsonAdapter(")
            append("GetEvraTraResp.Traveler.Prices.Surcharge")
            append(')')
        }

    override fun fromJson(reader: JsonReader): GetEvraTraResp.Traveler.Prices.Surcharge {
        var amount: Double? = null
        var code: String? = null
        var currencyCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    amount = doubleAdapter.fromJson(reader)
                    if (amount == null) {
                        throw Util.unexpectedNull("amount", "amount", reader)
                    }
                }

                1 -> {
                    code = stringAdapter.fromJson(reader)
                    if (code == null) {
                        throw Util.unexpectedNull("code", "code", reader)
                    }
                }

                // Parsing {"amount":1.5,"code":"XY","currencyCode":null} stops here with an error
                // on currencyCode, even though amount and code were already read.
                2 -> {
                    currencyCode = stringAdapter.fromJson(reader)
                    if (currencyCode == null) {
                        throw Util.unexpectedNull("currencyCode", "currencyCode", reader)
                    }
                }

                -1 -> {
                    // An unknown name and its value are both skipped; without skipName, the loop
                    // would meet the same unconsumed name again.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (amount == null) {
            throw Util.missingProperty("amount", "amount", reader)
        }
        // An input such as {"amount":1.5,"currencyCode":"EUR"} passes the amount check and fails
        // here on code.
        if (code == null) {
            throw Util.missingProperty("code", "code", reader)
        }
        if (currencyCode == null) {
            throw Util.missingProperty("currencyCode", "currencyCode", reader)
        }
        return GetEvraTraResp.Traveler.Prices.Surcharge(
            amount = amount,
            code = code,
            currencyCode = currencyCode,
        )
    }

    override fun toJson(writer: JsonWriter, value: GetEvraTraResp.Traveler.Prices.Surcharge?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        doubleAdapter.toJson(writer, value.amount)
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("currencyCode")
        stringAdapter.toJson(writer, value.currencyCode)
        writer.endObject()
    }
}
