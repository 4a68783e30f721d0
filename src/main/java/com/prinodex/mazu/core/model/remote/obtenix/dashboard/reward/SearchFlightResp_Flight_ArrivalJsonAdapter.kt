/*
 * Converts a flight's Arrival between JSON and Kotlin through Moshi; an Arrival holds three
 * nullable strings: airport, dateTime and terminal. One String adapter serves all three keys, both
 * when reading by option index and when writing in fixed order. Keys that the reader does not
 * recognise are skipped, and keys that are missing stay null.
 */
package com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
class SearchFlightResp_Flight_ArrivalJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchFlightResp.Flight.Arrival>() {
    /**
     * The positions 0, 1 and 2 must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "airport",
        "dateTime",
        "terminal"
    )

    /**
     * This adapter is reused for dateTime and terminal as well; the name "airport" does not
     * restrict it to that key.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "airport")

    /**
     * The capacity of 53 is 21 characters for the prefix, 31 for the type name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(53) {
            append("GeneratedJsonAdapter(").append("SearchFlightResp.Flight.Arrival").append(')')
        }

    override fun fromJson(reader: JsonReader): SearchFlightResp.Flight.Arrival {
        var airport: String? = null
        var dateTime: String? = null
        var terminal: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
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
        return SearchFlightResp.Flight.Arrival(
            airport = airport,
            dateTime = dateTime,
            terminal = terminal,
        )
    }

    override fun toJson(writer: JsonWriter, value: SearchFlightResp.Flight.Arrival?) {
        // A null Arrival is rejected here, so a nullable field needs a nullSafe wrapper around
        // this adapter.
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
