/*
 * Converts BaseResp.Message to and from a JSON object with the keys code, content and details,
 * using Moshi. The three value adapters are fetched from the Moshi instance once, at construction,
 * and reused on every call. fromJson accepts the keys in any order and skips unknown ones. toJson
 * always writes the three keys in a fixed order. content is the only required field: it throws if
 * the value is an explicit null or if the key is missing.
 */
package com.prinodex.mazu.core.model.local.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.prinodex.mazu.core.model.local.api.BaseResp.Message
import com.squareup.moshi.internal.Util
/**
 * JSON adapter for [BaseResp.Message].
 */
internal class BaseResp_MessageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Message>() {

    /**
     * The position of each name here is the index selectName returns, so this order must match the
     * 0, 1 and 2 branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "code", "content", "details"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "code")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "content")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "details"
        )

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("BaseResp.Message").append(')')
    }

    override fun fromJson(reader: JsonReader): Message {
        reader.beginObject()
        var code: String? = null
        var content: String? = null
        var details: List<String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = nullableStringAdapter.fromJson(reader)
                // This branch catches an explicit JSON null for content; a key that never appears
                // is caught later, when the Message is built.
                1 -> content = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "content", "content", reader
                    )
                2 -> details = nullableListOfStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both skips are needed: skipping only the name would leave the reader on the
                    // value and misalign every later field.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys absent from the input leave their locals null, which is allowed for code and
        // details but makes content throw as a missing property.
        return Message(
            code = code,
            content = content ?: throw Util.missingProperty("content", "content", reader),
            details = details
        )
    }

    override fun toJson(writer: JsonWriter, value: Message?) {
        if (value == null) {
            // Null messages are rejected here; callers that need to write null must use the
            // nullSafe wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value.code)
        writer.name("content")
        stringAdapter.toJson(writer, value.content)
        writer.name("details")
        nullableListOfStringAdapter.toJson(writer, value.details)
        writer.endObject()
    }
}
