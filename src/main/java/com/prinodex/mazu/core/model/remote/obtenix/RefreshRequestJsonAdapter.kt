/*
 * Reads and writes RefreshRequest as a JSON object with one string property, token, through Moshi.
 * fromJson matches each name against options, hands the value to stringAdapter and builds the
 * request after the object closes; toJson writes the same single field back.
 */
package com.prinodex.mazu.core.model.remote.obtenix

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util
class RefreshRequestJsonAdapter(moshi: Moshi) : JsonAdapter<RefreshRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("token")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "token")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("RefreshRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): RefreshRequest {
        var token: String? = null
        reader.beginObject()

        while (reader.hasNext()) {
            // selectName returns the index of the matched name in options, so 0 means token and
            // any other name gives -1.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown property: skip both its name and its value
                    reader.skipName()
                    reader.skipValue()
                }

                // A repeated token key overwrites the earlier value, and an explicit null fails
                // here at once instead of being reported as missing.
                0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "token", "token", reader)
            }
        }

        reader.endObject()

        return RefreshRequest(
            token = token ?: throw Util.missingProperty("token", "token", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RefreshRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.endObject()
    }
}
