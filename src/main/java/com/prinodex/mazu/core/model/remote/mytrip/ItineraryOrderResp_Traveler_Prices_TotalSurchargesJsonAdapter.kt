/*
 * Converts an ItineraryOrderResp.Traveler.Prices.TotalSurcharges to and from JSON with the keys
 * amount and currencyCode, both mandatory. fromJson loops over the keys, routes each through
 * options to a Double or String adapter and constructs the value after endObject. toJson writes
 * both keys in a fixed order. The adapters are resolved once, in the constructor.
 */
package com.prinodex.mazu.core.model.remote.mytrip

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
class ItineraryOrderResp_Traveler_Prices_TotalSurchargesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ItineraryOrderResp.Traveler.Prices.TotalSurcharges>() {
    /**
     * Indices 0 and 1 here are matched by the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "currencyCode")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet<Annotation>(), "amount")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet<Annotation>(),
            "currencyCode")

    /**
     * 72 = 21 for "GeneratedJsonAdapter(" + 50 for the type name + 1 for ')'.
     */
    override fun toString(): String = buildString(72) {
        append("GeneratedJsonAdapter(").append("ItineraryOrderResp.Traveler.Prices.TotalSurcharges").append(')')
    }

    override
            fun fromJson(reader: JsonReader): ItineraryOrderResp.Traveler.Prices.TotalSurcharges {
        var amount: Double? = null
        var currencyCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Explicit nulls are errors, not defaults. A null under either key throws
                // unexpectedNull.
                0 -> amount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
                1 -> currencyCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currencyCode",
                        "currencyCode", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping keeps parsing tolerant of keys added to the JSON later.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Either key can be missing, and each absence throws missingProperty naming that key. {}
        // fails first on amount, because amount is checked first.
        return ItineraryOrderResp.Traveler.Prices.TotalSurcharges(
                amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
                currencyCode = currencyCode ?: throw Util.missingProperty("currencyCode", "currencyCode", reader)
        )
    }

    override fun
            toJson(writer: JsonWriter, value_: ItineraryOrderResp.Traveler.Prices.TotalSurcharges?) {
        // Direct null input is not allowed. Use nullSafe() when the value may be null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        // The Double adapter writes the number as is. With 7.5 this writes "amount":7.5.
        doubleAdapter.toJson(writer, value_.amount)
        writer.name("currencyCode")
        stringAdapter.toJson(writer, value_.currencyCode)
        writer.endObject()
    }
}
