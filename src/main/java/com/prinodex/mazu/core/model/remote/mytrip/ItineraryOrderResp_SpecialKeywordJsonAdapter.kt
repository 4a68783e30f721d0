/*
 * Streams ItineraryOrderResp.SpecialKeyword by hand. fromJson matches each key against a fixed
 * options table and passes the value to a nullable String or List<String> adapter, both fetched
 * from Moshi at construction. It builds the object only once the reader leaves the JSON object.
 * toJson always writes keyword and then flightIds.
 */
package com.prinodex.mazu.core.model.remote.mytrip

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Reads and writes ItineraryOrderResp.SpecialKeyword. Both fields are nullable, so a missing key
 * and an explicit JSON null both give null.
 */
class ItineraryOrderResp_SpecialKeywordJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ItineraryOrderResp.SpecialKeyword>() {
    /**
     * The index order here must match the branches in fromJson: 0 is keyword and 1 is flightIds.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("keyword", "flightIds")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "keyword")

    /**
     * The parameterized List<String> type gets Moshi's collection adapter; the final argument
     * names the field in Moshi's error messages.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "flightIds")

    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("ItineraryOrderResp.SpecialKeyword").append(')')
    }

    override fun fromJson(reader: JsonReader): ItineraryOrderResp.SpecialKeyword {
        var keyword: String? = null
        var flightIds: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped with their values. A repeated key overwrites the earlier
            // value, so the last one wins.
            when (reader.selectName(options)) {
                0 -> keyword = nullableStringAdapter.fromJson(reader)
                1 -> flightIds = nullableListOfStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ItineraryOrderResp.SpecialKeyword(
            keyword = keyword,
            flightIds = flightIds
        )
    }

    override fun toJson(writer: JsonWriter, value_: ItineraryOrderResp.SpecialKeyword?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Whether a null field is written as null or left out entirely depends on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("keyword")
        nullableStringAdapter.toJson(writer, value_.keyword)
        writer.name("flightIds")
        nullableListOfStringAdapter.toJson(writer, value_.flightIds)
        writer.endObject()
    }
}
