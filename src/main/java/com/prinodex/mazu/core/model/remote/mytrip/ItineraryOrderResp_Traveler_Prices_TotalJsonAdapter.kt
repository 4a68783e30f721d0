/*
 * Maps an ItineraryOrderResp.Traveler.Prices.Total to and from a JSON object holding a required
 * Double amount and a required String currencyCode. Parsing walks the keys once, fills two locals
 * and checks that both are set after the object closes. Writing emits the two keys in declaration
 * order. Only the constructor touches the Moshi instance, to obtain the two adapters.
 */
package com.prinodex.mazu.core.model.remote.mytrip

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
class ItineraryOrderResp_Traveler_Prices_TotalJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ItineraryOrderResp.Traveler.Prices.Total>() {
    /**
     * The order here fixes the indices: 0 is amount and 1 is currencyCode.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "currencyCode")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet<Annotation>(), "amount")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet<Annotation>(),
            "currencyCode")

    /**
     * 62 = 21 for "GeneratedJsonAdapter(" + 40 for the type name + 1 for ')'.
     */
    override fun toString(): String = buildString(62) {
        append("GeneratedJsonAdapter(").append("ItineraryOrderResp.Traveler.Prices.Total").append(')')
    }

    override
            fun fromJson(reader: JsonReader): ItineraryOrderResp.Traveler.Prices.Total {
        var amount: Double? = null
        var currencyCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for amount throws unexpectedNull. A repeated key keeps its last
                // value.
                0 -> amount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
                1 -> currencyCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currencyCode",
                        "currencyCode", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are consumed name first and then value, leaving the reader at
                    // the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Key order in the input does not matter. {"currencyCode": "EUR", "amount": 99.9, "x": 1}
        // yields Total(99.9, "EUR") and skips x.
        return ItineraryOrderResp.Traveler.Prices.Total(
                amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
                currencyCode = currencyCode ?: throw Util.missingProperty("currencyCode", "currencyCode", reader)
        )
    }

    override
            fun toJson(writer: JsonWriter, value_: ItineraryOrderResp.Traveler.Prices.Total?) {
        // Nulls are refused here. Wrapping this adapter in nullSafe() lets null pass through as
        // JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The output always has amount before currencyCode, whatever order the input had.
        writer.beginObject()
        writer.name("amount")
        doubleAdapter.toJson(writer, value_.amount)
        writer.name("currencyCode")
        stringAdapter.toJson(writer, value_.currencyCode)
        writer.endObject()
    }
}
