/*
 * Translates an ItineraryOrderResp.Traveler.Prices.TotalTaxes between the domain type and a JSON
 * object with a required amount and a required currencyCode. During fromJson each recognized key
 * fills a local, unknown keys are skipped, and the two locals must both be non-null once the
 * object ends. toJson mirrors this by writing the same two keys. The adapters are built once from
 * the constructor's Moshi instance.
 */
package com.prinodex.mazu.core.model.remote.mytrip

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
class ItineraryOrderResp_Traveler_Prices_TotalTaxesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ItineraryOrderResp.Traveler.Prices.TotalTaxes>() {
    /**
     * The when in fromJson relies on amount sitting at index 0 and currencyCode at index 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "currencyCode")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet<Annotation>(), "amount")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet<Annotation>(),
            "currencyCode")

    /**
     * 67 = 21 for "GeneratedJsonAdapter(" + 45 for the type name + 1 for ')'.
     */
    override fun toString(): String = buildString(67) {
        append("GeneratedJsonAdapter(").append("ItineraryOrderResp.Traveler.Prices.TotalTaxes").append(')')
    }

    override
            fun fromJson(reader: JsonReader): ItineraryOrderResp.Traveler.Prices.TotalTaxes {
        var amount: Double? = null
        var currencyCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The null check runs per key. {"amount": null} fails here, before the object is
                // fully read.
                0 -> amount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
                1 -> currencyCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currencyCode",
                        "currencyCode", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed; skipping only the name would leave its value unread
                    // in the stream.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With {"amount": 3.2, "currencyCode": "USD"} this returns TotalTaxes(3.2, "USD"). Any
        // absent key throws missingProperty.
        return ItineraryOrderResp.Traveler.Prices.TotalTaxes(
                amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
                currencyCode = currencyCode ?: throw Util.missingProperty("currencyCode", "currencyCode", reader)
        )
    }

    override
            fun toJson(writer: JsonWriter, value_: ItineraryOrderResp.Traveler.Prices.TotalTaxes?) {
        // Writing null throws. Wrap in nullSafe() to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The keys are written in a fixed order, amount then currencyCode.
        writer.beginObject()
        writer.name("amount")
        doubleAdapter.toJson(writer, value_.amount)
        writer.name("currencyCode")
        stringAdapter.toJson(writer, value_.currencyCode)
        writer.endObject()
    }
}
