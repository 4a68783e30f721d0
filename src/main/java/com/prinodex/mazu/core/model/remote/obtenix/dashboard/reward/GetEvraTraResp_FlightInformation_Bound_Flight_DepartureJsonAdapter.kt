/*
 * Reads and writes a flight departure as a JSON object with three keys: airport, dateTime and
 * terminal. fromJson scans the object once and keeps each value in a local variable. It builds the
 * departure only after the object is closed, so the order of keys in the input does not matter.
 * The airport and dateTime keys must be present and non-null, while terminal may be absent or
 * null. toJson writes the three keys in a fixed order.
 */
package com.prinodex.mazu.core.model.remote.obtenix.dashboard.reward

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetEvraTraResp_FlightInformation_Bound_Flight_DepartureJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetEvraTraResp.FlightInformation.Bound.Flight.Departure>() {
    /**
     * The index of each name here is what selectName returns, so it must stay in step with the
     * when branches below: 0 is airport, 1 is dateTime and 2 is terminal.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("airport", "dateTime",
        "terminal")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "airport")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "terminal")

    override fun toString(): String = buildString(79) {
        append("GeneratedJsonAdapter(").append("GetEvraTraResp.FlightInformation.Bound.Flight.Departure").append(')') }

    override fun fromJson(reader: JsonReader): GetEvraTraResp.FlightInformation.Bound.Flight.Departure {
        var airport: String? = null
        var dateTime: String? = null
        var terminal: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for airport fails at once. If the key appears twice, the later value
                // replaces the earlier one.
                0 -> airport = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("airport",
                    "airport", reader)
                1 -> dateTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateTime",
                    "dateTime", reader)
                // There is no null check here, so "terminal": null and a missing terminal both
                // give null.
                2 -> terminal = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required key that never appeared fails here, after endObject. For example,
        // {"airport":"X"} reaches this point with dateTime still null and throws for dateTime.
        return GetEvraTraResp.FlightInformation.Bound.Flight.Departure(
            airport = airport ?: throw Util.missingProperty("airport", "airport", reader),
            dateTime = dateTime ?: throw Util.missingProperty("dateTime", "dateTime", reader),
            terminal = terminal
        )
    }

    override fun toJson(writer: JsonWriter,
        value_: GetEvraTraResp.FlightInformation.Bound.Flight.Departure?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("airport")
        stringAdapter.toJson(writer, value_.airport)
        writer.name("dateTime")
        stringAdapter.toJson(writer, value_.dateTime)
        writer.name("terminal")
        // A null terminal is written as null or left out depending on the writer's serializeNulls
        // setting.
        nullableStringAdapter.toJson(writer, value_.terminal)
        writer.endObject()
    }
}
