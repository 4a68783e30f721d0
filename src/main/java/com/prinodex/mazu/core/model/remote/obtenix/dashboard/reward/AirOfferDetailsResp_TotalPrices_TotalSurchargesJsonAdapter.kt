/*
 * Converts AirOfferDetailsResp.TotalPrices.TotalSurcharges to and from an object with an amount
 * number and a currencyCode string. During reading, each recognised key overwrites a local that
 * starts as null, and unmatched keys are skipped along with their values. The surcharge is built
 * only when the object has been fully consumed. Writing emits the two keys in list order.
 */
package com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class AirOfferDetailsResp_TotalPrices_TotalSurchargesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AirOfferDetailsResp.TotalPrices.TotalSurcharges>() {
    /**
     * selectName returns 0 for amount, 1 for currencyCode and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "currencyCode")

    /**
     * Requests the boxed Double class so amount can stay null when the key is absent.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "amount")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "currencyCode")

    /**
     * The text appended is 21 plus 47 plus 1 characters, giving the 69 passed as capacity.
     */
    override fun toString(): String = buildString(69) {
        append("GeneratedJsonAdapter(").append("AirOfferDetailsResp.TotalPrices.TotalSurcharges").append(')')
    }

    override fun fromJson(reader: JsonReader):
            AirOfferDetailsResp.TotalPrices.TotalSurcharges {
        var amount: Double? = null
        var currencyCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> amount = nullableDoubleAdapter.fromJson(reader)
                // When currencyCode occurs more than once, only its last value is kept.
                1 -> currencyCode = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue passes over the whole unknown value, nested objects and arrays
                    // included, so parsing resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AirOfferDetailsResp.TotalPrices.TotalSurcharges(
            amount = amount,
            currencyCode = currencyCode
        )
    }

    override fun toJson(writer: JsonWriter,
            value: AirOfferDetailsResp.TotalPrices.TotalSurcharges?) {
        // A null argument throws here instead of writing anything; null members inside a non-null
        // value are still passed on to the delegates.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        nullableDoubleAdapter.toJson(writer, value.amount)
        writer.name("currencyCode")
        nullableStringAdapter.toJson(writer, value.currencyCode)
        writer.endObject()
    }
}
