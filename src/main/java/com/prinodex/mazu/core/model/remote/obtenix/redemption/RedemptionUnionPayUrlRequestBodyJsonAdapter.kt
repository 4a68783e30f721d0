/*
 * Maps a request body with a single fingerprint session id to and from a JSON object keyed only by
 * "fingerprintSessionId". Writing emits that one key through a String adapter from the Moshi
 * instance. Reading uses the same adapter for that key and discards every other key together with
 * its value.
 */
package com.prinodex.mazu.core.model.remote.obtenix.redemption

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RedemptionUnionPayUrlRequestBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RedemptionUnionPayUrlRequestBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("fingerprintSessionId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "fingerprintSessionId")

    override fun toJson(writer: JsonWriter, value_: RedemptionUnionPayUrlRequestBody?) {
        // Null input is refused here, so a nullable use needs the nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fingerprintSessionId")
        stringAdapter.toJson(writer, value_.fingerprintSessionId)
        writer.endObject()
    }

    /**
     * The capacity of 54 matches the label: 21 for the prefix, 32 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("RedemptionUnionPayUrlRequestBody") .append(')')
    }

    override fun fromJson(reader: JsonReader): RedemptionUnionPayUrlRequestBody {
        var fingerprintSessionId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for the key throws immediately; with duplicates, the last one is
                    // kept.
                    fingerprintSessionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fingerprintSessionId", "fingerprintSessionId", reader)
                }
            }
        }
        reader.endObject()
        // Input such as {"other":1} reaches this point with no value and throws a missing-property
        // error.
        val result = RedemptionUnionPayUrlRequestBody(fingerprintSessionId = fingerprintSessionId ?:
        throw Util.missingProperty("fingerprintSessionId", "fingerprintSessionId", reader),)

        return result
    }
}
