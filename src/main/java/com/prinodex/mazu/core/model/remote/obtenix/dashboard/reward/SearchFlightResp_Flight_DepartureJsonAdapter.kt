/*
 * Converts a flight's Departure between JSON and Kotlin through Moshi, using the same three string
 * keys as Arrival: airport, dateTime and terminal. A single String adapter reads each matched key
 * by its option index and writes all three keys in a fixed order. Keys that the reader does not
 * recognise are skipped, and keys that are absent leave their values null.
 */
package com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
class SearchFlightResp_Flight_DepartureJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchFlightResp.Flight.Departure>() {
    /**
     * Each name's position is its branch number in fromJson; for example, "terminal" maps to 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "airport",
        "dateTime",
        "terminal"
    )

    /**
     * This adapter is shared by all three keys; the name "airport" passed here does not limit
     * which key it reads.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "airport")

    /**
     * The capacity of 55 is 21 characters for the prefix, 33 for the type name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(55) {
            append("GeneratedJsonAdapter(").append("SearchFlightResp.Flight.Departure").append(')')
        }

    override fun fromJson(reader: JsonReader): SearchFlightResp.Flight.Departure {
        var airport: String? = null
        var dateTime: String? = null
        var terminal: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key is repeated, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> airport = nullableStringAdapter.fromJson(reader)
                1 -> dateTime = nullableStringAdapter.fromJson(reader)
                2 -> terminal = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return SearchFlightResp.Flight.Departure(
            airport = airport,
            dateTime = dateTime,
            terminal = terminal,
        )
    }

    override fun toJson(writer: JsonWriter, value: SearchFlightResp.Flight.Departure?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("airport")
        nullableStringAdapter.toJson(writer, value.airport)
        writer.name("dateTime")
        nullableStringAdapter.toJson(writer, value.dateTime)
        writer.name("terminal")
        nullableStringAdapter.toJson(writer, value.terminal)
        writer.endObject()
    }
}
