/*
 * Converts a TotalTaxes value to and from a JSON object with the keys "amount" and "currencyCode",
 * and both keys are required. Reading matches each name against the options table and stores
 * values in two locals. Unknown names are skipped, and the value is built only after the object is
 * closed. Writing emits both keys in a fixed order through the same two delegate adapters, which
 * are obtained from Moshi when the adapter is constructed.
 */
package com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util
public class GetEvraTraResp_TotalPrices_TotalTaxesJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetEvraTraResp.TotalPrices.TotalTaxes>() {
    /**
     * The position of each name here is the branch number that selectName returns in fromJson, so
     * reordering these strings would send values into the wrong locals.
     */
    private val options: Options = Options.of("amount", "currencyCode")

    /**
     * This requests the adapter for the primitive double type, because amount is a non-null Double
     * on the model.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
        emptySet(), "amount")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "currencyCode")

    public override fun toString(): String = buildString(61) {
        append("GeneratedJsonAdapter(").append("GetEvraTraResp.TotalPrices.TotalTaxes").append(')')
    }

    public override fun fromJson(reader: JsonReader): GetEvraTraResp.TotalPrices.TotalTaxes {
        var amount: Double? = null
        var currencyCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for amount is rejected here with unexpectedNull, while
                    // an absent key fails later with missingProperty, so the two cases give
                    // different messages.
                    amount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
                        "amount", reader)
                }
                1 -> {
                    currencyCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currencyCode",
                        "currencyCode", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The required checks run only after endObject, so the whole object is consumed first; for
        // example {"amount": 3.5} reads without error and then fails here on currencyCode.
        return GetEvraTraResp.TotalPrices.TotalTaxes(
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            currencyCode = currencyCode ?: throw Util.missingProperty("currencyCode", "currencyCode",
                    reader)
        )
    }

    /**
     * A null value is refused outright rather than written as JSON null.
     */
    public override fun toJson(writer: JsonWriter, value_: GetEvraTraResp.TotalPrices.TotalTaxes?) {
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
