package com.prinodex.mazu.core.model.remote.cms

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException
import java.lang.reflect.ParameterizedType

class CMSImageResp_Region_Entity_ItemElementJsonAdapter(moshi: Moshi) : JsonAdapter<CMSImageResp.Region.Entity.ItemElement>() {
    /**
     * Each name's position is the index selectName returns, so reordering these without changing
     * the when branches would send each value to the wrong field's adapter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "Headline",
        "Media",
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "headline")

    private val nullableListOfMediaAdapter: JsonAdapter<List<CMSImageResp.Region.Entity.ItemElement.Media>?>

    init {
        val types: ParameterizedType = Types.newParameterizedType(
            MutableList::class.java,
            CMSImageResp.Region.Entity.ItemElement.Media::class.java,
        )
        nullableListOfMediaAdapter =
            moshi.adapter(types, emptySet(), "media")
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): CMSImageResp.Region.Entity.ItemElement? {
        var headline: String? = null
        var media: List<CMSImageResp.Region.Entity.ItemElement.Media>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> headline = nullableStringAdapter.fromJson(reader)
                1 -> media = nullableListOfMediaAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CMSImageResp.Region.Entity.ItemElement(headline, media)
    }

    override fun toJson(writer: JsonWriter, value: CMSImageResp.Region.Entity.ItemElement?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are written in the order Headline then Media, whatever order they had in the
        // input.
        writer.beginObject()
        writer.name("Headline")
        nullableStringAdapter.toJson(writer, value.headline)
        writer.name("Media")
        nullableListOfMediaAdapter.toJson(writer, value.media)
        writer.endObject()
    }

    override fun toString(): String {
        // 60 is the exact result length: 21 + 38 + 1 characters.
        val sb = StringBuilder(60)
        sb.append("GeneratedJsonAdapter(").append("CMSImageResp.Region.Entity.ItemElement").append(')')
        return sb.toString()
    }
}
