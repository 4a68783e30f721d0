/*
 * Converts one region entity, with its headline, its list of item elements and its MVC view data,
 * between JSON and CMSNotificationResp.Region.Entity. Three field adapters are fetched from Moshi
 * once at construction and reused on every call. The item list adapter in turn resolves an adapter
 * for ItemElement, so the deeper tree is parsed by chaining adapters. fromJson accepts keys in any
 * order and ignores unknown ones, while toJson writes Headline, ItemListElements and MvcData in
 * that fixed order.
 */
package com.prinodex.mazu.core.model.remote.cms

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CMSNotificationResp_Region_EntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CMSNotificationResp.Region.Entity>() {
    /**
     * Indexes 0, 1 and 2 line up with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Headline", "ItemListElements",
            "MvcData")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "headline")

    private val nullableListOfItemElementAdapter:
            JsonAdapter<List<CMSNotificationResp.Region.Entity.ItemElement>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            CMSNotificationResp.Region.Entity.ItemElement::class.java), emptySet(),
            "itemListElements")

    /**
     * MvcData is a single object, not a list, so a plain class adapter is used instead of a
     * parameterized list type.
     */
    private val nullableMvcDataAdapter: JsonAdapter<CMSNotificationResp.Region.Entity.MvcData?> =
            moshi.adapter(CMSNotificationResp.Region.Entity.MvcData::class.java, emptySet(),
            "mvcData")

    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("CMSNotificationResp.Region.Entity").append(')')
    }

    override fun fromJson(reader: JsonReader): CMSNotificationResp.Region.Entity {
        var headline: String? = null
        var itemListElements: List<CMSNotificationResp.Region.Entity.ItemElement>? = null
        var mvcData: CMSNotificationResp.Region.Entity.MvcData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A JSON null for any known key is accepted because every adapter here is nullable;
            // unknown keys fall to -1 and are skipped together with their value.
            when (reader.selectName(this.options)) {
                0 -> headline = this.nullableStringAdapter.fromJson(reader)
                1 -> itemListElements = this.nullableListOfItemElementAdapter.fromJson(reader)
                2 -> mvcData = this.nullableMvcDataAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CMSNotificationResp.Region.Entity(
                headline = headline,
                itemListElements = itemListElements,
                mvcData = mvcData
        )
    }

    override fun toJson(writer: JsonWriter, value: CMSNotificationResp.Region.Entity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Headline")
        this.nullableStringAdapter.toJson(writer, value.headline)
        writer.name("ItemListElements")
        this.nullableListOfItemElementAdapter.toJson(writer, value.itemListElements)
        writer.name("MvcData")
        this.nullableMvcDataAdapter.toJson(writer, value.mvcData)
        writer.endObject()
    }
}
