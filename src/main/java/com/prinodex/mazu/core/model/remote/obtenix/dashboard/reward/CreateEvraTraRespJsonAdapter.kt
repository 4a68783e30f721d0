/*
 * Reads and writes CreateEvraTraResp as a JSON object whose single "id" key must hold a non-null
 * string. fromJson ignores every other key and throws when id is null or absent. toJson writes
 * only id and rejects a null response object.
 */
package com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util
class CreateEvraTraRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateEvraTraResp>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * 41 = 21 for "GeneratedJsonAdapter(", 19 for "CreateEvraTraResp" and 1 for ')'.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("CreateEvraTraResp").append(')')
    }

    override fun fromJson(reader: JsonReader): CreateEvraTraResp {
        reader.beginObject()
        var id: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unmatched name stays unconsumed after selectName, so skipName must come
                    // before skipValue.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null is rejected here, unlike an absent key, which is only caught after
                // the loop.
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "id", "id", reader
                    )
            }
        }
        reader.endObject()

        // If the object never contained "id", as in {} or {"other":"x"}, missingProperty throws.
        return CreateEvraTraResp(
            id = id ?: throw Util.missingProperty("id", "id", reader))
    }

    override fun toJson(writer: JsonWriter, value_: CreateEvraTraResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
