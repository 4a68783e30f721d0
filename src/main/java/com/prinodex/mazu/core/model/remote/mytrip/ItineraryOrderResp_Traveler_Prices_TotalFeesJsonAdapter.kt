/*
 * Reads and writes an ItineraryOrderResp.Traveler.Prices.TotalFees as a JSON object with two
 * required keys, amount and currencyCode. fromJson collects both values in any order, ignores
 * other keys and fails if either value is null or absent. toJson emits amount first and
 * currencyCode second. Both field adapters come from the Moshi instance passed to the constructor.
 */
package com.prinodex.mazu.core.model.remote.mytrip

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
class ItineraryOrderResp_Traveler_Prices_TotalFeesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ItineraryOrderResp.Traveler.Prices.TotalFees>() {
    /**
     * Index 0 selects amount and index 1 selects currencyCode in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "currencyCode")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet<Annotation>(), "amount")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet<Annotation>(),
            "currencyCode")

    /**
     * 66 = 21 for "GeneratedJsonAdapter(" + 44 for the type name + 1 for ')'.
     */
    override fun toString(): String = buildString(66) {
        append("GeneratedJsonAdapter(").append("ItineraryOrderResp.Traveler.Prices.TotalFees").append(')')
    }

    override
            fun fromJson(reader: JsonReader): ItineraryOrderResp.Traveler.Prices.TotalFees {
        var amount: Double? = null
        var currencyCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present-but-null value throws immediately, rather than falling through to the
                // missing-key check below.
                0 -> amount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
                1 -> currencyCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currencyCode",
                        "currencyCode", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value is discarded unread, so any JSON type under an unknown key is
                    // accepted.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With {"amount": 12.0, "currencyCode": "EUR"} this yields TotalFees(12.0, "EUR"). With
        // {"amount": 12.0} alone it throws missingProperty for currencyCode.
        return ItineraryOrderResp.Traveler.Prices.TotalFees(
                amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
                currencyCode = currencyCode ?: throw Util.missingProperty("currencyCode", "currencyCode", reader)
        )
    }

    override fun
            toJson(writer: JsonWriter, value_: ItineraryOrderResp.Traveler.Prices.TotalFees?) {
        // A null value cannot be written here. Use nullSafe() on this adapter to emit JSON null
        // instead.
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
