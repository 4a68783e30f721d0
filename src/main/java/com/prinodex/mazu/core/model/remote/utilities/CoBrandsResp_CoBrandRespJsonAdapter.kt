/*
 * Converts one co-brand card JSON object into CoBrandResp and back, with a single nullable String
 * adapter shared by all six fields. fromJson starts every field at null and fills each one from
 * its matching key through the options table. It skips keys it does not know and builds the object
 * with named arguments. toJson writes the same six keys in a fixed order.
 */
package com.prinodex.mazu.core.model.remote.utilities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class CoBrandsResp_CoBrandRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CoBrandsResp.CoBrandResp>() {

    /**
     * The index of each name here is the branch number used in fromJson, so adding or reordering
     * names means changing those branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "countryCode", "engName", "chnName", "corporateCode", "eventStartDateTime",
        "eventEndDateTime"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "countryCode"
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(CoBrandsResp.CoBrandResp)"
    }

    override fun fromJson(reader: JsonReader): CoBrandsResp.CoBrandResp {
        reader.beginObject()
        var countryCode: String? = null
        var engName: String? = null
        var chnName: String? = null
        var corporateCode: String? = null
        var eventStartDateTime: String? = null
        var eventEndDateTime: String? = null
        // A key that appears twice keeps its last value. A missing key and an explicit JSON null
        // both leave the field null, because CoBrandResp declares no defaults.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> countryCode = nullableStringAdapter.fromJson(reader)
                1 -> engName = nullableStringAdapter.fromJson(reader)
                2 -> chnName = nullableStringAdapter.fromJson(reader)
                3 -> corporateCode = nullableStringAdapter.fromJson(reader)
                4 -> eventStartDateTime = nullableStringAdapter.fromJson(reader)
                5 -> eventEndDateTime = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return CoBrandsResp.CoBrandResp(
            countryCode = countryCode,
            engName = engName,
            chnName = chnName,
            corporateCode = corporateCode,
            eventStartDateTime = eventStartDateTime,
            eventEndDateTime = eventEndDateTime
        )
    }

    override fun toJson(
        writer: JsonWriter,
        resp: CoBrandsResp.CoBrandResp?
    ) {
        // A null value is rejected here; callers who want null written as JSON null must use the
        // nullSafe wrapper that the message names.
        resp ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("countryCode")
        // Null fields reach the writer as null, so whether they appear as JSON null or are dropped
        // along with their name depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, resp.countryCode)
        writer.name("engName")
        nullableStringAdapter.toJson(writer, resp.engName)
        writer.name("chnName")
        nullableStringAdapter.toJson(writer, resp.chnName)
        writer.name("corporateCode")
        nullableStringAdapter.toJson(writer, resp.corporateCode)
        writer.name("eventStartDateTime")
        nullableStringAdapter.toJson(writer, resp.eventStartDateTime)
        writer.name("eventEndDateTime")
        nullableStringAdapter.toJson(writer, resp.eventEndDateTime)
        writer.endObject()
    }
}
