/*
 * Converts LinePayResp.RedirectUrls to and from a JSON object with two required string keys, app
 * and web, which share one String adapter. toJson always writes app, then web. fromJson accepts
 * either order and skips other keys. It throws if either key is missing or holds null, so a
 * returned RedirectUrls always has both values.
 */
package com.prinodex.mazu.core.model.remote.booking.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class LinePayResp_RedirectUrlsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LinePayResp.RedirectUrls>() {
    private val options: JsonReader.Options = JsonReader.Options.of("app", "web")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "app",
        )

    override fun toJson(
        writer: JsonWriter,
        value_: LinePayResp.RedirectUrls?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("app")
        stringAdapter.toJson(writer, value_.app)
        writer.name("web")
        stringAdapter.toJson(writer, value_.web)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): LinePayResp.RedirectUrls {
        var app: String? = null
        var web: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Index 0 maps to app and index 1 to web, following the order of the options
                // table. A later duplicate key replaces the earlier value.
                0 -> app = stringAdapter.fromJson(reader) ?: throw unexpectedNull("app", "app", reader)
                1 -> web = stringAdapter.fromJson(reader) ?: throw unexpectedNull("web", "web", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"web":"w"} the loop ends with app still null, so missingProperty is thrown for app.
        return LinePayResp.RedirectUrls(
            app = app ?: throw missingProperty("app", "app", reader),
            web = web ?: throw missingProperty("web", "web", reader),
        )
    }

    /**
     * Capacity 46 is 21 prefix characters, 24 for LinePayResp.RedirectUrls and 1 parenthesis.
     */
    override fun toString(): String =
        buildString(46) {
            append("GeneratedJsonAdapter(").append("LinePayResp.RedirectUrls").append(')')
        }
}
