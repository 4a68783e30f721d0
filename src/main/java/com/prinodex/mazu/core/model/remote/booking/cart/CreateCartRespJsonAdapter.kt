/*
 * Reads and writes CreateCartResp as a JSON object whose only required key is id. fromJson skips
 * every other key and throws when id is null or never appears. toJson rejects a null value unless
 * the adapter is wrapped with nullSafe().
 */
package com.prinodex.mazu.core.model.remote.booking.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
class CreateCartRespJsonAdapter(moshi: Moshi) : JsonAdapter<CreateCartResp>() {

    private val options: JsonReader.Options

    private val stringAdapter: JsonAdapter<String>

    override fun fromJson(reader: JsonReader): CreateCartResp {
        var id: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is the only match in the one-name table. For example, {"id":"c1","total":5}
            // sets id and then skips total. A later duplicate id replaces the first.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "id",
                    "id",
                    reader
                )
            }
        }
        reader.endObject()
        // This check comes after the loop, so the whole object is consumed before missingProperty
        // reports an absent id.
        return CreateCartResp((id ?: throw missingProperty("id", "id", reader)))
    }


    override fun toJson(writer: JsonWriter, value: CreateCartResp?) {
        if (value === null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(${"CreateCartResp"})"

    init {
        val options = JsonReader.Options.of("id")
        this.options = options
        val stringAdapter =
            moshi.adapter<String>(String::class.java, emptySet(), "id")
        this.stringAdapter = stringAdapter
    }
}
