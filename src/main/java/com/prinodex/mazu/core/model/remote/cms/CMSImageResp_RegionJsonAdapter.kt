/*
 * Converts one Region object between JSON and CMSImageResp.Region, reading Name as a string and
 * Entities as a list whose elements Moshi hands to the Entity adapter. Both locals start as null,
 * so a key absent from the input stays null in the result, and a repeated key keeps its last
 * value. Writing emits both keys in a fixed order, Name then Entities.
 */
package com.prinodex.mazu.core.model.remote.cms

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException
import java.lang.reflect.ParameterizedType

class CMSImageResp_RegionJsonAdapter(moshi: Moshi) : JsonAdapter<CMSImageResp.Region>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "Name",
        "Entities",
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableListOfEntityAdapter: JsonAdapter<List<CMSImageResp.Region.Entity>?>

    init {
        val types: ParameterizedType = Types.newParameterizedType(
            MutableList::class.java,
            CMSImageResp.Region.Entity::class.java,
        )
        nullableListOfEntityAdapter =
            moshi.adapter(types, emptySet(), "entities")
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): CMSImageResp.Region? {
        var name: String? = null
        var entities: List<CMSImageResp.Region.Entity>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> entities = nullableListOfEntityAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName is needed because selectName leaves an unmatched name unread;
                    // skipValue then consumes the whole value, including any nested arrays or
                    // objects.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CMSImageResp.Region(name, entities)
    }

    override fun toJson(writer: JsonWriter, value: CMSImageResp.Region?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("Entities")
        nullableListOfEntityAdapter.toJson(writer, value.entities)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 41 is the exact length of the result: 21 characters of prefix, 19 of type
        // name and one closing parenthesis.
        val sb = StringBuilder(41)
        sb.append("GeneratedJsonAdapter(").append("CMSImageResp.Region").append(')')
        return sb.toString()
    }
}
