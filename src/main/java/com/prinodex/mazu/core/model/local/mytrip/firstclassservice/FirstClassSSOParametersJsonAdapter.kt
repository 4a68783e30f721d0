/*
 * Converts FirstClassSSOParameters to and from a JSON object with the string keys token and
 * travelerId. Reading matches each key against a prebuilt name table, decodes values with one
 * shared String adapter and skips unknown keys. Both fields are required and non-null, or reading
 * fails with an error from Moshi's Util. Writing rejects a null value and always emits both keys,
 * token first.
 */
package com.prinodex.mazu.core.model.local.mytrip.firstclassservice

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util
class FirstClassSSOParametersJsonAdapter(moshi: Moshi) : JsonAdapter<FirstClassSSOParameters>() {

    /**
     * The position in this table is what selectName returns: 0 for token and 1 for travelerId,
     * matching the branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("token", "travelerId")

    /**
     * One String adapter serves both fields; the last argument only names a field for Moshi's
     * error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "token"
    )

    override fun fromJson(reader: JsonReader): FirstClassSSOParameters {
        var token: String? = null
        var travelerId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key must have both its name and its value skipped, so the reader
                    // is left at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null fails here, which is a separate error from a key that
                    // never appears.
                    token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token", reader)
                }
                1 -> {
                    travelerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("travelerId", "travelerId", reader)
                }
            }
        }
        reader.endObject()
        // If a key appears twice, the last value wins. A key never seen fails here as a missing
        // property.
        return FirstClassSSOParameters(
            token = token ?: throw Util.missingProperty("token", "token", reader),
            travelerId = travelerId ?: throw Util.missingProperty("travelerId", "travelerId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FirstClassSSOParameters?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.name("travelerId")
        stringAdapter.toJson(writer, value_.travelerId)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(45) { this.append("GeneratedJsonAdapter(").append("FirstClassSSOParameters").append(')') }
    }
}
