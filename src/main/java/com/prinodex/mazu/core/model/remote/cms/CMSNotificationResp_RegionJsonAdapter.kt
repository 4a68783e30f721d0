/*
 * Reads and writes one region object, whose name string and entity list are handled by nested
 * adapters that Moshi supplies once when this adapter is built. Parsing starts with both fields
 * null and fills in whichever keys appear, in any order. A region missing Entities therefore comes
 * back with entities = null rather than an empty list.
 */
package com.prinodex.mazu.core.model.remote.cms

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CMSNotificationResp_RegionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CMSNotificationResp.Region>() {
    /**
     * Index 0 is Name and 1 is Entities, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Name", "Entities")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")

    private val nullableListOfEntityAdapter:
            JsonAdapter<List<CMSNotificationResp.Region.Entity>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            CMSNotificationResp.Region.Entity::class.java), emptySet(), "entities")

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("CMSNotificationResp.Region").append(')')
    }

    override fun fromJson(reader: JsonReader): CMSNotificationResp.Region {
        var name: String? = null
        var entities: List<CMSNotificationResp.Region.Entity>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For example, {"Name":"A","Extra":1} yields name "A", skips Extra through the -1
            // branch and leaves entities null.
            when (reader.selectName(this.options)) {
                0 -> name = this.nullableStringAdapter.fromJson(reader)
                1 -> entities = this.nullableListOfEntityAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CMSNotificationResp.Region(
                name = name,
                entities = entities
        )
    }

    override fun toJson(writer: JsonWriter, value: CMSNotificationResp.Region?) {
        // A null region cannot be written directly; a caller that needs that wraps the adapter
        // with nullSafe, as the message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Name")
        this.nullableStringAdapter.toJson(writer, value.name)
        writer.name("Entities")
        this.nullableListOfEntityAdapter.toJson(writer, value.entities)
        writer.endObject()
    }
}
