/*
 * Reads and writes the innermost Media object, which carries only a Url string. fromJson keeps the
 * last Url value and skips every other key together with its value, so a Media with no Url key
 * comes back with url null. toJson writes only the Url key.
 */
package com.prinodex.mazu.core.model.remote.cms

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class CMSImageResp_Region_Entity_ItemElement_MediaJsonAdapter(moshi: Moshi) :
    JsonAdapter<CMSImageResp.Region.Entity.ItemElement.Media>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "Url",
    )

    /**
     * The name url passed here appears only in Moshi's lookup error messages; the JSON key itself
     * comes from options.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "url")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): CMSImageResp.Region.Entity.ItemElement.Media? {
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> url = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CMSImageResp.Region.Entity.ItemElement.Media(url)
    }

    override fun toJson(
        writer: JsonWriter,
        value: CMSImageResp.Region.Entity.ItemElement.Media?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    override fun toString(): String {
        // 66 equals the result's length: the 21-character prefix, the 44-character type name and
        // the closing parenthesis.
        val sb = StringBuilder(66)
        sb.append("GeneratedJsonAdapter(")
            .append("CMSImageResp.Region.Entity.ItemElement.Media")
            .append(')')
        return sb.toString()
    }
}
