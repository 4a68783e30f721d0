/*
 * Converts the nested FlightInfo value between JSON and its Kotlin form through Moshi; it holds
 * two nullable strings, arrival and departure. Reading walks the object's keys, matches each one
 * against a fixed option table and passes the value to a single shared String adapter. Writing
 * emits both keys in a fixed order through that same adapter.
 */
package com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
class SearchFlightResp_FlightInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchFlightResp.FlightInfo>() {
    /**
     * selectName returns a key's position in this list, so this order must match the numbered
     * branches in fromJson; for example, "departure" maps to 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "arrival",
        "departure"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "arrival")

    /**
     * The capacity of 49 equals the exact length of the result: 21 characters for the prefix, 27
     * for the type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(").append("SearchFlightResp.FlightInfo").append(')')
        }

    override fun fromJson(reader: JsonReader): SearchFlightResp.FlightInfo {
        // A key that is absent from the input leaves its value null, because no property is
        // required.
        var arrival: String? = null
        var departure: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> arrival = nullableStringAdapter.fromJson(reader)
                1 -> departure = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return SearchFlightResp.FlightInfo(
            arrival = arrival,
            departure = departure,
        )
    }

    override fun toJson(writer: JsonWriter, value: SearchFlightResp.FlightInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("arrival")
        nullableStringAdapter.toJson(writer, value.arrival)
        writer.name("departure")
        nullableStringAdapter.toJson(writer, value.departure)
        writer.endObject()
    }
}
