/*
 * Converts GetMealResp.ImageURLs to and from a JSON object whose three string keys, large, medium
 * and small, are all required. fromJson reads the keys in any order through one shared String
 * adapter and skips extra keys. It rejects an explicit null as soon as that value is read, and
 * after the object closes it rejects any key that never appeared. toJson writes the three keys in
 * a fixed order and refuses a null ImageURLs.
 */
package com.prinodex.mazu.core.model.remote.mytrip

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.prinodex.mazu.core.model.remote.mytrip.GetMealResp.ImageURLs
import com.squareup.moshi.internal.Util
class GetMealResp_ImageURLsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ImageURLs>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("large", "medium", "small")

    /**
     * One String adapter serves all three keys; the "large" passed here only labels the lookup and
     * does not limit which key it reads.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "large")

    /**
     * Capacity 43 is the exact length: 21 + 21 + 1.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("GetMealResp.ImageURLs").append(')')
    }

    override fun fromJson(reader: JsonReader): ImageURLs {
        var large: String? = null
        var medium: String? = null
        var small: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    large = stringAdapter.fromJson(reader)
                    // Util.unexpectedNull throws for a key that is present with a JSON null, such
                    // as {"large": null}. That case is kept apart from a missing key, which is
                    // caught after endObject.
                    if (large == null) {
                        throw Util.unexpectedNull("large", "large", reader)
                    }
                }
                1 -> {
                    medium = stringAdapter.fromJson(reader)
                    if (medium == null) {
                        throw Util.unexpectedNull("medium", "medium", reader)
                    }
                }
                2 -> {
                    small = stringAdapter.fromJson(reader)
                    if (small == null) {
                        throw Util.unexpectedNull("small", "small", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These checks wait until after endObject so that keys may arrive in any order. For
        // {"large":"a","small":"c"} this check passes and the medium check throws.
        if (large == null) {
            throw Util.missingProperty("large", "large", reader)
        }
        if (medium == null) {
            throw Util.missingProperty("medium", "medium", reader)
        }
        if (small == null) {
            throw Util.missingProperty("small", "small", reader)
        }
        return ImageURLs(
            large = large,
            medium = medium,
            small = small
        )
    }

    override fun toJson(writer: JsonWriter, imageURLs: ImageURLs?) {
        if (imageURLs == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("large")
        stringAdapter.toJson(writer, imageURLs.large)
        writer.name("medium")
        stringAdapter.toJson(writer, imageURLs.medium)
        writer.name("small")
        stringAdapter.toJson(writer, imageURLs.small)
        writer.endObject()
    }
}
