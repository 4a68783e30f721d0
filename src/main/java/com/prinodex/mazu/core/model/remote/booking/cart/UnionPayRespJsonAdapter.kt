/*
 * Converts UnionPayResp to and from JSON with Moshi, reading only redirectUrl and skipping every
 * other key.
 */
package com.prinodex.mazu.core.model.remote.booking.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UnionPayRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UnionPayResp>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("redirectUrl")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "redirectUrl"
        )

    /**
     * 34 is the exact length of the result: 21 characters for the prefix, 12 for the class name
     * and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("UnionPayResp").append(')')
    }

    /**
     * A missing redirectUrl and an explicit null both give null, because the variable starts at
     * null and the nullable adapter accepts null. No key is required, so {} yields
     * UnionPayResp(null).
     */
    override fun fromJson(reader: JsonReader): UnionPayResp {
        var redirectUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // If redirectUrl appears more than once, the last value wins.
                0 -> redirectUrl = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return UnionPayResp(
            redirectUrl = redirectUrl
        )
    }

    override fun toJson(writer: JsonWriter, value: UnionPayResp?): Unit = with(writer) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        beginObject()
        name("redirectUrl")
        nullableStringAdapter.toJson(this, value.redirectUrl)
        endObject()
    }
}
