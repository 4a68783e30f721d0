/*
 * Maps LinePayResp to and from a JSON object with a single required key, redirectUrls. The nested
 * value is handed to whatever adapter the Moshi instance supplies for LinePayResp.RedirectUrls.
 * fromJson skips unknown keys and throws if redirectUrls is absent or null.
 */
package com.prinodex.mazu.core.model.remote.booking.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class LinePayRespJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LinePayResp>() {
    private val options: JsonReader.Options = JsonReader.Options.of("redirectUrls")
    /**
     * This adapter is resolved once, at construction. The Moshi instance must therefore already be
     * able to supply an adapter for RedirectUrls when this adapter is created.
     */
    private val redirectUrlsAdapter: JsonAdapter<LinePayResp.RedirectUrls> =
        moshi.adapter(
            LinePayResp.RedirectUrls::class.java,
            emptySet(),
            "redirectUrls",
        )

    override fun toJson(
        writer: JsonWriter,
        value_: LinePayResp?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("redirectUrls")
        redirectUrlsAdapter.toJson(writer, value_.redirectUrls)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): LinePayResp {
        var redirectUrls: LinePayResp.RedirectUrls? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    redirectUrls =
                        redirectUrlsAdapter.fromJson(reader)
                            ?: throw unexpectedNull(
                                "redirectUrls",
                                "redirectUrls",
                                reader,
                            )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"other":1,"redirectUrls":{...}} succeeds after skipping "other". By
        // contrast, {"redirectUrls":null} fails earlier, in the 0 branch, and never reaches this
        // point.
        return LinePayResp(
            redirectUrls =
                redirectUrls
                    ?: throw missingProperty(
                        "redirectUrls",
                        "redirectUrls",
                        reader,
                    ),
        )
    }

    /**
     * Capacity 33 is 21 prefix characters, plus 11 for LinePayResp, plus 1 for the parenthesis.
     */
    override fun toString(): String =
        buildString(33) {
            append("GeneratedJsonAdapter(").append("LinePayResp").append(')')
        }
}
