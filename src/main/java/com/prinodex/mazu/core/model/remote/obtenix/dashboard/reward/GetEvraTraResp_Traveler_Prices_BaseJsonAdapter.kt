/*
 * Converts a price Base, a required amount and currency code, to and from JSON, and rejects input
 * that lacks either one. fromJson checks for null twice. It checks inside the loop for a key
 * present with a null value, and again after the object closes for a key that never appeared, so
 * the two failures are reported differently. toJson writes both keys every time.
 */
package com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util
class GetEvraTraResp_Traveler_Prices_BaseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetEvraTraResp.Traveler.Prices.Base>() {
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "currencyCode")

    /**
     * Resolved for the primitive double type, unlike the boxed lookup used for the nullable amount
     * in the RemainingNonConverted adapter.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "amount")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "currencyCode")

    override fun toString(): String =
        buildString(capacity = 59) {
            append("GeneratedJsonAdapter(")
            append("GetEvraTraResp.Traveler.Prices.Base")
            append(')')
        }

    override fun fromJson(reader: JsonReader): GetEvraTraResp.Traveler.Prices.Base {
        var amount: Double? = null
        var currencyCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    amount = doubleAdapter.fromJson(reader)
                    // A present but null amount fails here, inside the loop, with an error naming
                    // the property and the reader's current path.
                    if (amount == null) {
                        throw Util.unexpectedNull("amount", "amount", reader)
                    }
                }

                1 -> {
                    currencyCode = stringAdapter.fromJson(reader)
                    if (currencyCode == null) {
                        throw Util.unexpectedNull("currencyCode", "currencyCode", reader)
                    }
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These checks run after endObject, so the whole object has been read first. For example,
        // {"currencyCode":"EUR"} reaches this point with amount still null and fails as a missing
        // property.
        if (amount == null) {
            throw Util.missingProperty("amount", "amount", reader)
        }
        if (currencyCode == null) {
            throw Util.missingProperty("currencyCode", "currencyCode", reader)
        }
        return GetEvraTraResp.Traveler.Prices.Base(
            amount = amount,
            currencyCode = currencyCode,
        )
    }

    override fun toJson(writer: JsonWriter, value: GetEvraTraResp.Traveler.Prices.Base?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        doubleAdapter.toJson(writer, value.amount)
        writer.name("currencyCode")
        stringAdapter.toJson(writer, value.currencyCode)
        writer.endObject()
    }
}
