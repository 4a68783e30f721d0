/*
 * Reads and writes ItineraryAuthResp as a flat JSON object with the keys orderId and token.
 * fromJson walks the object once, matches each key against options into a local that starts as
 * null, then builds the data class. toJson writes both keys back in a fixed order.
 */
package com.prinodex.mazu.core.model.remote.mytrip

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ItineraryAuthRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ItineraryAuthResp>() {
    /**
     * The position of each name is the branch number fromJson switches on, so orderId is 0 and
     * token is 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("orderId", "token")

    /**
     * Serves both orderId and token, even though it is requested under the orderId label.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "orderId")

    /**
     * Capacity 39 is 21 for the prefix, 17 for "ItineraryAuthResp" and 1 for ')'.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ItineraryAuthResp").append(')')
    }

    override fun fromJson(reader: JsonReader): ItineraryAuthResp {
        var _reader = reader
        var orderId: String? = null
        var token: String? = null
        _reader.beginObject()
        while (_reader.hasNext()) {
            // A key that appears twice keeps its last value, and a missing key leaves its field
            // null.
            when (_reader.selectName(options)) {
                0 -> {
                    orderId = nullableStringAdapter.fromJson(_reader)
                }
                1 -> {
                    token = nullableStringAdapter.fromJson(_reader)
                }
                -1 -> {
                    // Unknown name, skip.
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        return ItineraryAuthResp(
            orderId = orderId,
            token = token
        )
    }

    override fun toJson(writer: JsonWriter, value_: ItineraryAuthResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("orderId")
        nullableStringAdapter.toJson(writer, value_.orderId)
        writer.name("token")
        nullableStringAdapter.toJson(writer, value_.token)
        writer.endObject()
    }
}
