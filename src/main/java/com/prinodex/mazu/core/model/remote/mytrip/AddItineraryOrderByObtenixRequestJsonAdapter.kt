/*
 * Converts AddItineraryOrderByObtenixRequest to and from a JSON object with one required string
 * key, orderId.
 */
package com.prinodex.mazu.core.model.remote.mytrip

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddItineraryOrderByObtenixRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddItineraryOrderByObtenixRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("orderId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "orderId")

    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("AddItineraryOrderByObtenixRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): AddItineraryOrderByObtenixRequest {
        var orderId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for orderId and -1 for any other key, whose name and value are
            // both skipped. If orderId repeats, the last value wins.
            when (reader.selectName(options)) {
                // An explicit JSON null throws here at once. A missing key throws only after the
                // object closes, from missingProperty.
                0 -> orderId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderId", "orderId", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AddItineraryOrderByObtenixRequest(
            orderId = orderId ?: throw Util.missingProperty("orderId", "orderId", reader)
        )
    }

    /**
     * Null is rejected instead of written; a caller that needs null output wraps the adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: AddItineraryOrderByObtenixRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("orderId")
        stringAdapter.toJson(writer, value_.orderId)
        writer.endObject()
    }
}
