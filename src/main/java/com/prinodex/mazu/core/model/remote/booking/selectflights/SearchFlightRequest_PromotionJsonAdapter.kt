/*
 * Reads and writes SearchFlightRequest.Promotion as a JSON object holding one required String,
 * code, and skips any other names.
 */
package com.prinodex.mazu.core.model.remote.booking.selectflights

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
class SearchFlightRequest_PromotionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SearchFlightRequest.Promotion>() {

    /**
     * The only name gives branch 0 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "code",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "code",
    )

    override fun toString(): String =
        StringBuilder(51).append("GeneratedJsonAdapter(").append("SearchFlightRequest.Promotion")
            .append(')').toString()

    /**
     * An empty object fails with missingProperty, and "code": null fails with unexpectedNull.
     */
    override fun fromJson(reader: JsonReader): SearchFlightRequest.Promotion {
        reader.beginObject()
        var code: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("code", "code", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // code has no default, so the plain constructor is used and no mask is kept.
        return SearchFlightRequest.Promotion(
            code = code
                ?: throw Util.missingProperty("code", "code", reader),
        )
    }

    /**
     * Throws on a null value; wrap with nullSafe() to write null.
     */
    override fun toJson(writer: JsonWriter, value: SearchFlightRequest.Promotion?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.endObject()
    }
}
