/*
 * Converts between a JSON object and a RemainingNonConverted value holding an optional number and
 * an optional currency code. fromJson walks the object's members and sends each recognized key to
 * a nullable sub-adapter that is resolved once from Moshi at construction. It then builds the
 * value from whatever it found, leaving absent keys null, and toJson writes both keys back in a
 * fixed order.
 */
package com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GetEvraTraResp_Traveler_MilesConversion_RemainingNonConvertedJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetEvraTraResp.Traveler.MilesConversion.RemainingNonConverted>() {
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "currencyCode")

    /**
     * The lookup asks for the boxed Double type rather than the primitive one, in keeping with the
     * nullable amount that this adapter reads and writes.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "amount")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "currencyCode")

    override fun toString(): String =
        buildString(capacity = 85) {
            append("GeneratedJsonAdapter(")
            append("GetEvraTraResp.Traveler.MilesConversion.RemainingNonConverted")
            append(')')
        }

    override fun fromJson(reader: JsonReader): GetEvraTraResp.Traveler.MilesConversion.RemainingNonConverted {
        var amount: Double? = null
        var currencyCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> amount = nullableDoubleAdapter.fromJson(reader)
                1 -> currencyCode = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the enclosing reader resumes after this object.
        reader.endObject()
        return GetEvraTraResp.Traveler.MilesConversion.RemainingNonConverted(
            amount = amount,
            currencyCode = currencyCode,
        )
    }

    override fun toJson(writer: JsonWriter, value: GetEvraTraResp.Traveler.MilesConversion.RemainingNonConverted?) {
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
