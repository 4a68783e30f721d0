/*
 * Converts between a JSON object and an ItineraryOrderResp.Traveler.Prices.Taxe whose three
 * fields, amount, code and currencyCode, are all required. fromJson matches each key against
 * options, stores the value in a local and builds the object only after the JSON object closes.
 * toJson writes the same three keys in a fixed order. The field adapters are fetched from Moshi
 * once, at construction, and every call reuses them.
 */
package com.prinodex.mazu.core.model.remote.mytrip

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
class ItineraryOrderResp_Traveler_Prices_TaxeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ItineraryOrderResp.Traveler.Prices.Taxe>() {
    /**
     * The position of each name gives the branch index in fromJson's when: 0 is amount, 1 is code
     * and 2 is currencyCode, so the list and the branches must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "code", "currencyCode")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet<Annotation>(), "amount")

    /**
     * One String adapter is shared by both code and currencyCode.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet<Annotation>(), "code")

    /**
     * The capacity 61 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 39
     * for the type name and 1 for ')'.
     */
    override fun toString(): String = buildString(61) {
        append("GeneratedJsonAdapter(").append("ItineraryOrderResp.Traveler.Prices.Taxe").append(')')
    }

    override fun fromJson(reader: JsonReader): ItineraryOrderResp.Traveler.Prices.Taxe {
        var amount: Double? = null
        var code: String? = null
        var currencyCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails at once through unexpectedNull. If a key repeats,
                // the later value overwrites the earlier one.
                0 -> amount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
                1 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                2 -> currencyCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currencyCode", "currencyCode",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value consumes it whole, nested objects and arrays included, so
                    // the loop resumes at the next key and extra fields never cause a failure.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys are caught only here, after endObject. For example, {"amount": 4.5, "code":
        // "X"} throws missingProperty for currencyCode.
        return ItineraryOrderResp.Traveler.Prices.Taxe(
                amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
                code = code ?: throw Util.missingProperty("code", "code", reader),
                currencyCode = currencyCode ?: throw Util.missingProperty("currencyCode", "currencyCode", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ItineraryOrderResp.Traveler.Prices.Taxe?) {
        // A null value is rejected. Callers that may hold null must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        doubleAdapter.toJson(writer, value_.amount)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("currencyCode")
        stringAdapter.toJson(writer, value_.currencyCode)
        writer.endObject()
    }
}
