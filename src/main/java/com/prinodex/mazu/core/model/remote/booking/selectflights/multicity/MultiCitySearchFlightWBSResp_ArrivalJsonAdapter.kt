/*
 * Converts between JSON and MultiCitySearchFlightWBSResp.Arrival, whose airport, dateTime and
 * terminal fields are all nullable strings. No field is required, so an empty object {} gives an
 * Arrival with all three fields null, and nothing is validated after the loop. toJson always
 * writes the three names in a fixed order through a single shared nullable String delegate.
 */
package com.prinodex.mazu.core.model.remote.booking.selectflights.multicity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
@Suppress(
        "DEPRECATION",
        "ArrayInDataClass",
        "EnumEntryName",
        "RemoveRedundantQualifierName",
        "UnusedImport"
)
public class MultiCitySearchFlightWBSResp_ArrivalJsonAdapter(
        moshi: Moshi
) : JsonAdapter<MultiCitySearchFlightWBSResp.Arrival>() {
    /**
     * Index 0 is airport, 1 is dateTime and 2 is terminal, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("airport", "dateTime",
            "terminal")

    /**
     * This one delegate serves all three fields, because each of them is a nullable String.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "airport")

    /**
     * The capacity 58 is 21 for the prefix, plus 36 for the type name, plus 1 for the closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(58) {
            append("GeneratedJsonAdapter(").append("MultiCitySearchFlightWBSResp.Arrival")
            append(')')
        }

    public override fun fromJson(reader: JsonReader): MultiCitySearchFlightWBSResp.Arrival {
        var airport: String? = null
        var dateTime: String? = null
        var terminal: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null value and an absent key both leave the field null. If a key is repeated,
                // the last value wins.
                0 -> airport = nullableStringAdapter.fromJson(reader)
                1 -> dateTime = nullableStringAdapter.fromJson(reader)
                2 -> terminal = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MultiCitySearchFlightWBSResp.Arrival(
            airport = airport,
            dateTime = dateTime,
            terminal = terminal
        )
    }

    public override fun toJson(writer: JsonWriter,
            value_: MultiCitySearchFlightWBSResp.Arrival?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // For a null field the delegate writes JSON null, and the writer's serializeNulls setting
        // decides whether the name is kept.
        writer.name("airport")
        nullableStringAdapter.toJson(writer, value_.airport)
        writer.name("dateTime")
        nullableStringAdapter.toJson(writer, value_.dateTime)
        writer.name("terminal")
        nullableStringAdapter.toJson(writer, value_.terminal)
        writer.endObject()
    }
}
