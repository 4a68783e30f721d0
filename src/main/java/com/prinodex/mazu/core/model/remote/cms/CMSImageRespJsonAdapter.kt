/*
 * Reads and writes the top-level response object, handing the Regions array to a list adapter
 * obtained from Moshi, which in turn resolves the element adapter for Region. fromJson walks the
 * object's keys once, keeps the last Regions value it sees and discards every other key. toJson
 * writes back only the Regions key.
 */
package com.prinodex.mazu.core.model.remote.cms

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException
import java.lang.reflect.ParameterizedType

class CMSImageRespJsonAdapter(moshi: Moshi) : JsonAdapter<CMSImageResp>() {
    private val options: JsonReader.Options = JsonReader.Options.of("Regions")

    private val nullableListOfRegionAdapter: JsonAdapter<List<CMSImageResp.Region>?>

    init {
        // MutableList::class.java is java.util.List, so this builds the type List<Region> and
        // Moshi supplies a list adapter for it; the name regions passed alongside appears only in
        // Moshi's lookup error messages, while the JSON key comes from options.
        val types: ParameterizedType = Types.newParameterizedType(
            MutableList::class.java,
            CMSImageResp.Region::class.java,
        )
        nullableListOfRegionAdapter =
            moshi.adapter(types, emptySet(), "regions")
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): CMSImageResp? {
        reader.beginObject()
        var regions: List<CMSImageResp.Region>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> regions = nullableListOfRegionAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CMSImageResp(regions)
    }

    override fun toJson(writer: JsonWriter, value: CMSImageResp?) {
        // A null response cannot be written directly; only a wrapper made with nullSafe() accepts
        // null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Regions")
        nullableListOfRegionAdapter.toJson(writer, value.regions)
        writer.endObject()
    }

    override fun toString(): String {
        val sb = StringBuilder(34)
        sb.append("GeneratedJsonAdapter(").append("CMSImageResp").append(')')
        return sb.toString()
    }
}
