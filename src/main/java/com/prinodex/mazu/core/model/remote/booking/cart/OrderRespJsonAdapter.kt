/*
 * Reads and writes OrderResp as a JSON object with string keys id and token, and one String
 * adapter serves both. fromJson scans the keys in any order and skips unknown ones. It builds
 * OrderResp only after endObject, and toJson writes id then token.
 */
package com.prinodex.mazu.core.model.remote.booking.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util
class OrderRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderResp>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "token")

    /**
     * One adapter is enough because both fields share a type and annotations; the "id" argument
     * only names the property in error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("OrderResp").append(')')
    }

    override fun fromJson(reader: JsonReader): OrderResp {
        var id: String? = null
        var token: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A key that is present but null throws at once, and a repeated key overwrites
                    // the earlier value.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token", reader)
                }
            }
        }
        reader.endObject()
        // An absent key reaches here as null and throws missingProperty, which is separate from
        // the unexpectedNull thrown above.
        return OrderResp(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            token = token ?: throw Util.missingProperty("token", "token", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: OrderResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.endObject()
    }
}
