/*
 * Converts the top-level CMS notification object between JSON and CMSNotificationResp. It streams
 * through the reader and hands the nested region list and the URL string to adapters taken once
 * from the Moshi instance at construction. Reading accepts unknown and absent keys. Writing names
 * both keys in a fixed order and passes null values through to the nested adapters.
 */
package com.prinodex.mazu.core.model.remote.cms

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CMSNotificationRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CMSNotificationResp>() {
    /**
     * Option indexes 0 and 1 match the cases in fromJson, so reordering these names without
     * updating the when branches would swap the fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Regions", "Url")

    private val nullableListOfRegionAdapter: JsonAdapter<List<CMSNotificationResp.Region>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            CMSNotificationResp.Region::class.java), emptySet(), "regions")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "url")

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("CMSNotificationResp").append(')')
    }

    override fun fromJson(reader: JsonReader): CMSNotificationResp {
        var regions: List<CMSNotificationResp.Region>? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options, and both the name and its value
            // are skipped so the reader stays aligned on the next key; if a key repeats, the later
            // value wins.
            when (reader.selectName(this.options)) {
                0 -> regions = this.nullableListOfRegionAdapter.fromJson(reader)
                1 -> url = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CMSNotificationResp(
                regions = regions,
                url = url
        )
    }

    override fun toJson(writer: JsonWriter, value: CMSNotificationResp?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Regions")
        this.nullableListOfRegionAdapter.toJson(writer, value.regions)
        writer.name("Url")
        this.nullableStringAdapter.toJson(writer, value.url)
        writer.endObject()
    }
}
