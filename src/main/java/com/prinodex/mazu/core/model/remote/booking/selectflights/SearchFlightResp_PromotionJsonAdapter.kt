/*
 * Converts JSON objects with "applied" and "code" keys to and from SearchFlightResp.Promotion
 * through Moshi, where both values are nullable. Since neither property is required, fromJson
 * needs no mask or reflection: it fills two locals and calls the constructor directly.
 */
package com.prinodex.mazu.core.model.remote.booking.selectflights

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SearchFlightResp_PromotionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchFlightResp.Promotion>() {
    private val options: JsonReader.Options = JsonReader.Options.of("applied", "code")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "applied")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "code")

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("SearchFlightResp.Promotion").append(')')
    }

    override fun fromJson(reader: JsonReader): SearchFlightResp.Promotion {
        var applied: Boolean? = null
        var code: String? = null
        reader.beginObject()
        // A missing key and an explicit JSON null both leave that local null; if a key is
        // repeated, the last value read is kept.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> applied = nullableBooleanAdapter.fromJson(reader)
                1 -> code = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The arguments are positional, so applied must stay first and code second to match the
        // constructor's order.
        return SearchFlightResp.Promotion(applied, code)
    }

    override fun toJson(writer: JsonWriter, value_: SearchFlightResp.Promotion?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both names are written in the same order as the options list, whatever their values.
        writer.beginObject()
        writer.name("applied")
        nullableBooleanAdapter.toJson(writer, value_.applied)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.endObject()
    }
}
