/*
 * Maps one Entity object, with a Headline string and an ItemListElements array, to and from
 * CMSImageResp.Region.Entity. The list adapter built in init passes each element to the adapter
 * Moshi holds for ItemElement, so parsing descends one level for every array entry. Keys other
 * than these two are consumed and dropped, so they are lost on a read-then-write round trip.
 */
package com.prinodex.mazu.core.model.remote.cms

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException
import java.lang.reflect.ParameterizedType

class CMSImageResp_Region_EntityJsonAdapter(moshi: Moshi) : JsonAdapter<CMSImageResp.Region.Entity>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "Headline",
        "ItemListElements",
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "headline")

    private val nullableListOfItemElementAdapter: JsonAdapter<List<CMSImageResp.Region.Entity.ItemElement>?>

    init {
        val types: ParameterizedType = Types.newParameterizedType(
            MutableList::class.java,
            CMSImageResp.Region.Entity.ItemElement::class.java,
        )
        nullableListOfItemElementAdapter =
            moshi.adapter(types, emptySet(), "itemListElements")
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): CMSImageResp.Region.Entity? {
        var headline: String? = null
        var itemListElements: List<CMSImageResp.Region.Entity.ItemElement>? = null
        // beginObject fails when the next token is not an object, a JSON null included, so this
        // method must not be handed a null value unless it is wrapped with nullSafe().
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> headline = nullableStringAdapter.fromJson(reader)
                1 -> itemListElements = nullableListOfItemElementAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CMSImageResp.Region.Entity(headline, itemListElements)
    }

    override fun toJson(writer: JsonWriter, value: CMSImageResp.Region.Entity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Whether a null headline or list shows up in the output as a key with a null value
        // depends on the writer's serializeNulls setting.
        writer.name("Headline")
        nullableStringAdapter.toJson(writer, value.headline)
        writer.name("ItemListElements")
        nullableListOfItemElementAdapter.toJson(writer, value.itemListElements)
        writer.endObject()
    }

    override fun toString(): String {
        // 48 is the exact result length: 21 prefix characters, the 26-character type name and the
        // closing parenthesis.
        val sb = StringBuilder(48)
        sb.append("GeneratedJsonAdapter(").append("CMSImageResp.Region.Entity").append(')')
        return sb.toString()
    }
}
